/*
 * Wraps the user data stores as Observables of the domain User. Account calls to the server go
 * through a new UserRemoteDataStore over the shared RestClient, while lookup by access token and
 * saving an edited User use a UserLocalDataStore. Through doOnNext, responses that create or
 * change the user are saved to the local database before they are mapped. signup and login save
 * the entity as received, and getUser(), updateUser(nickname, email), uploadAvatar and
 * updateCellphone first stamp it with the current access token. resetPassword and updatePassword
 * only map the result, and syncUser chains the local and remote lookups.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.UserDataStore;
import cn.jalmetia.yilian.core.data.datasource.local.UserLocalDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.UserRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.UserEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.ApiHeader;
import cn.jalmetia.yilian.core.data.network.api.ApiService;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.User;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class UserDataRepository implements UserRepository {
    /**
     * Holds the one shared instance, created on the first getInstance call.
     */
    private static UserRepository INSTANCE;

    /**
     * Saves the entity exactly as the server returned it. It is used after signup and login.
     */
    private final Action1<UserEntity> saveUserEntityAction = new Action1<UserEntity>() {
        @Override
        public void call(UserEntity userEntity) {
            userEntity.save();
        }
    };

    /**
     * Copies the access token held by ApiHeader onto the entity before saving, so the stored row
     * keeps the current session's token whatever the response held.
     */
    private final Action1<UserEntity> updateUserEntityAction = new Action1<UserEntity>() {
        @Override
        public void call(UserEntity userEntity) {
            userEntity.setAccessToken(ApiHeader.getInstance().getAccessToken());
            userEntity.save();
        }
    };

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static UserRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<User> signup(String cellphone, String password, String validCode) {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // The user is saved locally before the subscriber receives the mapped User.
        return userDataStore.signup(cellphone, password, validCode).doOnNext(saveUserEntityAction).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> login(String username, String password) {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // As with signup, the logged-in user is saved before mapping.
        return userDataStore.login(username, password).doOnNext(saveUserEntityAction).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> getUser() {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // Fetches the current user from the server and saves it locally with the session token
        // before mapping.
        return userDataStore.getUser().doOnNext(updateUserEntityAction).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> getUser(String accessToken) {
        // Reads only from the local store, keyed by the given access token. No network call is
        // made.
        UserDataStore userDataStore = new UserLocalDataStore();
        return userDataStore.getUser(accessToken).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    /**
     * 先发出本地保存的用户，再发出从服务器获取的用户
     */
    @Override
    public Observable<User> syncUser(String accessToken) {
        // concat subscribes to the remote getUser() only after the local Observable completes. The
        // subscriber first gets the stored user and then the fresh one, and if the local lookup
        // errors the server is never asked.
        return Observable.concat(getUser(accessToken), getUser());
    }

    @Override
    public Observable<User> updateUser(String nickname, String email) {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // The edited profile returned by the server is saved with the session token before
        // mapping.
        return userDataStore.updateUser(nickname, email).doOnNext(updateUserEntityAction).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> updateUser(User entity) {
        UserDataStore userDataStore = new UserLocalDataStore();
        // The domain User is converted back to an entity and written through the local store only.
        // No request is sent.
        UserEntity userEntity = UserEntityDataMapper.transform(entity);
        return userDataStore.updateUser(userEntity).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> resetPassword(String cellphone, String password, String validCode) {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // The result is only mapped. No local save happens here, unlike the profile updates.
        return userDataStore.resetPassword(cellphone, password, validCode).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }


    @Override
    public Observable<User> updatePassword(String oldPassword, String newPassword) {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // Like resetPassword, the result is only mapped and nothing is saved locally.
        return userDataStore.updatePassword(oldPassword, newPassword).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> uploadAvatar(File file) {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // The user returned after the upload is saved with the session token before mapping.
        return userDataStore.uploadAvatar(file).doOnNext(updateUserEntityAction).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

    @Override
    public Observable<User> updateCellphone(String cellphone, String sms_captcha) {
        ApiService apiService = RestClient.getInstance();
        UserDataStore userDataStore = new UserRemoteDataStore(apiService);
        // sms_captcha goes to the server with the new cellphone, and the updated user is saved
        // with the session token.
        return userDataStore.updateCellphone(cellphone, sms_captcha).doOnNext(updateUserEntityAction).map(new Func1<UserEntity, User>() {
            @Override
            public User call(UserEntity userEntity) {
                return UserEntityDataMapper.transform(userEntity);
            }
        });
    }

}
