/*
 * Collects a cellphone, a verify code and a new password through setters and forwards them to the
 * user repository's reset call when buildUseCaseObservable runs.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Use case that sets a new password with the verify code sent to the cellphone.
 */
public class ResetPassword extends UseCase {
    private String cellphone;
    private String verifyCode;
    private String password;
    private UserRepository userRepository = UserDataRepository.getInstance();

    public ResetPassword() {
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository takes password before verifyCode, which differs from the order the fields
        // and setters are declared in.
        return userRepository.resetPassword(cellphone, password, verifyCode);
    }
}
