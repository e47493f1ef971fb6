/*
 * Collects a cellphone, a password and a verify code through setters and forwards them to the user
 * repository's signup call when the Observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Use case that signs up with a cellphone, password and the verify code sent to it.
 */
public class Signup extends UseCase {
    private String cellphone;
    private String password;
    private String verifyCode;
    private UserRepository userRepository = UserDataRepository.getInstance();

    public Signup() {
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // All three values are read here, so every setter must run before this is called; unset
        // ones go through as null.
        return userRepository.signup(cellphone, password, verifyCode);
    }
}
