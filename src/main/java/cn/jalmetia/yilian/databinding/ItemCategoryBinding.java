/*
 * Shows one CategoryModel as a TextView inside a LinearLayout: the text is the model's name, and
 * its colour is red when the model is selected and textgrey1 otherwise. setCategoryModel sets bit
 * 0x1 and requests a rebind; executeBindings then reads the model and updates the TextView. No
 * observable fields are registered, so a change inside the same model only shows after
 * setCategoryModel or invalidateAll is called again.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;

public class ItemCategoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their layout tags, the LinearLayout in slot 0 and the TextView
        // in slot 1.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout categoryLayout;
    public final android.widget.TextView text;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.CategoryModel mCategoryModel;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.categoryLayout = (android.widget.LinearLayout) bindings[0];
        this.categoryLayout.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Only variable id 3 is accepted; any other id returns false.
                case 3 :
                    setCategoryModel((cn.jalmetia.yilian.app.templatetab.model.CategoryModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setCategoryModel(cn.jalmetia.yilian.app.templatetab.model.CategoryModel categoryModel) {
        this.mCategoryModel = categoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.CategoryModel getCategoryModel() {
        return mCategoryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a model set during this pass is applied
        // by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categoryModelSelected = false;
        cn.jalmetia.yilian.app.templatetab.model.CategoryModel categoryModel = mCategoryModel;
        int categoryModelSelectedViewTextgrey1ViewRedInt0 = 0;
        java.lang.String categoryModelName = null;

        // Mask 0x3 covers both bits. For a selected model named "A", selected is true, the colour
        // comes from R.color.red through the root view's resources, and the text becomes "A".
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves selected false and name null, so the text is set to null
                    // and the colour falls back to textgrey1.
                    if (categoryModel != null) {
                        // read categoryModel.selected
                        categoryModelSelected = categoryModel.isSelected();
                        // read categoryModel.name
                        categoryModelName = categoryModel.getName();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read categoryModel.selected ? @color/red : @color/textgrey1
                categoryModelSelectedViewTextgrey1ViewRedInt0 = ((categoryModelSelected) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.red)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.textgrey1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, categoryModelName);
            // The colour is looked up from resources on each pass rather than kept between passes.
            this.text.setTextColor(categoryModelSelectedViewTextgrey1ViewRedInt0);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default. The ones taking a parent go
     * through DataBindingUtil.inflate; the others inflate with no parent and pass the view to
     * bind.
     */
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_category, root, attachToRoot, bindingComponent);
    }
    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_category, null, false), bindingComponent);
    }
    public static ItemCategoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes bind throw a RuntimeException naming the tag found.
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryBinding(bindingComponent, view);
    }
}
