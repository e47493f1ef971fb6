/*
 * A single tab label with its icon drawn above centered 12sp text, colored from a color state list
 * so its look can follow the view's state.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;

/**
 * 底部菜单
 */
public class BottomTabView extends TextView {

    public BottomTabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setTextColor(getResources().getColorStateList(R.color.selector_tab));
        setTextSize(12);
    }

    /**
     * The drawable goes in the top slot at its intrinsic size, with a 3dp gap to the text.
     */
    public void setDrawable(Drawable drawable){
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        setCompoundDrawablePadding((int)DeviceUtil.dp2px(getContext(),3));
    }
}
