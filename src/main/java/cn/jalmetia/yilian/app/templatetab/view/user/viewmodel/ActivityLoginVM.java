/*
 * Logs a user in. login puts the phone and password on a UserModel, validates them, shows modal
 * progress over the current activity, and runs the Login use case with a LoginSubscriber. On
 * success the user is stored through TabApp and the current screen is finished. On failure the
 * progress closes and a toast shows either the failure message from the error bundle or a general
 * API error message. getLogin exposes the use case so the owning screen can unsubscribe it.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.user.Login;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorEnums;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.orhanobut.logger.Logger;

public class ActivityLoginVM extends LoadingViewModel {

    Login login;
    UserModel userModel;

    public ActivityLoginVM() {
        login = new Login();
        userModel = new UserModel();
    }

    public void login(String phone, String password) {

        // The model is filled first because validateLogin reads the model's fields, not these
        // arguments.
        userModel.setCellphone(phone);
        userModel.setPassword(password);

        if (userModel.validateLogin()) {
            // Progress appears only after validation passes, so an invalid form gets a toast and
            // no dialog.
            showModalProgress(App.getInstance().getCurrentActivity());
            login.setLogin(phone);
            login.setPassword(password);
            login.execute(new LoginSubscriber());
        } else {
            ToastUtil.showToast(TabApp.getContext(), userModel.errorMessage());
        }
    }

    public Login getLogin() {
        return login;
    }

    private final class LoginSubscriber extends DefaultSubscriber<User> {

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            // The failure is wrapped as an ErrorBundle; its error kind chooses the message shown
            // below.
            ErrorBundle bundle = new ErrorHandler((Exception) e);
            Logger.i(bundle.toString());
            Logger.e(e, "xxxx");


            // Only USER_LOGIN_FAILED shows the bundle's own message; every other kind shows the
            // fixed API_ERROR message.
            switch (bundle.getError()) {
                case USER_LOGIN_FAILED:
                    ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
                    break;
                default:
                    ToastUtil.showToast(App.getContext(), ErrorEnums.API_ERROR.getErrorMessage());
                    break;
            }

        }

        @Override public void onNext(User user) {
            super.onNext(user);

            dismissModalProgress();
            // The login is recorded through TabApp before the screen closes.
            TabApp.getInstance().login(user);

            ActivityNavigator.finish();

        }
    }
}
