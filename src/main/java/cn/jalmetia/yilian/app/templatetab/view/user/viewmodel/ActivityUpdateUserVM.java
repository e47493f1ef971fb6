/*
 * Edits the profile's nickname or email. The UserModel being edited is kept in an ObservableField.
 * Each modify call changes that model in place, validates it, and sends the current nickname and
 * email together in one UpdateUser request, so changing one field also resends the other.
 * setUserObserver must be called before either modify method, since both read the held model.
 * Success shows a toast and closes the current activity; failure closes the progress dialog and
 * only logs the error.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.user.UpdateUser;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.orhanobut.logger.Logger;

public class ActivityUpdateUserVM extends LoadingViewModel {

    /**
     * Replaced on every modify call, so it always refers to the latest request.
     */
    private UpdateUser updateUser;

    /**
     * Empty until setUserObserver is called; both modify methods dereference get() directly.
     */
    private final ObservableField<UserModel> userObserver = new ObservableField<UserModel>();

    public ObservableField<UserModel> getUserObserver() {
        return userObserver;
    }

    public void setUserObserver(UserModel userModel) {
        userObserver.set(userModel);
    }

    public void modifyNickName(String nickName) {
        // A new use case for each request; updateUserUnsubscribe reaches only the most recent one.
        updateUser = new UpdateUser();
        UserModel userModel = userObserver.get();
        // The nickname is written to the held model before validation, so it stays changed even if
        // validation fails.
        userModel.setNickName(nickName);

        if (userModel.validateModifyNickName()) {
            showModalProgress(App.getInstance().getCurrentActivity());
            updateUser.setNickname(userModel.getNickName());
            // The email is sent unchanged so the request carries both fields.
            updateUser.setEmail(userModel.getEmail());

            updateUser.execute(new UpdateUserSubscriber());

        } else {
            ToastUtil.showToast(TabApp.getContext(), userModel.errorMessage());
        }
    }

    public void modifyEmail(String email) {
        updateUser = new UpdateUser();
        UserModel userModel = userObserver.get();

        // As with the nickname, the held model keeps the new email even when validation rejects
        // it.
        userModel.setEmail(email);

        if (userModel.validateModifyEmail()) {
            showModalProgress(App.getInstance().getCurrentActivity());
            // The nickname is resent unchanged next to the new email.
            updateUser.setNickname(userModel.getNickName());
            updateUser.setEmail(userModel.getEmail());
            updateUser.execute(new UpdateUserSubscriber());

        } else {
            ToastUtil.showToast(TabApp.getContext(), userModel.errorMessage());
        }
    }

    public void updateUserUnsubscribe() {
        // The null check covers a screen closed before any modify call created a use case.
        if (updateUser != null) {
            updateUser.unsubscribe();
        }
    }

    private final class UpdateUserSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            ErrorBundle bundle = new ErrorHandler((Exception) e);
            // A failure is only logged; no message is shown to the user.
            Logger.i(bundle.toString());
        }

        @Override public void onNext(User user) {
            super.onNext(user);
            dismissModalProgress();
            ToastUtil.showToast(App.getContext(), "修改成功");
            // Closes whichever activity is current when the result arrives.
            TabApp.getContext().getCurrentActivity().finish();
        }
    }
}
