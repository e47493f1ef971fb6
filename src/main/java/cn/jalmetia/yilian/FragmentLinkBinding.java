/*
 * Binds the fragment_link layout, made of a root LinearLayout, an included title_bar layout held
 * as a TitleBarBinding, and a PtrWebViewWithProgressBar, to a FragmentLinkVM model. The only bound
 * value copies model.showIcon into the title bar's show-navigation-icon setting. Changes are
 * tracked as bits in mDirtyFlags: setModel, invalidateAll and the observable callbacks set bits
 * and request a rebind. executeBindings then takes a snapshot of the bits, clears them, reads the
 * model, updates the title bar and flushes the included binding. Instances come from the inflate
 * or bind factories, and bind checks the root's layout tag first.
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

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM;
import cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class FragmentLinkBinding extends ViewDataBinding {
    
    /**
     * Describes a three-slot binding array in which the root view, slot 0, holds one included
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include tagged "title_bar" inside the root is stored at index 1 of the bindings
        // array and inflated from R.layout.title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding expression, so it is found by its id and stored at index 2.
        sViewsWithIds.put(R.id.pWebView, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final PtrWebViewWithProgressBar pWebView;
    public final TitleBarBinding toolbarVM;
    // variables
    private FragmentLinkVM mModel;

    public FragmentLinkBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields this binding can listen to: 0 for
        // model.showIcon and 1 for toolbarVM, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 3-element array: index 0 is the root LinearLayout,
        // 1 the included TitleBarBinding and 2 the web view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pWebView = (PtrWebViewWithProgressBar) bindings[2];
        this.toolbarVM = (TitleBarBinding) bindings[1];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads the model and sets the title
        // bar even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation flag. It lies inside the 0xd mask in
                // executeBindings, so every model-driven binding is re-evaluated.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        // Bindings are still pending if the included title bar has unflushed changes, even when
        // this binding's flags are all clear.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 11 is the model, the same id that setModel notifies. Any other id
            // returns false to tell the caller the variable is not part of this layout.
            case 11 :
                setModel((FragmentLinkVM) variable);
                return true;
        }
        return false;
    }

    public void setModel(FragmentLinkVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so replacing the model makes the next pass reread
            // showIcon and re-register its listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public FragmentLinkVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration for the observed object.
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
            // Only a whole-object change (BR._all) marks the binding dirty. Returning true lets
            // the data binding library schedule a rebind.
            case BR._all:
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
            case BR._all:
                {
                    synchronized(this) {
                        // Bit 0x2 is outside the 0xd mask, so a toolbarVM change does not call
                        // setShowNavigationIcon again. It only reaches the
                        // toolbarVM.executePendingBindings call at the end.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        FragmentLinkVM model = mModel;
        // model.showIcon
        ObservableBoolean showIconModel = null;
        // model.showIcon.get()
        boolean showIconModeGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: showIcon changed, the model was replaced, or everything was
            // invalidated. For example, setModel leaves 0x4, and 0x4 & 0xd = 0x4, so this block
            // runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.showIcon
                        showIconModel = model.showIcon;
                    }
                    // Points listener slot 0 at the current showIcon object, so its later changes
                    // arrive at onChangeShowIconMode.
                    updateRegistration(0, showIconModel);


                    // With a null model or a null showIcon, the value stays false and the
                    // navigation icon is hidden.
                    if (showIconModel != null) {
                        // read model.showIcon.get()
                        showIconModeGet = showIconModel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbarVM.setShowNavigationIcon(showIconModeGet);
        }
        // Flushes the included title bar right away, so its views reflect the value just set
        // within this same pass.
        toolbarVM.executePendingBindings();
    }

    public static FragmentLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is
        // true and returns the binding for it.
        return DataBindingUtil.<FragmentLinkBinding>inflate(inflater, R.layout.fragment_link, root, attachToRoot, bindingComponent);
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_link, null, false), bindingComponent);
    }
    public static FragmentLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root carries this layout tag. Any other tag means the view did not come
        // from fragment_link, and binding it would cast the wrong views.
        if (!"layout/fragment_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLinkBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.showIcon
        flag 1 (0x2L): toolbarVM
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
