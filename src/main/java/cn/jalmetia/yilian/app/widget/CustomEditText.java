/*
 * Moves the cursor to the end of the text each time text is set programmatically, so users keep
 * typing after a prefilled value.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that keeps the cursor at the end of text set into it, so a prefilled nickname or
 * e-mail can be edited on from its end.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // A null text is skipped; non-null text such as "abc" (length 3) puts the cursor at index
        // 3, after the last character.
        if (text != null) {
            setSelection(length());
        }
    }
}
