/*
 * Shows or hides the layout_retry root according to the showRetry ObservableBoolean of a
 * LoadingViewModel held as viewModel. setViewModel sets bit 0x2, a whole-object change reported by
 * the registered showRetry sets bit 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits, reads viewModel.showRetry and re-registers on it. It then sets rlRetry to
 * VISIBLE when showRetry is true and to GONE when it is false or cannot be read. The btRetry
 * button is only looked up by id and gets nothing from the model.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

public class LayoutRetryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bt_retry is slot 1, found by id; slot 0 is the root, rlRetry.
        sViewsWithIds.put(R.id.bt_retry, 1);
    }
    // views
    public final android.widget.Button btRetry;
    public final android.widget.RelativeLayout rlRetry;
    // variables
    private LoadingViewModel mViewModel;
    /**
     * 0x1 showRetry changed, 0x2 new viewModel, 0x4 full rebind; -1L keeps a pass pending until
     * the first one.
     */
    private long mDirtyFlags = -1L;

    public LayoutRetryBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, held for viewModel.showRetry.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btRetry = (android.widget.Button) bindings[1];
        this.rlRetry = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; btRetry keeps its tag.
        this.rlRetry.setTag(null);
        setRootTag(root);
        // Without a viewModel, the first pass reads showRetry as false and hides rlRetry.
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
     * Only id 24 is accepted, the id setViewModel reports; other ids return false, and a wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewModel((cn.jalmetia.yilian.app.viewmodel.LoadingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Null is accepted and makes the next pass hide rlRetry.
     */
    public void setViewModel(LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public LoadingViewModel getViewModel() {
        return mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowRetry((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other ids leave the flags as they are.
     */
    private boolean onChangeShowRetry(android.databinding.ObservableBoolean ShowRetryObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked copy-and-clear keeps a bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowRetry = false;
        int rlRetryVISIBLEViewGONE = 0;
        cn.jalmetia.yilian.app.viewmodel.LoadingViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowRetryObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showRetry
                    viewModelShowRetryObservable = viewModel.showRetry;
                }
                // Also runs with null, removing the listener on a previous viewModel's showRetry.
                updateRegistration(0, viewModelShowRetryObservable);


                // A null viewModel or null showRetry keeps the false default, which leads to GONE.
                if (viewModelShowRetryObservable != null) {
                    // read viewModel.showRetry.get()
                    viewModelShowRetry = viewModelShowRetryObservable.get();
                }
            // Bits 0x10 and 0x8 change only the local copy; mDirtyFlags never sees them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowRetry) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showRetry ? VISIBLE : GONE
                rlRetryVISIBLEViewGONE = ((viewModelShowRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: invalidateAll leaves 0x4, and 0x4 & 0x7 = 4, so visibility is written. With
        // flags 0, rlRetry keeps its current visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rlRetry.setVisibility(rlRetryVISIBLEViewGONE);
        }
    }



    public static LayoutRetryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRetryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutRetryBinding>inflate(inflater, R.layout.layout_retry, root, attachToRoot, bindingComponent);
    }
    public static LayoutRetryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRetryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs bind so the tag check is enforced.
        return bind(inflater.inflate(R.layout.layout_retry, null, false), bindingComponent);
    }
    public static LayoutRetryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRetryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view with no tag fails as well, because equals on null returns false.
        if (!"layout/layout_retry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRetryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showRetry
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
