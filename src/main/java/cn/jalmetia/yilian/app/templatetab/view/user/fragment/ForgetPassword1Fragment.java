/*
 * First step of password recovery. The user enters a phone number and a verification code. When
 * the verify-code button reports a check, the view model is asked to send a code. The Next button
 * checks both fields locally before passing them to the view model's checkVerifyCode. The binding
 * and view model are created in onCreateView, which must run before onViewCreated attaches
 * listeners to them; onDestroy stops the pending code request and the button's countdown.
 */
package cn.jalmetia.yilian.app.templatetab.view.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.FragmentForgetPassword1VM;
import cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.tools.StringUtil;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.databinding.FragmentForgetPassword1Binding;

public class ForgetPassword1Fragment
        extends BaseFragment<FragmentForgetPassword1VM, FragmentForgetPassword1Binding>
        implements View.OnClickListener {

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        setBinding(DataBindingUtil
                .inflate(inflater, R.layout.fragment_forget_password1, container, false));
        setViewModel(new FragmentForgetPassword1VM());
        // Giving the view model to the binding lets the layout's expressions read it.
        getBinding().setViewModel(getViewModel());
        return getBinding().getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The code is requested from the button's check callback instead of a plain click; the
        // phone text is read at that moment and is not checked in this fragment.
        getBinding().btnGetVerifyCode.setOnCheckListenner(new GetVerifyCodeButton.OnCheckListenner() {
            @Override public void onCheck() {
                getViewModel().getVerifyCode(getBinding().etPhone.getText().toString());
            }
        });

        getBinding().next.setOnClickListener(this);

    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.next) {
            String phone = getBinding().etPhone.getText().toString();
            String verifyCode = getBinding().etVerifyCode.getText().toString();
            // Checks run in order (empty phone, malformed phone, empty code); only the first
            // failure shows a toast, and nothing is sent to the view model.
            if (StringUtil.isEmpty(phone)) {
                ToastUtil.showToast(TabApp.getContext(), "请输入手机号");
            } else if (!StringUtil.testPhone(phone)) {
                ToastUtil.showToast(TabApp.getContext(), "请输入正确的手机号");
            } else if (StringUtil.isEmpty(verifyCode)) {
                ToastUtil.showToast(TabApp.getContext(), "请输入验证码");
            } else {
                getViewModel().checkVerifyCode(phone, verifyCode);
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Stops a code request still running so its result does not reach a closed screen, and
        // cancels the timer so it stops updating the button.
        getViewModel().getGetVerifyCode().unsubscribe();
        getBinding().btnGetVerifyCode.cancleCountDownTimer();
    }
}
