/*
 * Registration screen. It asks ActivityRegistVM for a verify code for the typed phone, then
 * submits phone, password and code through regist. The code button's check callback and the
 * register button both read straight from the bound text fields. After the window gets focus, the
 * phone and verify-code labels are set to the measured width of the password label. On destroy,
 * both view-model subscriptions are released and the button's countdown is stopped.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM;
import cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityRegistBinding;

public class RegistActivity extends BaseActivity<ActivityRegistVM, ActivityRegistBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ViewModel
        setViewModel(new ActivityRegistVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_regist));
        getBinding().setViewModel(getViewModel());

        //ToolBarVM
        getBinding().toolbarVM.toolbar.setTitle("注册");
        setSupportActionBar(getBinding().toolbarVM.toolbar);
        //设置toolbar的返回按钮
        getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getBinding().tvLogin.setOnClickListener(this);
        // The button calls onCheck, and the phone is read at that moment, so it uses whatever is
        // in the field when the button fires.
        getBinding().btnGetVerifyCode.setOnCheckListenner(new GetVerifyCodeButton.OnCheckListenner() {
            @Override
            public void onCheck() {
                getViewModel().getVerifyCode(getBinding().etPhone.getText().toString());
            }
        });

        getBinding().btnRegist.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Widths are only known after layout. This runs on each focus gain, which also re-applies
        // the sizes if the label width changes.
        if(hasFocus){
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams)getBinding().tvPhone.getLayoutParams();
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams)getBinding().tvVerifyCode.getLayoutParams();
            // For example, if tvPassword measures 180 px, both tvPhone and tvVerifyCode are set to
            // 180 px so the three labels line up in one column.
            int width = getBinding().tvPassword.getWidth();
            lp1.width=width;
            lp2.width=width;
            getBinding().tvPhone.setLayoutParams(lp1);
            getBinding().tvVerifyCode.setLayoutParams(lp2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_regist:
                String phone = getBinding().etPhone.getText().toString();
                String password = getBinding().etPassword.getText().toString();
                String verifyCode = getBinding().etVerifyCode.getText().toString();
                // Phone, password and code are passed as typed, with no local check here.
                getViewModel().regist(phone,password,verifyCode);
                break;
            case R.id.tv_login:
                // Opens login, then closes this screen. When this screen was opened by
                // LoginActivity for a result, that login screen's onActivityResult finishes it.
                ActivityNavigator.navigateTo(LoginActivity.class);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the code request and the signup request are released so neither can call back after
        // destruction.
        getViewModel().getGetVerifyCode().unsubscribe();
        getViewModel().getSignup().unsubscribe();
        // Stops the verify-code countdown.
        getBinding().btnGetVerifyCode.cancleCountDownTimer();
    }
}
