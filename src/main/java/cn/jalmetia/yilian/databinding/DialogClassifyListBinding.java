/*
 * Maps an inflated dialog_classify_list tree to its title and list fields; nothing in it is
 * data-driven. The constructor fills a three-slot bindings array and calls invalidateAll.
 * executeBindings only clears the flags, so callers fill tvTitle and listView themselves.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds dialog_classify_list: a titled list of classifications.
 */
public class DialogClassifyListBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title takes slot 1 and the list takes slot 2; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    public final android.widget.ListView listView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogClassifyListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Three slots in all; the casts below depend on the slot order set above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 keeps hasPendingBindings true until the next pass resets it.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does here; the views keep whatever callers put in
            // them.
            mDirtyFlags = 0;
        }

    }

    public static DialogClassifyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogClassifyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogClassifyListBinding>inflate(inflater, R.layout.dialog_classify_list, root, attachToRoot, bindingComponent);
    }
    public static DialogClassifyListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogClassifyListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.dialog_classify_list, null, false), bindingComponent);
    }
    public static DialogClassifyListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogClassifyListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without the dialog_classify_list tag throws a RuntimeException instead of being
        // bound.
        if (!"layout/dialog_classify_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogClassifyListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
