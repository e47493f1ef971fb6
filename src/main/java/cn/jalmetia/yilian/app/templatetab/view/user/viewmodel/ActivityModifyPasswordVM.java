/*
 * Changes the account password. UpdatePassword validates the old, new and confirmation entries
 * through a UserModel, then runs the UpdatePassword use case with the old and new values. On
 * success it shows a toast and closes the current activity. On error it dismisses the progress
 * dialog and shows a message. getUpdatePassword exposes the use case so the screen can unsubscribe
 * it.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.user.UpdatePassword;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.orhanobut.logger.Logger;

public class ActivityModifyPasswordVM extends LoadingViewModel {

    UpdatePassword updatePassword;

    public ActivityModifyPasswordVM() {
        updatePassword = new UpdatePassword();
    }

    public void UpdatePassword(String pass, String newPass, String sureNewPass) {

        // A new UserModel for each call holds only the new password, so nothing carries over from
        // an earlier attempt; all three entries go to the validator as arguments.
        UserModel userModel = new UserModel();
        userModel.setPassword(newPass);

        if (userModel.validateModifyPassword(pass, newPass, sureNewPass)) {
            // Only the old and new passwords are sent; the confirmation entry is used only to
            // validate.
            updatePassword.setPassword(pass);
            updatePassword.setNewPassword(newPass);

            updatePassword.execute(new UpdatePassSubscriber());

        } else {
            ToastUtil.showToast(App.getContext(), userModel.errorMessage());
        }

    }

    public UpdatePassword getUpdatePassword() {
        return updatePassword;
    }


    private final class UpdatePassSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            super.onCompleted();
        }

        /**
         * Errors are logged and the user is told why the change failed.
         */
        @Override public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            ErrorBundle bundle = new ErrorHandler((Exception) e);
            Logger.i(bundle.toString());
            ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());

        }

        @Override public void onNext(User user) {
            super.onNext(user);
            dismissModalProgress();
            ToastUtil.showToast(App.getContext(), "密码修改成功");
            // Closes whichever activity is current when the result arrives.
            TabApp.getContext().getCurrentActivity().finish();
        }
    }
}
