/*
 * Login screen that reads the phone and password fields and hands them to ActivityLoginVM.login
 * when the login button is tapped. It also opens registration for a result, or opens the
 * forgotten-password screen. A single onClick, chosen by view id, serves all three clickable
 * views. The view model's login subscription is released when the activity is destroyed.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityLoginVM;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity<ActivityLoginVM,ActivityLoginBinding> implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ViewModel
        setViewModel(new ActivityLoginVM());
        // The view model is set before the binding so the next line can hand it to the layout.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_login));
        getBinding().setViewModel(getViewModel());

        //ToolBarVM
        getBinding().toolbarVM.toolbar.setTitle("登录");
        setSupportActionBar(getBinding().toolbarVM.toolbar);
        //设置toolbar的返回按钮
        getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        getBinding().tvRegist.setOnClickListener(this);
        getBinding().tvForgetPassword.setOnClickListener(this);
        getBinding().btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String phone = getBinding().etPhone.getText().toString();
                String password = getBinding().etPassword.getText().toString();
                // Fields are passed exactly as typed, with no trimming or empty check in this
                // method.
                getViewModel().login(phone,password);
                break;
            case R.id.tv_regist:
                Intent intent = new Intent(this,RegistActivity.class);
                // Request code 0 is never checked in onActivityResult.
                startActivityForResult(intent,0);
                break;
            case R.id.tv_forgetPassword:
                ActivityNavigator.navigateTo(ForgetPasswordActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, whatever its request or result code, closes the login screen too.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending login work so it cannot call back into a destroyed activity.
        getViewModel().getLogin().unsubscribe();
    }
}
