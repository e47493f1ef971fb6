/*
 * Runs a two-step forgotten-password flow inside one activity by swapping fragments in the
 * frame_container view. The first step is shown when the activity is created, and onNext swaps in
 * the second step with the phone and verify code it is given. The toolbar's back arrow goes
 * through onBackPressed, so it first pops back to step one before it leaves the activity.
 */
package cn.jalmetia.yilian.app.templatetab.view.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.fragment.ForgetPassword1Fragment;
import cn.jalmetia.yilian.app.templatetab.view.user.fragment.ForgetPassword2Fragment;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityForgetPasswordBinding;

public class ForgetPasswordActivity extends BaseActivity {
    ActivityForgetPasswordBinding binding;
    /**
     * Set in onCreate and used again by onNext, so onNext only works after onCreate has run.
     */
    FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        binding.toolbarVM.toolbar.setTitle("忘记密码");
        setSupportActionBar(binding.toolbarVM.toolbar);
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        fm = getSupportFragmentManager();
        // On recreation the fragment manager restores the current step itself, so adding step one
        // again would reset the flow.
        if (savedInstanceState == null) {
            fm.beginTransaction().replace(R.id.frame_container, new ForgetPassword1Fragment()).commit();
        }
    }

    public void onNext(String phone, String verifyCode) {
        // Putting this on the back stack makes Back return to step one rather than close the
        // activity.
        fm.beginTransaction().replace(R.id.frame_container, ForgetPassword2Fragment.newInstance(phone, verifyCode)).addToBackStack("").commit();
    }
}
