/*
 * Change-password screen that collects the current password, the new password and its
 * confirmation, and passes all three to ActivityModifyPasswordVM.UpdatePassword when Save is
 * tapped. The view model's update subscription is released in onDestroy.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityModifyPasswordVM;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityModifyPasswordBinding;

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordVM, ActivityModifyPasswordBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel(new ActivityModifyPasswordVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_modify_password));
        getBinding().setModel(getViewModel());
        //设置标题
        getBinding().toolbar.toolbar.setTitle("修改密码");
        setSupportActionBar(getBinding().toolbar.toolbar);
        //设置toolbar的返回按钮
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Save is the only view given this listener, so onClick does not check the view id.
        getBinding().save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String pass = getBinding().password.getText().toString();
        String newPass = getBinding().newPassword.getText().toString();
        String sureNewPass = getBinding().newPasswordConfirmation.getText().toString();
        // No comparison of the new password with its confirmation is made in this class. All three
        // strings go to the view model as typed.
        getViewModel().UpdatePassword(pass, newPass, sureNewPass);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pending password request when the activity is destroyed.
        getViewModel().getUpdatePassword().unsubscribe();
    }
}
