/*
 * Drives the first forgot-password step: sending an SMS code to a phone number, then checking the
 * code the user typed. getVerifyCode validates the number through a UserModel before calling
 * GetVerifyCode, and on success increments startCountDown so a bound view can start its resend
 * timer. checkVerifyCode sends the phone and code to CheckVerifyCode and, if the response reports
 * success, passes both to the current ForgetPasswordActivity to move on. Both requests show a
 * modal progress first and dismiss it on the result or the error.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import android.databinding.ObservableInt;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.view.user.ForgetPasswordActivity;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.system.CheckVerifyCode;
import cn.jalmetia.yilian.core.domain.interactor.system.GetVerifyCode;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

public class FragmentForgetPassword1VM extends LoadingViewModel {
    /**
     * A counter rather than a flag, so every successful send changes the value and notifies
     * observers again. For example, the first send moves it from 0 to 1 and a resend moves it to
     * 2.
     */
    public ObservableInt startCountDown = new ObservableInt();
    private GetVerifyCode getVerifyCode = new GetVerifyCode();
    UserModel userModel = new UserModel();
    private CheckVerifyCode checkVerifyCode;

    public void getVerifyCode(String phone) {
        userModel.setCellphone(phone);
        // If validation fails, no request is made and the model's own error message is shown
        // instead.
        if(userModel.validateRegistCode()){
            showModalProgress(TabApp.getInstance().getCurrentActivity());
            getVerifyCode.setCellphone(phone);
            getVerifyCode.setType(2);
            getVerifyCode.execute(new DefaultSubscriber<CommonResponse>(){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissModalProgress();
                    ErrorBundle bundle = new ErrorHandler((Exception) (e));
                    ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
                }
                @Override
                public void onNext(CommonResponse response) {
                    super.onNext(response);
                    dismissModalProgress();
                    // Incremented only on a successful send, so a failed request leaves the
                    // countdown untouched.
                    startCountDown.set(startCountDown.get() + 1);
                    ToastUtil.showToast(App.getContext(), "验证码已发送");
                }
            });
        }else{
            ToastUtil.showToast(TabApp.getContext(),userModel.errorMessage());
        }
    }

    public void checkVerifyCode(final String phone,final String verifyCode){
        // A new CheckVerifyCode is built for each check because the phone and code are constructor
        // arguments.
        checkVerifyCode = new CheckVerifyCode(phone,verifyCode,1);
        showModalProgress(TabApp.getInstance().getCurrentActivity());
        checkVerifyCode.execute(new DefaultSubscriber<CommonResponse>(){
            @Override public void onNext(CommonResponse response) {
                super.onNext(response);
                dismissModalProgress();
                // A response that is not successful only closes the progress, and no message is
                // shown.
                if(response.isSuccess()){
                    // The current activity is cast to ForgetPasswordActivity, so this callback
                    // needs that activity to be in front when the response arrives.
                    ForgetPasswordActivity activity = (ForgetPasswordActivity)TabApp.getContext().getCurrentActivity();
                    activity.onNext(phone,verifyCode);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissModalProgress();
                ErrorBundle bundle = new ErrorHandler((Exception) (e));
                ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            }
        });
    }

    public GetVerifyCode getGetVerifyCode() {
        return getVerifyCode;
    }
}
