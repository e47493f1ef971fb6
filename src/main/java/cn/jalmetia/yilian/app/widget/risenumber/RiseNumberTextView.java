/*
 * Counts from 0 up to a stored number when start is called. The withNumber overloads store the
 * number and choose integer or two-decimal display, and setDuration (1000 ms by default) sets how
 * long the count runs. Each animation frame renders through show, and the end renders the exact
 * number and then notifies the optional end listener.
 */
package cn.jalmetia.yilian.app.widget.risenumber;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that counts up from 0 to its number over the duration when started; a float number
 * is shown with two decimals, an int without.
 */
public class RiseNumberTextView extends TextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    /**
     * Stored as a float even when set from an int; isInt only chooses how it is displayed.
     */
    private float number;
    private boolean isInt;
    private long duration = 1000;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        this.isInt = true;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        this.isInt = false;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public void start() {
        // For a negative number, the count runs down from 0 instead of up.
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, with number 250 as an int, a frame value of 125.7 displays as
                // "125".
                show((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The exact target is shown at the end, so a last frame that falls short of it is
                // corrected before the listener runs.
                show(number);
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void show(float value) {
        // In float mode "%.2f" rounds, so 3.14159 shows as "3.14" and 0 shows as "0.00".
        setText(isInt ? String.valueOf((int) value) : String.format("%.2f", value));
    }
}
