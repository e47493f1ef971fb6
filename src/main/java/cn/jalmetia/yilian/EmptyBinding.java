/*
 * Binds an empty-state layout to a LoadingViewModel and shows or hides the whole layout; the
 * layout is a LinearLayout root holding an image and a text view. setModel and changes to the
 * model's showEmpty flag set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits under the lock and sets the root's visibility. The root is visible whenever the model
 * is null, and otherwise only while showEmpty is true. Every inflate and bind factory ends in the
 * constructor.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

public class EmptyBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts. sViewsWithIds maps the two child ids to binding slots 1 and
     * 2, which leaves slot 0 for the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyImage, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
    }
    // views
    public final android.widget.ImageView emptyImage;
    public final android.widget.TextView emptyText;
    // variables
    private LoadingViewModel mModel;
    // binding flags
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public EmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observables this binding listens to: only
        // model.showEmpty, tracked as local field 0.
        super(bindingComponent, root, 1);
        // Three slots are mapped, 0 for the root, 1 for the image and 2 for the text, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyImage = (android.widget.ImageView) bindings[1];
        this.emptyText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first pass sets the visibility even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation, next to 0x1 for a showEmpty change and 0x2 for
                // a model swap. All three lie in the 0x7 mask that executeBindings checks.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is the only variable id accepted, and it is the same id setModel reports. Any
            // other id returns false and changes nothing.
            case 11 :
                setModel((cn.jalmetia.yilian.app.viewmodel.LoadingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(cn.jalmetia.yilian.app.viewmodel.LoadingViewModel Model) {
        // The field is written outside the lock, and only the dirty bit is set under it. Example:
        // setModel(null) gives flags 0x2, so the next pass sees modelNull and makes the root
        // VISIBLE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.viewmodel.LoadingViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showEmpty observable registered in executeBindings. Other
                // ids return false, so they cause no rebind.
                return onChangeShowEmptyMod((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowEmptyMod(android.databinding.ObservableBoolean ShowEmptyMod, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to ask for a rebind. Any other field
            // id leaves the flags alone.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVisibleViewGONEModelShowEmptyVi = 0;
        android.databinding.ObservableBoolean modelShowEmptyMod = null;
        cn.jalmetia.yilian.app.viewmodel.LoadingViewModel model = mModel;
        boolean modelShowEmpty = false;
        int viewVisibleViewGONE = 0;
        boolean modelNull = false;

        // Any of the three bits forces a recompute. Bit 0x40 or 0x20 then records which branch,
        // null or non-null model, the checks below follow.
        if ((dirtyFlags & 0x7L) != 0) {
                modelNull = (model) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.showEmpty
                    modelShowEmptyMod = model.showEmpty;
                }
            // This is reached only for a non-null model. Registering at slot 0 replaces the
            // earlier observable, so after a model swap only the new model's showEmpty reaches
            // onChangeShowEmptyMod.
            updateRegistration(0, modelShowEmptyMod);


                if (modelShowEmptyMod != null) {
                    // read model.showEmpty.get()
                    modelShowEmpty = modelShowEmptyMod.get();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(modelShowEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.showEmpty.get() ? View.VISIBLE : View.GONE
                viewVisibleViewGONE = ((modelShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read model == null ? View.VISIBLE : (model.showEmpty.get() ? View.VISIBLE : View.GONE)
                viewVisibleViewGONEModelShowEmptyVi = ((modelNull) ? (android.view.View.VISIBLE) : (viewVisibleViewGONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setVisibility(viewVisibleViewGONEModelShowEmptyVi);
        }
    }

    public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding, attaching it
        // only if attachToRoot is true.
        return DataBindingUtil.<EmptyBinding>inflate(inflater, R.layout.layout_empty, root, attachToRoot, bindingComponent);
    }

    public static EmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.layout_empty, null, false), bindingComponent);
    }

    public static EmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the layout_empty root tag is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/layout_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyBinding(bindingComponent, view);
    }
}
