/*
 * Keeps any number of children and shows one at a time, sizing itself from the displayed child
 * only.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * Shows one of any number of children (ViewSwitcher takes only two) and is sized by the shown
 * child alone, since the hidden ones are gone from measuring.
 */
public class CustomViewSwitcher extends ViewAnimator {

    public CustomViewSwitcher(Context context) {
        this(context, null);
    }

    public CustomViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With measure-all off, hidden children are left out of measurement, so switching to a
        // taller child can resize this view.
        setMeasureAllChildren(false);
    }
}
