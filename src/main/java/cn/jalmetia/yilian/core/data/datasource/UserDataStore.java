/*
 * Account contract as Observables, each emitting a UserEntity: signup and login by cellphone,
 * fetching the current user or one by access token, and profile, password, avatar and cellphone
 * updates. updateUser takes either two fields or a whole entity.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.UserEntity;

import java.io.File;

import rx.Observable;

public interface UserDataStore {
  Observable<UserEntity> signup(String cellphone, String password, String verifyCode);

  Observable<UserEntity> login(String cellphone, String password);

  Observable<UserEntity> getUser();

  Observable<UserEntity> getUser(String accessToken);

  Observable<UserEntity> updateUser(String nickname, String avatar);

  Observable<UserEntity> updateUser(UserEntity userEntity);

  Observable<UserEntity> resetPassword(String cellphone, String password, String verifyCode);

  Observable<UserEntity> updatePassword(String oldPassword, String newPassword);

  Observable<UserEntity> uploadAvatar(File file);

  Observable<UserEntity> updateCellphone(String cellphone, String verifyCode);
}
