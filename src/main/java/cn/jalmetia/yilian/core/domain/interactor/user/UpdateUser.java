/*
 * Holds a nickname and an e-mail set through setters and passes both to the user repository's
 * update call when the Observable is built.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

/**
 * Use case that updates the nickname and e-mail of the user.
 */
public class UpdateUser extends UseCase {
    private String nickname;
    private String email;
    private UserRepository userRepository = UserDataRepository.getInstance();

    public UpdateUser() {
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Either field left unset goes through as null; this class does not check the e-mail
        // format.
        return userRepository.updateUser(nickname, email);
    }
}
