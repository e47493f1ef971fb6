/*
 * Performs user account operations through the injected ApiService: sign-up, login, reading and
 * updating the profile, resetting or changing the password, changing the cellphone and uploading
 * an avatar. Each call returns the service's Observable directly. Only uploadAvatar does work of
 * its own, wrapping the file in an OkHttp request body. Reading a user by token and saving a
 * UserEntity are not served remotely and throw.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.UserDataStore;
import cn.jalmetia.yilian.core.data.entity.UserEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class UserRemoteDataStore implements UserDataStore {
    private final ApiService apiService;

    public UserRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 用户注册
     */
    @Override
    public Observable<UserEntity> signup(String cellphone, String password, String code) {
        return apiService.signup(cellphone, password, code);
    }

    /**
     * 获取用户身份，登录
     */
    @Override
    public Observable<UserEntity> login(String username, String password) {
        return apiService.login(username, password);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<UserEntity> getUser() {
        return apiService.getUser();
    }

    /**
     * Sends only nickname and email; the UserEntity overload further down is the one that throws.
     */
    @Override
    public Observable<UserEntity> updateUser(String nickname, String email) {
        return apiService.updateUser(nickname, email);
    }

    @Override
    public Observable<UserEntity> resetPassword(String cellphone, String password, String code) {
        return apiService.resetPassword(cellphone, password, code);
    }

    @Override
    public Observable<UserEntity> updatePassword(String currentPassword, String newPassword) {
        return apiService.updatePassword(currentPassword, newPassword);
    }

    @Override
    public Observable<UserEntity> uploadAvatar(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return apiService.uploadAvatar(requestBody);
    }

    @Override
    public Observable<UserEntity> updateCellphone(String cellphone, String code) {
        return apiService.updateCellphone(cellphone, code);
    }

    /**
     * 以下为UserDataStore未实现接口，不应该访问，直接抛出异常
     */
    @Override
    public Observable<UserEntity> getUser(String token) {
        // Like the other stubs, this throws at call time rather than returning a failing
        // Observable.
        throw new UnsupportedOperationException("unsupported!");
    }

    @Override
    public Observable<UserEntity> updateUser(UserEntity userEntity) {
        throw new UnsupportedOperationException("unsupported!");
    }

}
