/*
 * Use case that sends a new cellphone number with its verification code to the user repository.
 * Both values live in fields, filled by the two-argument constructor or the setters, and are read
 * only when buildUseCaseObservable runs.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

public class UpdateCellphone extends UseCase {
    private UserRepository userRepository = UserDataRepository.getInstance();
    private String cellphone;
    private String verifyCode;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public UpdateCellphone() {
        super();
    }

    public UpdateCellphone(String cellphone, String verifyCode) {
        this();
        this.verifyCode = verifyCode;
        this.cellphone = cellphone;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Passes cellphone first and verify code second; any field left unset is passed as null,
        // and a setter call after this point does not change the observable already returned.
        return userRepository.updateCellphone(cellphone, verifyCode);
    }
}
