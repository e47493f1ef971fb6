/*
 * Writes two string variables, key and value, into the left and right TextViews of the
 * layout_form_supply layout. Each setter stores its string, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then writes only the text views whose bit, or the full-rebind
 * bit 0x4, is set. No observable is registered, so the views change only through the setters or
 * invalidateAll.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

public class LayoutFormSupplyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view needs an id lookup; all three slots are views bound to variables.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView leftKey;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView rightValue;
    // variables
    private String mKey;
    private String mValue;
    /**
     * 0x1 value pending, 0x2 key pending, 0x4 full rebind. -1L marks all of them until the first
     * pass clears the field.
     */
    private long mDirtyFlags = -1L;

    public LayoutFormSupplyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.leftKey = (android.widget.TextView) bindings[1];
        this.leftKey.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightValue = (android.widget.TextView) bindings[2];
        this.rightValue.setTag(null);
        setRootTag(root);
        // The first pass sets both texts from null unless the setters run before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 8 goes to setKey and 23 to setValue, the ids each setter reports. Other ids return false,
     * and a non-String object throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setKey((java.lang.String) variable);
                break;
            case 23 :
                setValue((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite rightValue only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public String getValue() {
        return mValue;
    }
    public void setKey(String Key) {
        this.mKey = Key;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite leftKey only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public String getKey() {
        return mKey;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter called during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String key = mKey;
        // 0x6 means key or full rebind. Example: after only setValue the flags are 0x1, and 0x1 &
        // 0x6 = 0, so leftKey keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftKey, key);
        }
        // 0x5 means value or full rebind. With flags 0x1, 0x1 & 0x5 = 1, so rightValue takes the
        // new string, null included.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightValue, value);
        }
    }



    public static LayoutFormSupplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFormSupplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFormSupplyBinding>inflate(inflater, R.layout.layout_form_supply, root, attachToRoot, bindingComponent);
    }
    public static LayoutFormSupplyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFormSupplyBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.layout_form_supply, null, false), bindingComponent);
    }
    public static LayoutFormSupplyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFormSupplyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws RuntimeException naming the tag found.
        if (!"layout/layout_form_supply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFormSupplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): key
        flag 2 (0x4L): null
    flag mapping end*/
}
