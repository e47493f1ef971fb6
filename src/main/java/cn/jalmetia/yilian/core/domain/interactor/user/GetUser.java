/*
 * Use case that asks the user repository to sync the user for an access token. The token is kept
 * in a field, filled by the one-argument constructor or the setter, and it must be set before
 * buildUseCaseObservable runs, because the observable is built from the field's value at that
 * moment.
 */
package cn.jalmetia.yilian.core.domain.interactor.user;

import android.content.Context;

import cn.jalmetia.yilian.core.data.datasource.local.UserLocalDataStore;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.UserDataRepository;
import cn.jalmetia.yilian.core.domain.repository.UserRepository;

import rx.Observable;

public class GetUser extends UseCase {
     /**
      * Repository taken from UserDataRepository.getInstance() when the object is constructed.
      */
     private UserRepository userRepository = UserDataRepository.getInstance();
     private String accessToken;

     public String getAccessToken() {
         return accessToken;
     }

     public void setAccessToken(String accessToken) {
         this.accessToken = accessToken;
     }

     public GetUser() {
         super();
     }

     public GetUser(String token) {
         this();
         this.accessToken = token;
     }

     @Override
     protected Observable buildUseCaseObservable() {
         // Reads accessToken at call time, so a later setAccessToken affects the next observable
         // built but not one already returned; with the no-argument constructor and no setter
         // call, null is passed to syncUser.
         return userRepository.syncUser(accessToken);
     }

     public void onUserChange(Context context, DefaultSubscriber subscriber) {
         new UserLocalDataStore();
     }
 }
