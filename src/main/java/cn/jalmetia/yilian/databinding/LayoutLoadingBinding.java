/*
 * Shows or hides the whole layout_loading root according to the showLoading ObservableBoolean of a
 * LoadingViewModel. setModel sets bit 0x2, a whole-object change reported by the registered
 * showLoading sets bit 0x1, and invalidateAll sets 0x4. executeBindings takes and clears these
 * bits, reads model.showLoading and re-registers on it. It then sets the root to VISIBLE when
 * showLoading is true and to GONE otherwise. progressMessage is only looked up by id and gets
 * nothing from the model.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

public class LayoutLoadingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // progress_message is slot 1, found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.progress_message, 1);
    }
    // views
    public final android.widget.LinearLayout layoutLoading;
    public final android.widget.TextView progressMessage;
    // variables
    private LoadingViewModel mModel;
    /**
     * 0x1 showLoading changed, 0x2 new model, 0x4 full rebind; -1L keeps a pass pending until the
     * first one runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, for model.showLoading.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutLoading = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; progressMessage keeps its tag.
        this.layoutLoading.setTag(null);
        this.progressMessage = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // With no model yet, the first pass reads showLoading as false and hides the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x4 alone already forces the whole read below.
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
     * Only id 11, the id setModel reports, is accepted; others return false. A
     * non-LoadingViewModel object throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setModel((cn.jalmetia.yilian.app.viewmodel.LoadingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * A null model is accepted and makes the next pass set the root to GONE.
     */
    public void setModel(LoadingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public LoadingViewModel getModel() {
        return mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other field ids leave the flags unchanged.
     */
    private boolean onChangeShowLoading(android.databinding.ObservableBoolean ShowLoadingObservable, int fieldId) {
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
        // Zeroing under the lock keeps any bit set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowLoading = false;
        int layoutLoadingVISIBLEViewGONE = 0;
        cn.jalmetia.yilian.app.viewmodel.LoadingViewModel model = mModel;
        android.databinding.ObservableBoolean modelShowLoadingObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.showLoading
                    modelShowLoadingObservable = model.showLoading;
                }
                // With a null observable this removes the listener on an earlier model's
                // showLoading, so only the current one can set bit 0x1.
                updateRegistration(0, modelShowLoadingObservable);


                if (modelShowLoadingObservable != null) {
                    // read model.showLoading.get()
                    modelShowLoading = modelShowLoadingObservable.get();
                }
            // Bits 0x10 and 0x8 go into the local copy only and never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelShowLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.showLoading ? VISIBLE : GONE
                layoutLoadingVISIBLEViewGONE = ((modelShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setModel with showLoading true leaves 0x2, and 0x2 & 0x7 = 2, so the root
            // becomes VISIBLE. A later reported change to false sets 0x1 and the root becomes
            // GONE.
            this.layoutLoading.setVisibility(layoutLoadingVISIBLEViewGONE);
        }
    }



    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutLoadingBinding>inflate(inflater, R.layout.layout_loading, root, attachToRoot, bindingComponent);
    }
    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_loading, null, false), bindingComponent);
    }
    public static LayoutLoadingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws RuntimeException naming the tag it found.
        if (!"layout/layout_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoadingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.showLoading
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
