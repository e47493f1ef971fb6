/*
 * Binds one ProductPropModel onto a two-column row, with the key in the left TextView and the
 * value in the right one. As in the other item bindings, setProp and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits under the lock and
 * rewrites both texts.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class ItemProductPropsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView leftKey;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView rightValue;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductPropModel mProp;

    /**
     * 0x1 means the prop changed and 0x2 means a full refresh; invalidateAll in the constructor
     * narrows the starting -1 to 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemProductPropsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the RelativeLayout root, 1 is the key view and 2 is the value view, all found
        // by binding tags that are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.leftKey = (android.widget.TextView) bindings[1];
        this.leftKey.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightValue = (android.widget.TextView) bindings[2];
        this.rightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 19 is the id that setProp reports; any other id leaves mProp untouched and returns
            // false.
            case 19 :
                setProp((cn.jalmetia.yilian.app.templatetab.model.ProductPropModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setProp(cn.jalmetia.yilian.app.templatetab.model.ProductPropModel Props) {
        this.mProp = Props;
        synchronized(this) {
            // OR keeps a pending full refresh: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.ProductPropModel getProp() {
        return mProp;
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
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.ProductPropModel prop = mProp;
        java.lang.String propValue = null;
        java.lang.String rightkey = null;

        // The mask 0x3 covers both bits, so either a new prop or a full refresh rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no prop set, both locals stay null and both TextViews are given null text.
                if (prop != null) {
                    // read prop.value
                    propValue = prop.getValue();
                    // read prop.key
                    rightkey = prop.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The key feeds leftKey and the value feeds rightValue; the adapter skips a view whose
            // text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftKey, rightkey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightValue, propValue);
        }
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProductPropsBinding)android.databinding.DataBindingUtil
            .<ItemProductPropsBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_props, root, attachToRoot, bindingComponent);
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and going through bind means this overload also enforces
        // the root tag check.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_props, null, false), bindingComponent);
    }
    public static ItemProductPropsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductPropsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag is rejected with a RuntimeException.
        if (!"layout/item_product_props_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductPropsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): prop
        flag 1 (0x2L): null
    flag mapping end*/
}
