/*
 * Holds the signed-in user's profile for data binding and refreshes or replaces it through two use
 * cases. syncUser fetches the user with the current access token, and uploadAvatar sends a new
 * avatar file. Both results arrive in inner subscribers that map the domain User to a UserModel
 * and put it into userObserver, so bound views update. A failure on either path becomes a toast
 * through ErrorHandler. unsub cancels whichever requests have been started.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.UserModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.user.GetUser;
import cn.jalmetia.yilian.core.domain.interactor.user.UploadAvatar;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import java.io.File;

public class ActivityUserInfoVM extends LoadingViewModel {
    /**
     * Bound views observe this field, and set replaces the whole model so a change notification
     * fires.
     */
    private final ObservableField<UserModel> userObserver = new ObservableField<>();
    UserModelDataMapper dataMapper;
    GetUser getUser;
    UploadAvatar uploadAvatar;

    public ObservableField<UserModel> getUserObserver() {
        return userObserver;
    }

    public void setUserObserver(UserModel user) {
        userObserver.set(user);
    }

    public void syncUser() {
        // The mapper is created here because UserDetailSubscriber reads this field, so that
        // subscriber relies on syncUser having run first.
        dataMapper = new UserModelDataMapper();
        // The token is read from AppContext on every call and is given to both the constructor and
        // the setter.
        getUser = new GetUser(AppContext.getInstance().getAccessToken());
        getUser.setAccessToken(AppContext.getInstance().getAccessToken());
        getUser.execute(new UserDetailSubscriber());
    }

    public GetUser getUserCase() {
        return getUser;
    }

    public void uploadAvatar(File avatar) {
        uploadAvatar = new UploadAvatar();
        uploadAvatar.setAvatar(avatar);
        uploadAvatar.execute(new UploadAvatarSubscriber());
    }

    /**
     * Either use case is still null if its method was never called, hence the separate checks.
     */
    public void unsub() {
        if (uploadAvatar != null) {
            uploadAvatar.unsubscribe();
        }
        if (null != getUser) {
            getUser.unsubscribe();
        }
    }

    private final class UploadAvatarSubscriber extends DefaultSubscriber<User> {
        @Override public void onNext(User user) {
            super.onNext(user);
            // The modal progress is dismissed on both success and error so it does not stay on
            // screen after the upload ends.
            dismissModalProgress();
            cn.jalmetia.yilian.app.utils.ToastUtil.showToast(App.getContext(),"修改成功");
            // The returned User replaces the bound model, so the new avatar shows without another
            // syncUser call.
            userObserver.set(new UserModelDataMapper().transform(user));
        }

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            // ErrorHandler wraps the failure and supplies the message text that the toast shows.
            ErrorBundle bundle = new ErrorHandler((Exception)(e));
            ToastUtil.showToast(App.getContext(),bundle.getErrorMessage());
        }
    }

    private final class UserDetailSubscriber extends DefaultSubscriber<User> {
        @Override public void onNext(User u) {
            super.onNext(u);
            // The mapper used here was created in syncUser.
            setUserObserver(dataMapper.transform(u));
        }

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            ErrorBundle bundle = new ErrorHandler((Exception)(e));
            ToastUtil.showToast(App.getContext(),bundle.getErrorMessage());
        }
    }
}
