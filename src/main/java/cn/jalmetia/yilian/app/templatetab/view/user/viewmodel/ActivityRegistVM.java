/*
 * Runs registration in two calls that share one UserModel. getVerifyCode validates the phone
 * number and requests a code for it. regist validates the phone number and password, then runs
 * Signup with the code the user entered. Each call shows modal progress until its result arrives
 * and shows a toast for errors. On signup success the user is logged in through TabApp and the
 * screen closes. startCountDown changes on each code that is sent, so bound views can react. The
 * two getters expose the use cases so the screen can unsubscribe them.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.databinding.ObservableInt;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVerifyCode;
import cn.jalmetia.yilian.core.domain.interactor.user.Signup;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

public class ActivityRegistVM extends LoadingViewModel {

    /**
     * Used as a counter, not a flag: a set with an equal value does not notify, so incrementing (0
     * to 1 on the first code, 1 to 2 on the next) makes every send reach observers.
     */
    public ObservableInt startCountDown;
    private GetVerifyCode getVerifyCode;
    /**
     * Shared by both flows; each call writes the fields it validates right before validating.
     */
    UserModel userModel;
    private Signup signup;

    public ActivityRegistVM() {
        startCountDown = new ObservableInt();
        getVerifyCode = new GetVerifyCode();
        userModel = new UserModel();
        signup = new Signup();
    }

    public void getVerifyCode(String phone) {
        userModel.setCellphone(phone);
        // validateRegistCode reads the phone just stored on the model.
        if (userModel.validateRegistCode()) {
            showModalProgress(TabApp.getInstance().getCurrentActivity());
            // The phone is read back from the model instead of the argument, so the value sent is
            // the same one that was validated.
            getVerifyCode.setCellphone(userModel.getCellphone());
            getVerifyCode.setType(1);
            getVerifyCode.execute(new DefaultSubscriber<CommonResponse>() {
                @Override public void onError(Throwable e) {
                    super.onError(e);
                    dismissModalProgress();

                    ErrorBundle bundle = new ErrorHandler((Exception) e);
                    ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());

                }

                @Override public void onNext(CommonResponse commonResponse) {
                    super.onNext(commonResponse);
                    dismissModalProgress();

                    // Set only on success, so a failed send does not notify observers.
                    startCountDown.set(startCountDown.get() + 1);
                    ToastUtil.showToast(App.getContext(), "验证码已发送");

                }
            });
        } else {
            ToastUtil.showToast(TabApp.getContext(), userModel.errorMessage());
        }
    }

    public void regist(String phone, String password, String verifyCode) {

        userModel.setCellphone(phone);
        // Only the phone and password go on the model; the verification code is passed straight to
        // Signup.
        userModel.setPassword(password);

        if (userModel.validateRegist()) {

            showModalProgress(TabApp.getInstance().getCurrentActivity());

            signup.setCellphone(phone);
            signup.setPassword(password);
            signup.setVerifyCode(verifyCode);
            signup.execute(new DefaultSubscriber<User>() {
                @Override public void onError(Throwable e) {
                    super.onError(e);
                    dismissModalProgress();
                    ErrorBundle bundle = new ErrorHandler((Exception) e);
                    ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
                }

                @Override public void onNext(User user) {
                    super.onNext(user);
                    dismissModalProgress();
                    // The login is stored before the toast and before the screen closes.
                    TabApp.getInstance().login(user);
                    ToastUtil.showToast(App.getContext(), "注册成功");
                    ActivityNavigator.finish();
                }
            });
        } else {
            ToastUtil.showToast(TabApp.getContext(), userModel.errorMessage());
        }
    }

    public Signup getSignup() {
        return signup;
    }

    public GetVerifyCode getGetVerifyCode() {
        return getVerifyCode;
    }
}
