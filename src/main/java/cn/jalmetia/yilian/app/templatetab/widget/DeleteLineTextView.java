/*
 * Shows its text struck through by adding the strike-through and anti-alias paint flags in the
 * constructor.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is struck through, for the market price beside the sale price.
 */
public class DeleteLineTextView extends TextView {

    public DeleteLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The OR keeps the flags that were already set; anti-aliasing smooths the line drawn
        // through the text.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
