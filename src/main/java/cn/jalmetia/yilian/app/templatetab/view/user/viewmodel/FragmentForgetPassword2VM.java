/*
 * Second forgot-password step: sets a new password for the phone and verification code given to
 * the constructor. setResetPassword checks that both password fields are filled and equal, and
 * shows a toast for the first check that fails. Otherwise it fills the ResetPassword use case and
 * runs it. On success it shows a confirmation toast and closes the current screen through
 * ActivityNavigator. On error it shows the ErrorHandler message.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.viewmodel;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.tools.StringUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.user.ResetPassword;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

public class FragmentForgetPassword2VM extends LoadingViewModel {
    ResetPassword resetPassword = new ResetPassword();
    UserModel userModel = new UserModel();
    String phone,verifyCode;
    public FragmentForgetPassword2VM(String phone,String verifyCode){
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
    /**
     * The checks run in order: empty password, empty confirmation, then mismatch. For example,
     * "abc" with an empty confirmation stops at the second check, and no request is sent.
     */
    public void setResetPassword(String password,String rePassword){
        if(StringUtil.isEmpty(password)) {
            ToastUtil.showToast(TabApp.getContext(), "请设置新密码");
        }else if(StringUtil.isEmpty(rePassword)){
            ToastUtil.showToast(TabApp.getContext(),"请确认新密码");
        }else if(!password.equals(rePassword)){
            ToastUtil.showToast(TabApp.getContext(),"两次输入密码不一致");
        }else {
            resetPassword.setCellphone(phone);
            resetPassword.setVerifyCode(verifyCode);
            resetPassword.setPassword(password);
            // userModel is filled only so that validateLogin can run below.
            userModel.setCellphone(phone);
            userModel.setPassword(password);
            // This check only decides whether the modal progress is shown, and the reset request
            // below is executed either way.
            if (userModel.validateLogin()) {
                showModalProgress(TabApp.getInstance().getCurrentActivity());
            }
            resetPassword.execute(new DefaultSubscriber<User>(){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissModalProgress();
                    ErrorBundle bundle = new ErrorHandler((Exception)(e));
                    ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
                }

                @Override public void onNext(User u) {
                    super.onNext(u);
                    dismissModalProgress();
                    ToastUtil.showToast(TabApp.getContext(),"密码重置成功");
                    // On success the navigator finishes the current screen and returns the user
                    // from the reset flow.
                    ActivityNavigator.finish();
                }
            });
        }

    }

    public ResetPassword getResetPassword() {
        return resetPassword;
    }
}
