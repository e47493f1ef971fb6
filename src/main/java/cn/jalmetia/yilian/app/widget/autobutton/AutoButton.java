/*
 * Gives a plain-background button its own feedback by changing its whole alpha whenever its
 * drawable state changes.
 */
package cn.jalmetia.yilian.app.widget.autobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that shows its own pressed and disabled states by fading, whatever plain background it
 * is given.
 */
public class AutoButton extends Button {

    public AutoButton(Context context) {
        super(context);
    }

    public AutoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Disabled wins over pressed: a disabled button is 0.4 even while touched, a pressed
        // enabled one is 0.7, and otherwise it is fully opaque.
        setAlpha(!isEnabled() ? 0.4f : isPressed() ? 0.7f : 1f);
    }
}
