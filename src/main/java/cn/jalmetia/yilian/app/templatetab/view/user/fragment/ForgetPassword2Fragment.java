/*
 * Second step of password recovery. It receives the phone number and verification code from step
 * one as fragment arguments and builds its view model with them. The Done button passes the two
 * password entries to the view model's setResetPassword. onDestroy unsubscribes the reset request.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.FragmentForgetPassword2VM;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.databinding.FragmentForgetPassword2Binding;

public class ForgetPassword2Fragment
        extends BaseFragment<FragmentForgetPassword2VM, FragmentForgetPassword2Binding>
        implements View.OnClickListener {


    /**
     * Keeps the values in the arguments bundle, so they survive when the system recreates the
     * fragment; onCreateView reads getArguments() without a null check, so the fragment must be
     * built here and not through the bare constructor.
     */
    public static ForgetPassword2Fragment newInstance(String phone, String verifyCode) {
        ForgetPassword2Fragment fragment = new ForgetPassword2Fragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("verifyCode", verifyCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String phone = getArguments().getString("phone");
        String verifyCode = getArguments().getString("verifyCode");
        setBinding(DataBindingUtil
                .inflate(inflater, R.layout.fragment_forget_password2, container, false));
        // A new view model is built each time the view is created, always from the same two
        // argument values.
        setViewModel(new FragmentForgetPassword2VM(phone, verifyCode));
        getBinding().setViewModel(getViewModel());
        return getBinding().getRoot();
    }


    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().done.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.done) {
            String password = getBinding().etPassword.getText().toString();
            String rePasswrod = getBinding().etRePassword.getText().toString();
            // The fragment does no checking of its own; both raw entries go to the view model
            // together.
            getViewModel().setResetPassword(password, rePasswrod);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Cancels a reset request still running so its result does not reach a destroyed screen.
        getViewModel().getResetPassword().unsubscribe();
    }
}
