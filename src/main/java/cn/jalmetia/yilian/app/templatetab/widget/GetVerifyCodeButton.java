/*
 * A fixed-size button for requesting a verification code, with a built-in resend countdown. A
 * click only notifies the OnCheckListenner. The countdown starts separately through
 * startCountDownTimer or the countDown binding adapter, which disables the button and shows the
 * seconds left on each tick. When MyCount finishes, it restores the label and enables the button
 * again.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.utils.CustomCountDownTimer;

/**
 * 获取验证码按钮
 */
public class GetVerifyCodeButton extends Button implements View.OnClickListener {
    MyCount mc;
    OnCheckListenner onCheckListenner;
    public GetVerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_button_white_border_red);
        setText(getResources().getString(R.string.getVerifyCode));
        setTextColor(getResources().getColor(R.color.red));
        setTextSize(12);
        setGravity(Gravity.CENTER);
        setPadding(0, 0, 0, 0);
        setOnClickListener(this);
        // 90000 ms in total with 1000 ms ticks, so the label counts down from about 90 seconds.
        mc = new MyCount(90000, 1000);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The final size comes from the verifyBtnWidth and verifyBtnHeight dimension resources
        // rather than from layout parameters.
        int widthSize = MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.verifyBtnWidth), MeasureSpec.EXACTLY);
        int heightSize = MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.verifyBtnHeight),MeasureSpec.EXACTLY);
        setMeasuredDimension(widthSize,heightSize);
    }

    @Override
    public void onClick(View v) {
        if(null != onCheckListenner){
            onCheckListenner.onCheck();
        }
    }

    public void startCountDownTimer(){
        mc.start();
        // The button stays disabled until MyCount's onFinish re-enables it.
        setEnabled(false);
    }

    public void cancleCountDownTimer(){
        // Cancelling neither re-enables the button nor restores the label.
        mc.cancel();
    }

    @BindingAdapter("countDown")
    public static void bindingCountDown(GetVerifyCodeButton view,int start){
        // Zero is the initial value, so binding a fresh counter does not start the timer, but any
        // later non-zero value does.
        if(start != 0){
            view.startCountDownTimer();
        }
    }


    class MyCount extends CustomCountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setText(getResources().getString(R.string.getVerifyCode));
            setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 45500 ms left shows 45, because integer division drops the fraction.
            setText((millisUntilFinished / 1000) + "秒后重发");
        }
    }

    public interface OnCheckListenner{
        void onCheck();
    }

    public void setOnCheckListenner(OnCheckListenner onCheckListenner) {
        this.onCheckListenner = onCheckListenner;
    }
}
