/*
 * Shows placeholder content for an empty screen by inflating layout_empty into itself through data
 * binding. The emptyView styleable attributes can replace the layout's image and text.
 * setViewModel hands a LoadingViewModel to the binding so the layout can bind to it.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.jalmetia.yilian.EmptyBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

public class EmptyView extends RelativeLayout {

    Context context;
    private LayoutInflater inflater;
    EmptyBinding mBinding;

    public EmptyView(Context context) {
        this(context,null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Index 0 is the text resource and index 1 is the image resource. A default of 0 means the
        // attribute was not set, and the checks below then keep the layout's own image and text.
        final TypedArray typedArray = this.context.obtainStyledAttributes(attrs,R.styleable.emptyView);
        final int textRes = typedArray.getResourceId(0,0);
        final int imageRes= typedArray.getResourceId(1,0);

        inflater = LayoutInflater.from(context);
       // attachToRoot is true, so the inflated layout is added to this view here.
       mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_empty,this,true);

        if(imageRes!=0){
            mBinding.emptyImage.setImageResource(imageRes);
        }
        if(textRes!=0){
            mBinding.emptyText.setText(this.context.getString(textRes));
        }

    }

    public void setViewModel(LoadingViewModel viewModel){
        mBinding.setModel(viewModel);
    }

}
