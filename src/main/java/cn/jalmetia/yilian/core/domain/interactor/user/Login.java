/*
 * Holds a login and a password set through setters and passes both to the user repository's login
 * call when the Observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Use case that logs in with a login (cellphone) and password.
 */
public class Login extends UseCase {
    private String login;
    private String password;
    private UserRepository userRepository = UserDataRepository.getInstance();

    public Login() {
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Both strings are null until their setters run; the repository receives them exactly as
        // set, with no trimming or checks.
        return userRepository.login(login, password);
    }
}
