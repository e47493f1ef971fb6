/*
 * A minus/number/plus quantity control in which a click proposes a new value instead of applying
 * it. clickAdd and clickReduce compute nextNum as num plus or minus one and pass both values to
 * NumberChangeListener. The displayed num changes only when complate is called, for example
 * through the complate binding. setNum sets both values directly, and the minus control is
 * disabled whenever num is 1.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jalmetia.yilian.R;

public class NumberChangeView extends LinearLayout {
    @Bind(R.id.minus)ImageView minus;
    @Bind(R.id.tv_num)TextView numText;
    @Bind(R.id.plus)ImageView plus;

    int num = 1;
    int nextNum = 1;
    NumberChangeListener numberChangeListener;
    public NumberChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =LayoutInflater.from(context);
        View v =inflater.inflate(R.layout.layout_number_change,this);
        // ButterKnife binds the three views from the inflated layout, so they can be used once the
        // constructor returns.
        ButterKnife.bind(this,v);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.bg_layout_white_border_grey2);
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        // Resetting nextNum here means a later complate without a click keeps this value.
        this.nextNum = num;
        numText.setText(String.valueOf(this.num));
        if(this.num == 1){
            setMinsEnable(false);
        }else {
            setMinsEnable(true);
        }
    }

    /**
     * Click listeners are attached only when this is called, so until then plus and minus do
     * nothing.
     */
    public void setClickEvent(){
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAdd();
            }
        });

        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickReduce();
            }
        });
    }

    public void clickReduce(){
        // Each click starts from num, so repeated clicks before complate still propose num plus or
        // minus one. For example, with num 3, two plus clicks both report (3, 4).
        nextNum = num;
        nextNum--;
        if(numberChangeListener != null){
            numberChangeListener.onNumberChanged(num,nextNum);
        }
    }

    public void clickAdd(){
        nextNum = num;
        nextNum++;
        if(numberChangeListener != null){
            numberChangeListener.onNumberChanged(num, nextNum);
        }
    }

    /**
     * Applies the last proposed value. Without a click since the last set, nextNum equals num and
     * nothing changes.
     */
    public void complate(){
        num = nextNum;
        numText.setText(String.valueOf(this.num));
        // Minus is disabled at exactly 1, so a click cannot propose a value below 1 from there.
        if(num == 1){
            setMinsEnable(false);
        }else {
            setMinsEnable(true);
        }
    }

    public void setPlusEnable(boolean enable){
        plus.setEnabled(enable);
    }

    public void setMinsEnable(boolean enable){
        minus.setEnabled(enable);
    }


    public void setNumberChangeListener(NumberChangeListener numberChangeListener) {
        this.numberChangeListener = numberChangeListener;
    }

    public interface NumberChangeListener{
        void onNumberChanged(int oldNum,int newNum);
    }

    @BindingAdapter("num")
    public static void setNum(NumberChangeView layout,int num){
        layout.setNum(num);
    }

    /**
     * The boolean is ignored, so any update of the bound value applies the pending number.
     */
    @BindingAdapter("complate")
    public static void complate(NumberChangeView layout,boolean complate){
        layout.complate();
    }
}
