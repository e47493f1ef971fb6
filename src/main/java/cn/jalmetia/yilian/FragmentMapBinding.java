/*
 * Binds the fragment_map layout, made of a root LinearLayout and an included title_bar layout held
 * as a TitleBarBinding, to a FragmentMapVM model. The only bound value shows the title bar's
 * navigation icon when model.isFromMainObservable is false. setModel, invalidateAll and the
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the bits, clears them, reads the model and pushes the negated flag to the title bar
 * before flushing it. Instances come from the inflate or bind factories, which check the root's
 * layout tag.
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

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentMapVM;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class FragmentMapBinding extends ViewDataBinding {
    
    /**
     * Describes a two-slot binding array in which the root view, slot 0, holds the included title
     * bar.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // No views are looked up by id, because the layout exposes only the root and the include.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    public final TitleBarBinding toolbar;
    // variables
    private FragmentMapVM mModel;

    public FragmentMapBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: 0 for the toolbar binding and 1 for
        // model.isFromMainObservable. This is the reverse of the order used in
        // FragmentLinkBinding.
        super(bindingComponent, root, 2);
        // Fills a 2-element array: index 0 is the root LinearLayout and index 1 the included
        // TitleBarBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (TitleBarBinding) bindings[1];
        setRootTag(root);
        // Marks everything dirty so the first pass sets the navigation icon even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation flag. It lies inside the 0xe mask, so the title bar
                // value is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The included binding has its own dirty flags and must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts as a pending binding here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 11 is the model, the same id that setModel notifies. Other ids return
            // false.
            case 11 :
                setModel((FragmentMapVM) variable);
                return true;
        }
        return false;
    }

    public void setModel(FragmentMapVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside the 0xe mask, so a new model makes the next pass reread
            // isFromMainObservable and move the listener to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public FragmentMapVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the indices used in updateRegistration. Index 1 is
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIsFromMainOb((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                        // Bit 0x1 is outside the 0xe mask, so a toolbar change only reaches
                        // toolbar.executePendingBindings and does not recompute the icon flag.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeIsFromMainOb(ObservableBoolean IsFromMainOb, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the binding dirty. Returning true lets the library
            // schedule a rebind.
            case BR._all:
                {
                    synchronized(this) {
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
        // The snapshot and reset are taken under the lock, so changes made during the pass set new
        // bits rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        FragmentMapVM model = mModel;
        // model.isFromMainObservable
        ObservableBoolean isFromMainOb = null;
        // !model.isFromMainObservable.get()
        boolean modelIsFromMainNot = false;
        // model.isFromMainObservable.get()
        boolean modelIsFromMain = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe is 0x2 | 0x4 | 0x8: isFromMainObservable changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isFromMainObservable
                        isFromMainOb = model.isFromMainObservable;
                    }
                    // Re-points listener slot 1 at the current observable, so its changes arrive
                    // at onChangeIsFromMainOb.
                    updateRegistration(1, isFromMainOb);


                    // With a null model or a null observable, modelIsFromMain stays false, so
                    // modelIsFromMainNot becomes true and the icon is shown.
                    if (isFromMainOb != null) {
                        // read model.isFromMainObservable.get()
                        modelIsFromMain = isFromMainOb.get();
                    }


                    // read !model.isFromMainObservable.get()
                    modelIsFromMainNot = !modelIsFromMain;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The title bar gets the negation. For example, isFromMain true gives false, which
            // hides the navigation icon.
            this.toolbar.setShowNavigationIcon(modelIsFromMainNot);
        }
        // Flushes the included title bar so the value just set is applied within this pass.
        toolbar.executePendingBindings();
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMapBinding>inflate(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
    }
    public static FragmentMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_map, null, false), bindingComponent);
    }
    public static FragmentMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the fragment_map layout tag. Otherwise a RuntimeException naming the
        // actual tag is thrown.
        if (!"layout/fragment_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMapBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.isFromMainObservable
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
