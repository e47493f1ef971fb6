/*
 * Tab title text view that is 14sp, vertically centered and colored by a state-list selector, and
 * that grows to 16sp while selected; setTitle returns the view for chaining.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cn.jalmetia.yilian.R;

public class TabTextView extends TextView {

    public TabTextView(Context context) {
        super(context);
        setTextSize(14);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(getResources().getColorStateList(R.color.selector_tab_textview));
    }

    public TabTextView setTitle(String title){
        setText(title);
        return this;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextSize(selected?16:14);
    }
}
