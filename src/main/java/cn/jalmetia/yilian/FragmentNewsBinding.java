/*
 * Binds the fragment_news layout to a FragmentNewsVM model. The layout holds a toolbar, a title
 * and search area, tab and category rows, a ViewPager, and an included layout_loading layout
 * inside a FrameLayout. Two values are bound: the model is handed to the included loading binding,
 * and model.showIcon decides whether the toolbar shows a back navigation icon. Changes set bits in
 * mDirtyFlags through setModel, invalidateAll or the showIcon listener, and each of these requests
 * a rebind. executeBindings takes a snapshot of the bits, clears them, recomputes the icon
 * drawable, applies each binding only when its mask matches, and then flushes the loading include.
 * The remaining views are exposed as public fields for the owning code to drive directly.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM;
import cn.jalmetia.yilian.app.templatetab.widget.SearchView;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;

public class FragmentNewsBinding extends ViewDataBinding {
    
    /**
     * Describes a 14-slot binding array in which the FrameLayout at slot 2 holds one included
     * layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include tagged "layout_loading" inside the view at index 2 is stored at index 3 and
        // inflated from R.layout.layout_loading.
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {R.layout.layout_loading});
        // These views have no binding expressions, so they are found by id and placed at indices 4
        // to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSwitcher, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.cancle, 9);
        sViewsWithIds.put(R.id.categoryLaout, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.iv_More, 12);
        sViewsWithIds.put(R.id.vp, 13);
    }
    // views
    public final TextView cancle;
    public final LinearLayout categoryLaout;
    public final ImageView ivMore;
    public final ImageView ivSearch;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView2;
    private final LayoutLoadingBinding mboundView21;
    public final RelativeLayout searchLayout;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final ViewSwitcher viewSwitcher;
    public final ViewPager vp;
    // variables
    private FragmentNewsVM mModel;

    public FragmentNewsBinding(DataBindingComponent bindingComponent, View root) {
        // Only one observable local field exists: index 0, for model.showIcon.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the toolbar, 2 the FrameLayout, 3 the loading include, and 4 to
        // 13 the id-mapped views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancle = (TextView) bindings[9];
        this.categoryLaout = (LinearLayout) bindings[10];
        this.ivMore = (ImageView) bindings[12];
        this.ivSearch = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root, the FrameLayout and the toolbar carry binding tags, so those tags are cleared
        // once the views are mapped. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutLoadingBinding) bindings[3];
        this.searchLayout = (RelativeLayout) bindings[7];
        this.searchView = (SearchView) bindings[8];
        this.tabLayout = (TabLayout) bindings[11];
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.viewSwitcher = (ViewSwitcher) bindings[4];
        this.vp = (ViewPager) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag. It lies in both the 0x7 and 0x6 masks, so the
                // icon and the include's model are both reapplied.
                mDirtyFlags = 0x4L;
        }
        // The loading include keeps its own flags and must be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unflushed changes in the loading include also count as pending.
        if (mboundView21.hasPendingBindings()) {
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
                setModel((FragmentNewsVM) variable);
                return true;
        }
        return false;
    }

    public void setModel(FragmentNewsVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new model is passed to the include and the icon is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public FragmentNewsVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowIconMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. Returning true lets the library schedule
     * a rebind.
     */
    private boolean onChangeShowIconMode(ObservableBoolean ShowIconModel, int fieldId) {
        switch (fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes during the pass set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        FragmentNewsVM model = mModel;
        // model.showIcon
        ObservableBoolean showIconModel = null;
        // model.showIcon.get() ? @drawable/ic_menu_back : null
        android.graphics.drawable.Drawable showIconModelDrawableIcMenuBackAndroidDrawableNull = null;
        // model.showIcon.get()
        boolean showIconModeGet = false;

        // 0x7 covers the showIcon change, the model replacement and full invalidation. Any of the
        // three recomputes the icon.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.showIcon
                        showIconModel = model.showIcon;
                    }
                    // Re-points listener slot 0 at the current showIcon object, so its changes
                    // arrive at onChangeShowIconMode.
                    updateRegistration(0, showIconModel);


                    // With a null model or a null showIcon, showIconModeGet stays false, so the
                    // drawable below is null.
                    if (showIconModel != null) {
                        // read model.showIcon.get()
                        showIconModeGet = showIconModel.get();
                    }
                // Bits 0x10 and 0x8 are set only in the local copy, and they record which side of
                // the conditional was taken in this pass.
                if((dirtyFlags & 0x7L) != 0) {
                    if(showIconModeGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read model.showIcon.get() ? @drawable/ic_menu_back : null
                showIconModelDrawableIcMenuBackAndroidDrawableNull = ((showIconModeGet) ? (getDrawableFromResource(this.toolbar, R.drawable.ic_menu_back)) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView21.setModel(model);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7, so every showIcon change, model swap or full invalidation
            // reapplies the navigation icon.
            this.toolbar.setNavigationIcon(showIconModelDrawableIcMenuBackAndroidDrawableNull);
        }
        // Flushes the loading include so the model just handed to it is applied within this same
        // pass.
        mboundView21.executePendingBindings();
    }

    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_news, attaching it to root when attachToRoot is true,
        // and returns this binding.
        return DataBindingUtil.<FragmentNewsBinding>inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_news, null, false), bindingComponent);
    }
    public static FragmentNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the fragment_news layout tag. Otherwise a RuntimeException naming
        // the actual tag is thrown before any view is cast.
        if (!"layout/fragment_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model.showIcon
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.showIcon.get() == false
        flag 4 (0x10L): model.showIcon.get() == true
    flag mapping end*/
}
