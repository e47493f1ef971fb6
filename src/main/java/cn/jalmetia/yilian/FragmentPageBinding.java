/*
 * Binds the fragment_page layout, a LinearLayout root holding an included title bar binding and a
 * PtrWebViewWithProgressBar, to a FragmentPageVM model. Setting the model, a showIcon change or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads model.showIcon, re-registers the listener on it and passes the
 * boolean to the title bar's setShowNavigationIcon. The nested title bar binding is invalidated,
 * checked for pending work and executed together with this one, so both stay in step.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentPageVM;
import cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class FragmentPageBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, includes the title_bar layout, whose binding lands in bindings slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the web view's id to bindings slot 2 so mapBindings can find it by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private FragmentPageVM mModel;
    // views
    private final LinearLayout rootLayout;
    public final PtrWebViewWithProgressBar pWebView;
    public final TitleBarBinding toolbarVM;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the 0x8
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pWebView, 2);
    }
    
    public FragmentPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: 0 is showIcon and 1 is the title bar
        // binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        this.pWebView = ((PtrWebViewWithProgressBar) bindings[2]);
        this.toolbarVM = ((TitleBarBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included title bar keeps its own dirty flags, so it has to be invalidated
        // separately.
        toolbarVM.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 maps to the model; false for any other id tells the caller this
        // binding has no such variable.
        switch(variableId) { 
            case 11 : {
                setModel((FragmentPageVM) variable);
                return true;
            }
        }
        return false;
    }

    public void setModel(FragmentPageVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public FragmentPageVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowIconMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowIconMode(ObservableBoolean ShowIconModel, int fieldId) {
        switch (fieldId) {
            case 0:
                 {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeToolbarVM(TitleBarBinding ToolbarVM, int fieldId) {
        switch (fieldId) {
            case 0:
                 {
                    synchronized(this) {
                            // Bit 0x2 lies outside the 0xd mask in executeBindings, so it changes
                            // no value there; the title bar still rebinds through its
                            // executePendingBindings call.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so a change that arrives during the run sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean modelShowIcon0 = false;
        cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentPageVM model = mModel;
        android.databinding.ObservableBoolean modelShowIcon = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a showIcon change, a new model or invalidateAll; e.g.
        // setModel leaves 0x4, and 0x4 & 0xd is nonzero, so the value is reread.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.showIcon
                    modelShowIcon = model.showIcon;
                }
                // Called even when modelShowIcon is null, so a new model without showIcon drops
                // the listener on the old observable; a null model or field leaves modelShowIcon0
                // false.
                updateRegistration(0, modelShowIcon);
                if (modelShowIcon != null) {
                    // read model.showIcon.get()
                    modelShowIcon0 = modelShowIcon.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbarVM.setShowNavigationIcon(modelShowIcon0);
        }
        toolbarVM.executePendingBindings();
    }

    public static FragmentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPageBinding>inflate(inflater, R.layout.fragment_page, root, attachToRoot, bindingComponent);
    }

    public static FragmentPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_page, null, false), bindingComponent);
    }

    public static FragmentPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, whose root carries this tag; the exception
        // message shows the tag that was found.
        if (!"layout/fragment_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPageBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.showIcon
        flag 1 (0x2L): toolbarVM
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
