/*
 * Profile screen that shows the user from ActivityUserInfoVM, refreshing it on every resume. Rows
 * open the nickname or email editors with the current UserModel under the "user" extra, or open
 * the password editor. Logout goes through the app instance and closes this screen. Tapping the
 * header opens a SelectPicDialog. Its activity results are passed back to the dialog, and a picked
 * file is shown at once and then uploaded.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUserInfoVM;
import cn.jalmetia.yilian.app.templatetab.widget.SelectPicDialog;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityUserinfoBinding;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.Serializable;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoVM, ActivityUserinfoBinding> implements SelectPicDialog.PicSelectListener, View.OnClickListener {

    UserModel userModel;
    /**
     * Created once in onCreate and reused, so the dialog that started a picture request is the
     * same one that gets the result in onActivityResult.
     */
    private SelectPicDialog dialogPlus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModel = (UserModel) getIntent().getSerializableExtra("user");
        setViewModel(new ActivityUserInfoVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_userinfo));
        getBinding().setMyAccountVM(getViewModel());
        //设置标题
        getBinding().toolbar.toolbar.setTitle("个人信息");
        setSupportActionBar(getBinding().toolbar.toolbar);
        //设置toolbar的返回按钮
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getBinding().layoutNickName.setOnClickListener(this);
        getBinding().layoutEmail.setOnClickListener(this);
        getBinding().layoutPassword.setOnClickListener(this);
        getBinding().logout.setOnClickListener(this);
        getBinding().layoutUserInfo.setOnClickListener(this);

        dialogPlus = new SelectPicDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the nickname, email and password
        // editors.
        getViewModel().syncUser();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_user_info:
                dialogPlus.show();
                break;
            case R.id.layout_nickName:
                Intent mIntent1 = new Intent(this, ModifyNickNameActivity.class);
                // Sends the view model's current user, cast to Serializable, under the "user" key
                // that ModifyNickNameActivity reads.
                mIntent1.putExtra("user", (Serializable) getViewModel().getUserObserver().get());
                ActivityNavigator.navigateTo(ModifyNickNameActivity.class, mIntent1);
                break;
            case R.id.layout_email:
                Intent mIntent2 = new Intent(this, ModifyEmailActivity.class);
                // The same key, "user", is read by ModifyEmailActivity.
                mIntent2.putExtra("user", (Serializable) getViewModel().getUserObserver().get());
                ActivityNavigator.navigateTo(ModifyEmailActivity.class, mIntent2);
                break;
            case R.id.layout_password:
                ActivityNavigator.navigateTo(ModifyPasswordActivity.class);
                break;
            case R.id.logout:
                // Logs out through the app-wide instance, then closes this screen.
                TabApp.getInstance().logout();
                finish();
                break;
        }
    }

    @Override
    public void onSelected(Bitmap bitmap, File picFile, String cacheName) {
        // A null file means nothing usable was picked, so the avatar and the upload are both left
        // alone.
        if(picFile!=null) {
            // The local file is shown at once, before the upload is started.
            Glide.with(this).load(picFile).into(getBinding().avatar);
            getViewModel().uploadAvatar(picFile);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog gets the result before the base class does, so a camera or gallery result can
        // reach onSelected.
        dialogPlus.handleResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's subscriptions when the screen is destroyed.
        getViewModel().unsub();
    }
}
