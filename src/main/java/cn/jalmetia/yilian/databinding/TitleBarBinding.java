/*
 * Data-binding class for the title_bar layout: it keeps one boolean and turns it into the root
 * Toolbar's navigation icon. The setters and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, then applies the
 * icon when bit 0x1 or 0x2 is set. The static inflate and bind methods all end in the constructor,
 * and bind first checks that the view carries this layout's tag.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds title_bar: the root Toolbar shows the back icon while showNavigationIcon is true.
 */
public class TitleBarBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views; the
     * root Toolbar is the single bound view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private boolean mShowNavigationIcon;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for an array of one slot: index 0 is the root Toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clears the layout marker tag that bind checked; setRootTag then links this binding to
        // the root view.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the icon is applied even if setShowNavigationIcon is never
        // called (false gives no icon).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, and executeBindings treats
                // it like a change to the variable, so no pending bit is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use. Any bit, including the constructor's 0x2,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 20 is the id this class also passes to notifyPropertyChanged; any other id returns
            // false, meaning this layout has no such variable.
            case 20 :
                setShowNavigationIcon((boolean) variable);
                return true;
        }
        return false;
    }

    public void setShowNavigationIcon(boolean ShowNavigationIcon) {
        this.mShowNavigationIcon = ShowNavigationIcon;
        synchronized(this) {
            // OR keeps a 0x2 that is already pending, so a full rebind still requested is not
            // narrowed.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about id 20 right away, while the view update itself waits for the rebind
        // requested next.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public boolean getShowNavigationIcon() {
        return mShowNavigationIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter call during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showNavigationIcon = mShowNavigationIcon;
        android.graphics.drawable.Drawable showNavigationIconToolbarDrawableIcMenuBackNull = null;

        // 0x3 covers both the variable bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2 and mShowNavigationIcon is false, so the icon comes out
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(showNavigationIcon) {
                            // Bits 0x8 and 0x4 record which side of the ternary was chosen, as in
                            // the flag mapping at the end; they are set only on the local copy.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read showNavigationIcon ? @drawable/ic_menu_back : null
                showNavigationIconToolbarDrawableIcMenuBackNull = ((showNavigationIcon) ? (getDrawableFromResource(this.toolbar, R.drawable.ic_menu_back)) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any icon set by an earlier pass.
            this.toolbar.setNavigationIcon(showNavigationIconToolbarDrawableIcMenuBackNull);
        }
    }

    public static TitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into root, optionally attaching it, and build
        // the binding.
        return DataBindingUtil.<TitleBarBinding>inflate(inflater, R.layout.title_bar, root, attachToRoot, bindingComponent);
    }
    public static TitleBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBarBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.title_bar, null, false), bindingComponent);
    }
    public static TitleBarBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TitleBarBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from title_bar by data binding carries this tag; any other view
        // fails fast, and the message shows the tag actually found (null prints as "null").
        if (!"layout/title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): showNavigationIcon
        flag 1 (0x2L): null
        flag 2 (0x4L): showNavigationIcon ? @drawable/ic_menu_back : null
        flag 3 (0x8L): showNavigationIcon ? @drawable/ic_menu_back : null
    flag mapping end*/
}
