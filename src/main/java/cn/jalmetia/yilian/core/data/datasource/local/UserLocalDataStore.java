/*
 * Local user store that reads a user by access token and saves a given UserEntity. Each runs
 * inside Observable.create, so the database work waits for a subscriber and repeats for every
 * subscription. All other account operations throw UnsupportedOperationException when called,
 * before any Observable exists.
 */
package cn.jalmetia.yilian.core.data.datasource.local;

import cn.jalmetia.yilian.core.data.datasource.UserDataStore;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.UserEntity_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

public class UserLocalDataStore implements UserDataStore {
  @Override
  public Observable<UserEntity> signup(String cellphone, String password, String verifyCode) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<UserEntity> login(String cellphone, String password) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<UserEntity> getUser() {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<UserEntity> getUser(final String accessToken) {
    return Observable.create(new Observable.OnSubscribe<UserEntity>() {
      @Override
      public void call(Subscriber<? super UserEntity> subscriber) {
        // querySingle yields null when no row holds this token. That null is emitted as the single
        // item rather than raised as an error, so subscribers must check for it.
        UserEntity userEntity = SQLite.select().from(UserEntity.class)
            .where(UserEntity_Table.accessToken.eq(accessToken)).querySingle();
        subscriber.onNext(userEntity);
        subscriber.onCompleted();
      }
    });
  }

  @Override
  public Observable<UserEntity> updateUser(String nickname, String avatar) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<UserEntity> updateUser(final UserEntity userEntity) {
    // The row is saved on subscription, then the entity is emitted and the stream completes.
    return Observable.create(new Observable.OnSubscribe<UserEntity>() {
      @Override
      public void call(Subscriber<? super UserEntity> subscriber) {
        userEntity.save();
        subscriber.onNext(userEntity);
        subscriber.onCompleted();
      }
    });
  }

  @Override
  public Observable<UserEntity> resetPassword(String cellphone, String password, String verifyCode) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<UserEntity> updatePassword(String oldPassword, String newPassword) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<UserEntity> uploadAvatar(File file) {
    throw new UnsupportedOperationException("unsupported!");
  }

  @Override
  public Observable<UserEntity> updateCellphone(String cellphone, String verifyCode) {
    throw new UnsupportedOperationException("unsupported!");
  }
}
