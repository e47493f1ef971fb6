/*
 * Edits the user's nickname. It takes the UserModel from the "user" extra, gives it to
 * ActivityUpdateUserVM, and calls modifyNickName with the text field's contents when Save is
 * tapped. Clear empties the field without sending anything. The update subscription is released
 * when the activity is destroyed.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityModifyNicknameBinding;

public class ModifyNickNameActivity extends BaseActivity<ActivityUpdateUserVM, ActivityModifyNicknameBinding> implements View.OnClickListener {

    UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key matches the one UserInfoActivity puts in the Intent. If it is absent, userModel
        // is null.
        userModel= (UserModel) getIntent().getSerializableExtra("user");
        setViewModel(new ActivityUpdateUserVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_modify_nickname));
        getBinding().setModel(getViewModel());
        getBinding().toolbar.toolbar.setTitle("昵称");
        setSupportActionBar(getBinding().toolbar.toolbar);
        //设置toolbar的返回按钮
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must run before Save is clickable so the view model has the user to update.
        getViewModel().setUserObserver(userModel);
        getBinding().save.setOnClickListener(this);
        getBinding().clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                // A local reset only: nothing is sent until Save.
                getBinding().textNickName.setText("");
                break;
            case R.id.save:
                // The text is passed unchanged, so an empty field is sent as an empty string.
                getViewModel().modifyNickName(getBinding().textNickName.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any in-flight update so it cannot report back to a destroyed screen.
        getViewModel().updateUserUnsubscribe();
    }
}
