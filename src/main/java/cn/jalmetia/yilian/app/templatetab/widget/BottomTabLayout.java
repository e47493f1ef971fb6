/*
 * A horizontal bar of equal-width tabs built from a list of ModuleModel entries. setModuleList
 * creates one BottomTabView per module, tags it with its index and type, and adds it with weight 1
 * against a weight sum equal to the list size. It then selects the first tab. A click reports the
 * position and type to the registered listener and then makes that tab the only selected child.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;

import java.util.List;

public class BottomTabLayout extends LinearLayout {
    private OnItemClickListenner onItemClickListenner;
    List<ModuleModel> moduleList;
    Context context;
    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public void setModuleList(List<ModuleModel> moduleModels){
        moduleList = moduleModels;
        // With 4 modules the weight sum is 4, and each tab's weight of 1 gives it a quarter of the
        // width.
        setWeightSum(moduleList.size());
        for(int i=0;i<moduleModels.size();i++){
            ModuleModel moduleModel = moduleModels.get(i);
            TextView tv = getTextViewByType(moduleModel);
            // Position and type are stored as view tags so the shared click logic can read them
            // back from the clicked view.
            tv.setTag(R.id.position,i);
            tv.setTag(R.id.type,moduleModel.getType());
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a click neither reports anything nor changes the
                    // selection.
                    if(null != onItemClickListenner){
                        int position = (int) v.getTag(R.id.position);
                        String type = (String)v.getTag(R.id.type);
                        onItemClickListenner.onItemClick(position,type);
                        selectIcon(position);
                    }
                }
            });
            // A width of 0 with weight 1 lets the weight alone decide each tab's width.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The first tab starts selected.
        selectIcon(0);
    }

    private BottomTabView getTextViewByType(ModuleModel moduleModel){
        BottomTabView bottomTabView = new BottomTabView(getContext());
        bottomTabView.setText(moduleModel.getName());
        bottomTabView.setDrawable(moduleModel.getIconDrawable(context));
        return bottomTabView;
    }

    /**
     * Every child is deselected first so exactly one tab ends up selected, and the views' selected
     * state is what their color state list can react to.
     */
    public void selectIcon(int position){
        resetIcons();
        View selectView = getChildAt(position);
        selectView.setSelected(true);
    }

    private void resetIcons(){
        for(int i=0;i<getChildCount();i++){
            View v = getChildAt(i);
            v.setSelected(false);
        }
    }

    public interface OnItemClickListenner{
        void onItemClick(int position,String type);
    }

    public void setOnItemClickListenner(OnItemClickListenner onItemClickListenner) {
        this.onItemClickListenner = onItemClickListenner;
    }
}
