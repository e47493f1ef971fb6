/*
 * Contract for user account operations: signup, login, profile and password changes, avatar upload
 * and cellphone change, each emitting the domain User through an RxJava Observable.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.domain.model.User;

import java.io.File;

import rx.Observable;

public interface UserRepository {
    Observable<User> signup(String cellphone, String password, String validCode);

    Observable<User> login(String username, String password);

    Observable<User> getUser();

    /**
     * This overload looks the user up by access token rather than fetching the current user.
     */
    Observable<User> getUser(String accessToken);

    /**
     * Emits the user for accessToken and then the user from the no-argument getUser.
     */
    Observable<User> syncUser(String accessToken);

    Observable<User> updateUser(String nickname, String email);

    /**
     * Takes an edited User to store, unlike the overload that sends nickname and email.
     */
    Observable<User> updateUser(User entity);

    Observable<User> resetPassword(String cellphone, String password, String validCode);

    Observable<User> updatePassword(String password, String newPassword);

    Observable<User> uploadAvatar(File file);

    Observable<User> updateCellphone(String cellphone, String sms_captcha);
}
