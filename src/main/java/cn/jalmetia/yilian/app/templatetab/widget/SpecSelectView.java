/*
 * Shows one spec as a title plus a flex-wrapped row of option text views, one per spec value in
 * the same order, so option positions match value indexes. Tapping an option clears the selected
 * state of every option, marks the tapped one and reports its index to the listener. The enabled
 * state of each option is set from outside through setEnable, setUnable and isEnable.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.SpecModel;
import cn.jalmetia.yilian.app.templatetab.model.SpecValueModel;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class SpecSelectView extends LinearLayout {

    @Bind(R.id.tv_spec_key)
    TextView name;
    @Bind(R.id.spec_flow_layout)
    FlexboxLayout flowLayoutView;

    LayoutInflater inflater;
    private OnItemClickListenner listenner;

    public interface OnItemClickListenner{
        void onItemClick(int position);
    }

    public void setListenner(OnItemClickListenner listenner) {
        this.listenner = listenner;
    }

    /**
     * position must index an existing option view, because getChildAt gives null past the end.
     */
    public void setUnable(int position){
        flowLayoutView.getChildAt(position).setEnabled(false);
    }

    public void setEnable(int position){
        flowLayoutView.getChildAt(position).setEnabled(true);
    }

    public boolean isEnable(int position){
        return flowLayoutView.getChildAt(position).isEnabled();
    }

    public SpecSelectView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_spec, this);
        ButterKnife.bind(this,view);
    }

    public void setValues(final SpecModel spec) {
        name.setText(spec.getName());
        final List<SpecValueModel> values = spec.getSpecValues();
        for (int i = 0; i < values.size(); i++) {
            // Inflated without attaching so it gets the flexbox's layout params; it is added below
            // once its click handler is set.
            final TextView tv = (TextView)inflater.inflate(R.layout.item_spec, flowLayoutView, false);
            tv.setText(values.get(i).getName());
            final int valueIndex = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears all options first so that at most one stays selected through tapping.
                    reset();
                    v.setSelected(true);
                    if(listenner != null) {
                        listenner.onItemClick(valueIndex);
                    }
                }
            });
            flowLayoutView.addView(tv);
        }
    }

    private void reset(){
        int childCount = flowLayoutView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            flowLayoutView.getChildAt(i).setSelected(false);
        }
    }

    /**
     * Overloads View.setSelected(boolean) with an option index; an index with no option view is
     * ignored, and other options are not cleared.
     */
    public void setSelected(int position){
        View v = flowLayoutView.getChildAt(position);
        if(v != null) {
            v.setSelected(true);
        }
    }
}
