/*
 * Edits the user's email. It reads the UserModel passed under the "user" extra, hands it to
 * ActivityUpdateUserVM, and sends the text field's contents to modifyEmail when Save is tapped.
 * Clear only empties the field and makes no request. The update subscription is dropped in
 * onDestroy.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityModifyEmailBinding;

public class ModifyEmailActivity extends BaseActivity<ActivityUpdateUserVM, ActivityModifyEmailBinding> implements View.OnClickListener {

    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "user" is the key UserInfoActivity uses when it starts this screen. A missing extra
        // gives null here.
        userModel= (UserModel) getIntent().getSerializableExtra("user");
        setViewModel(new ActivityUpdateUserVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_modify_email));
        getBinding().setModel(getViewModel());
        getBinding().toolbar.toolbar.setTitle("邮箱地址");
        setSupportActionBar(getBinding().toolbar.toolbar);
        //设置toolbar的返回按钮
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The user is handed to the view model before any click can reach modifyEmail.
        getViewModel().setUserObserver(userModel);
        getBinding().save.setOnClickListener(this);
        getBinding().clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                // Only the local field is cleared. No request is made until Save is tapped.
                getBinding().textEmail.setText("");
                break;
            case R.id.save:
                // The raw text is sent, so an empty field is passed on as an empty string.
                getViewModel().modifyEmail(getBinding().textEmail.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any pending update request when the screen goes away.
        getViewModel().updateUserUnsubscribe();
    }
}
