/*
 * Holds the old and the new password set through setters and hands both to the user repository
 * when buildUseCaseObservable runs.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Use case that changes the password; password is the old one.
 */
public class UpdatePassword extends UseCase {
    private String password;
    private String newPassword;
    private UserRepository userRepository = UserDataRepository.getInstance();

    public UpdatePassword() {
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Only the two passwords are passed; nothing else in this class identifies the user.
        return userRepository.updatePassword(password, newPassword);
    }
}
