/*
 * Data-binding class for the title_bar_search layout: one boolean, isSupply, picks which of two
 * fixed hint strings the search TextView shows. Setters and invalidateAll only mark dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, chooses the string,
 * and sets the text when bit 0x1 or 0x2 is set. The inflate and bind methods end in the
 * constructor once the view's layout tag checks out.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds title_bar_search: a Toolbar holding a search entry whose hint names what isSupply selects,
 * supply posts or news.
 */
public class TitleBarSearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id-only views, so the two slots filled by mapBindings are all the
     * views bound here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvSearchHint;
    // variables
    private boolean mIsSupply;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleBarSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root Toolbar and index 1 is the hint TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.tvSearchHint = (android.widget.TextView) bindings[1];
        // Both views lose their layout marker tags once mapped; setRootTag then links this binding
        // to the root.
        this.tvSearchHint.setTag(null);
        setRootTag(root);
        // The first pass shows the false-side hint even if setIsSupply is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which is harmless because 0x2 makes executeBindings
                // recompute the one expression anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x2, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 7 matches the id sent to notifyPropertyChanged in setIsSupply; other ids return
            // false.
            case 7 :
                setIsSupply((boolean) variable);
                return true;
        }
        return false;
    }

    public void setIsSupply(boolean IsSupply) {
        this.mIsSupply = IsSupply;
        synchronized(this) {
            // OR keeps a 0x2 that is already pending, so a full rebind still requested is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 7 are told at once, while the TextView changes only on the rebind
        // requested after.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public boolean getIsSupply() {
        return mIsSupply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setIsSupply call during this
        // pass shows up in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSupply = mIsSupply;
        java.lang.String isSupplyJavaLangString = null;

        // Runs on a variable change (0x1) or a full rebind (0x2). For example, after construction
        // the flags are 0x2 and isSupply is false, so the second literal is chosen.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(isSupply) {
                            // 0x8 and 0x4 record the chosen branch of the ternary, as in the flag
                            // mapping below, and exist only in the local copy.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read isSupply ? "搜索供求信息" : "搜索资讯"
                isSupplyJavaLangString = ((isSupply) ? ("搜索供求信息") : ("搜索资讯"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Goes through the binding adapter instead of calling TextView.setText directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchHint, isSupplyJavaLangString);
        }
    }

    public static TitleBarSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBarSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it if asked, and builds the
        // binding.
        return DataBindingUtil.<TitleBarSearchBinding>inflate(inflater, R.layout.title_bar_search, root, attachToRoot, bindingComponent);
    }
    public static TitleBarSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBarSearchBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check runs on this path as
        // well.
        return bind(inflater.inflate(R.layout.title_bar_search, null, false), bindingComponent);
    }
    public static TitleBarSearchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBarSearchBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from title_bar_search by data binding carries this tag; anything
        // else throws, and the message shows the tag that was found.
        if (!"layout/title_bar_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isSupply
        flag 1 (0x2L): null
        flag 2 (0x4L): isSupply ? "搜索供求信息" : "搜索资讯"
        flag 3 (0x8L): isSupply ? "搜索供求信息" : "搜索资讯"
    flag mapping end*/
}
