/*
 * Builds the action buttons shown for an order. Each static factory makes an OrderActionBtn
 * through the label-taking constructor, which applies the shared size, left margin, grey stroke
 * background and 14-size text. Some factories then replace the colours with red or invalid
 * styling. createBtn maps an action key to one of these factories. The three standard constructors
 * only pass through to AutoButton and apply none of this styling.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

public class OrderActionBtn extends AutoButton {

    public OrderActionBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderActionBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderActionBtn(Context context) {
        super(context);
    }



    /**
     * The params are LinearLayout.LayoutParams, which a LinearLayout parent reads. Width and
     * height come from DeviceUtil.dp2px of 76 and 32. Only the left margin is set, from 12, which
     * spaces each button from the one before it.
     */
    public OrderActionBtn(Context context,String action) {
        super(context);
        setText(action);

        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(DeviceUtil.dp2px(context, 76), DeviceUtil.dp2px(context,32));
        lp.setMargins(DeviceUtil.dp2px(context, 12),0,0,0);
        setGravity(Gravity.CENTER);
        setPadding(0,0,0,0);
        setLayoutParams(lp);
        setBackgroundResource(R.drawable.btn_gray_stroke_bg);
        setTextColor(getResources().getColor(R.color.textgrey2));
        setTextSize(14);

    }

    /**
     * Matches the key exactly and case-sensitively against cancel, refund, refunding, shipping,
     * confirm or pay. Any other key returns null, so callers must check before adding the result,
     * and a null action throws NullPointerException from equals. hasInvalid is read only for pay;
     * for example createBtn(ctx, "pay", true) gives the greyed pay button.
     */
    public static OrderActionBtn createBtn(Context context, String action, boolean hasInvalid) {
        return action.equals("cancel") ? cancelBtn(context) :
                (action.equals("refund") ? refundBtn(context) :
                        (action.equals("refunding") ? refundingBtn(context) :
                                (action.equals("shipping") ? shippingBtn(context) :
                                        (action.equals("confirm") ? confirmBtn(context) :
                                                (action.equals("pay") ? payBtn(context, hasInvalid) : null
                                                )))));
    }

    /**
     * 取消订单按钮
     * */
    public static OrderActionBtn cancelBtn(Context context){
        OrderActionBtn btn=new OrderActionBtn(context,"取消订单");
        return btn;
    }
    /**
     * 申请退款按钮
     * */
    public static OrderActionBtn refundBtn(Context context){
        OrderActionBtn btn=new OrderActionBtn(context,"申请退款");
        return btn;
    }

    /**
     * 退款进度按钮
     * */
    public static OrderActionBtn refundingBtn(Context context){
        OrderActionBtn btn=new OrderActionBtn(context,"退款进度");
        return btn;
    }

    /**
     * 查看物流按钮
     * */
    public static OrderActionBtn shippingBtn(Context context){
        OrderActionBtn btn=new OrderActionBtn(context,"查看物流");
        return btn;
    }

    /**
     * 确认收货按钮
     * */
    public static OrderActionBtn confirmBtn(Context context){
        OrderActionBtn btn=new OrderActionBtn(context,"确认收货");
        // Replaces the constructor's grey stroke and grey text with the red pair.
        btn.setBackgroundResource(R.drawable.btn_red_stroke_bg);
        btn.setTextColor(context.getResources().getColor(R.color.red));
        return btn;
    }

    /**
     * 付款按钮
     * */
    public static OrderActionBtn payBtn(Context context,boolean hasInvalid){
        OrderActionBtn btn=new OrderActionBtn(context,"付款");
        // With hasInvalid false the button gets the same red styling as confirm; with true it gets
        // the invalid-stroke background and textgrey5 text. Nothing here disables the button in
        // either case.
        if (!hasInvalid){
            btn.setBackgroundResource(R.drawable.btn_red_stroke_bg);
            btn.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            btn.setBackgroundResource(R.drawable.btn_invalid_stroke_bg);
            btn.setTextColor(context.getResources().getColor(R.color.textgrey5));
        }

        return btn;
    }


}
