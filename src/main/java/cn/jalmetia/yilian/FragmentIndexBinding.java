/*
 * Maps the index fragment's views into typed fields and holds a FragmentIndexVM as its one
 * variable. The model reaches the binding through setVariable or setModel and is only stored.
 * executeBindings reads nothing, so the views never change through binding and callers drive them
 * through the public fields.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds fragment_index: the title, the cart icon (inside its own FrameLayout, which the badge
 * joins) and the web view of the index page.
 */
public class FragmentIndexBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids fill slots 1 to 3 of the bindings array; the root LinearLayout takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivCart, 2);
        sViewsWithIds.put(R.id.pWebView, 3);
    }
    // views
    public final android.widget.ImageView ivCart;
    private final android.widget.LinearLayout mboundView0;
    public final cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar pWebView;
    public final android.widget.TextView title;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentIndexVM mModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCart = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pWebView = (cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar) bindings[3];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the model's bit 0x1 is never raised anywhere in this
                // class.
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
        switch(variableId) {
            // 11 is the only variable id accepted, and every other id returns false. The object
            // must be a FragmentIndexVM or null, or the cast throws ClassCastException.
            case 11 :
                setModel((cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentIndexVM) variable);
                return true;
        }
        return false;
    }

    public void setModel(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentIndexVM Model) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mModel = Model;
    }
    public cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentIndexVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so a later invalidateAll sets them again.
            // mModel is not read here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static FragmentIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentIndexBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }
    public static FragmentIndexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIndexBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // bind() is the only path from a bare inflate to a binding, so the tag check also guards
        // this path.
        return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
    }
    public static FragmentIndexBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentIndexBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag names this layout with the suffix _0. A view from any other layout throws
        // RuntimeException with its tag in the message.
        if (!"layout/fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
