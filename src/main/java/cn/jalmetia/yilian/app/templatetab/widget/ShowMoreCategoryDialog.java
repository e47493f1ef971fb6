/*
 * Shows a top-anchored DialogPlus holding a grid of CategoryModel items, one grid cell per model.
 * setCategoryModels fills the shared list. show marks which item is current, refreshes the grid
 * and opens the dialog. A tap closes the dialog first and then reports the tapped position to the
 * optional listener. The grid cells are data-bound, so marking an item selected is enough for its
 * cell to change.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import cn.jalmetia.yilian.LayoutShowMoreCategoryBinding;
import cn.jalmetia.yilian.app.templatetab.model.CategoryModel;
import cn.jalmetia.yilian.databinding.ItemCategoryBinding;

/**
 * All categories in a grid dropped from the top; the current one is marked, and a tap reports the
 * chosen position and closes the dialog.
 */
public class ShowMoreCategoryDialog {

    public interface OnSelectedListenner {
        void onSelected(int position);
    }

    private final DialogPlus dialogPlus;
    private final List<CategoryModel> categoryModels = new ArrayList<>();
    private final CategoryAdapter adapter = new CategoryAdapter();
    private OnSelectedListenner onSelectedListenner;

    public ShowMoreCategoryDialog(Activity activity) {
        LayoutShowMoreCategoryBinding binding = LayoutShowMoreCategoryBinding.inflate(LayoutInflater.from(activity));
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dialogPlus is final but assigned after this listener is built. That works
                // because the field is read only when a tap arrives, after the constructor has
                // finished.
                dialogPlus.dismiss();
                if (onSelectedListenner != null) {
                    onSelectedListenner.onSelected(position);
                }
            }
        });
        dialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(binding.getRoot()))
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .create();
    }

    public void setOnSelectedListenner(OnSelectedListenner onSelectedListenner) {
        this.onSelectedListenner = onSelectedListenner;
    }

    /**
     * Copies the models, treating null as empty. show later changes the selected flag on these
     * same model objects, so the caller's instances change too.
     */
    public void setCategoryModels(List<CategoryModel> models) {
        categoryModels.clear();
        if (models != null) {
            categoryModels.addAll(models);
        }
        adapter.notifyDataSetChanged();
    }

    public void show(int selectedPosition) {
        // Exactly one item is marked when selectedPosition is in range. A negative or too-large
        // value clears every mark.
        for (int i = 0; i < categoryModels.size(); i++) {
            categoryModels.get(i).setSelected(i == selectedPosition);
        }
        adapter.notifyDataSetChanged();
        dialogPlus.show();
    }

    private class CategoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return categoryModels.size();
        }

        @Override
        public Object getItem(int position) {
            return categoryModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell already carries its binding, which DataBindingUtil looks up instead
            // of inflating again.
            ItemCategoryBinding binding = convertView == null
                    ? ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : (ItemCategoryBinding) android.databinding.DataBindingUtil.getBinding(convertView);
            binding.setCategoryModel(categoryModels.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }
}
