/*
 * Shows a ModuleModel's name in a TextView inside a LinearLayout root, and exposes a
 * RelativeLayout found by the id layoutHelp. setMoudleModel sets bit 0x1 and requests a rebind;
 * executeBindings reads the name and sets the text. Nothing in the model is observed, so only a
 * new setMoudleModel call or invalidateAll updates the text.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;

public class ItemMoudleMineBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutHelp is located by its id and placed in slot 2, while the root (slot 0) and the
        // TextView (slot 1) are found by their layout tags; three slots in all.
        sViewsWithIds.put(R.id.layoutHelp, 2);
    }
    // views
    public final android.widget.RelativeLayout layoutHelp;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tv;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ModuleModel mMoudleModel;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemMoudleMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutHelp = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv = (android.widget.TextView) bindings[1];
        this.tv.setTag(null);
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
                // Only variable id 12 is accepted; a value of another type fails the cast.
                case 12 :
                    setMoudleModel((cn.jalmetia.yilian.app.templatetab.model.ModuleModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setMoudleModel(cn.jalmetia.yilian.app.templatetab.model.ModuleModel moudleModel) {
        this.mMoudleModel = moudleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.ModuleModel getMoudleModel() {
        return mMoudleModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a model set during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.ModuleModel moudleModel = mMoudleModel;
        java.lang.String moudleModelName = null;

        // Mask 0x3 covers both bits, so either a new model or invalidateAll re-reads the name.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the name stays null and the TextView is given null.
                    if (moudleModel != null) {
                        // read moudleModel.name
                        moudleModelName = moudleModel.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, moudleModelName);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default. The ones taking a parent go
     * through DataBindingUtil.inflate; the others inflate with no parent and call bind.
     */
    public static ItemMoudleMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoudleMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMoudleMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_moudle_mine, root, attachToRoot, bindingComponent);
    }
    public static ItemMoudleMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoudleMineBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_moudle_mine, null, false), bindingComponent);
    }
    public static ItemMoudleMineBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoudleMineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag, including one with no tag, makes bind throw a
        // RuntimeException naming the tag found.
        if (!"layout/item_moudle_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoudleMineBinding(bindingComponent, view);
    }
}
