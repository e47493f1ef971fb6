/*
 * Binds the fragment_supply layout by mapping fourteen binding slots once and exposing most of the
 * views as public fields for callers to drive directly. Its only binding expression passes a
 * FragmentSupplyVM into the layout_loading include. setModel records bit 0x1 and invalidateAll
 * records bit 0x2, and each requests a rebind. executeBindings clears both bits and, if either was
 * set, hands the model to the include before flushing it. No observable fields are registered, so
 * onFieldChange never marks anything.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentSupplyVM;
import cn.jalmetia.yilian.app.templatetab.widget.SearchView;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;

public class FragmentSupplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds the layout_loading include, bound into slot 2; 14 is the total
        // slot count.
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        // Views that have ids but no expressions fill slots 3 to 13; they are found during mapping
        // and stored in the public fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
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

    public final TextView cancle;
    public final LinearLayout categoryLaout;
    public final ImageView ivMore;
    public final ImageView ivSearch;
    /**
     * Bits: 0x1 model set and 0x2 full invalidate. The -1 start value is replaced by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final RelativeLayout searchLayout;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final ViewSwitcher viewSwitcher;
    public final ViewPager vp;
    private final FrameLayout frameLayout;
    private FragmentSupplyVM mModel;
    private final LayoutLoadingBinding loadingLayout;

    public FragmentSupplyBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local observable ids, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancle = (TextView) bindings[9];
        this.categoryLaout = (LinearLayout) bindings[10];
        this.ivMore = (ImageView) bindings[12];
        this.ivSearch = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        // Tags on the bound views are cleared after mapping, and the root's tag is then set by
        // setRootTag.
        this.frameLayout.setTag(null);
        this.loadingLayout = (LayoutLoadingBinding) bindings[2];
        this.searchLayout = (RelativeLayout) bindings[7];
        this.searchView = (SearchView) bindings[8];
        this.tabLayout = (TabLayout) bindings[11];
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        this.viewSwitcher = (ViewSwitcher) bindings[4];
        this.vp = (ViewPager) bindings[13];
        setRootTag(root);
        // Forces a first pass that gives the include the current model, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the loading include counts as pending here, because
        // executeBindings flushes it.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 11 is accepted; any other id returns false.
            case 11:
                setModel((FragmentSupplyVM) variable);
                return true;
        }
        return false;
    }

    public void setModel(FragmentSupplyVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass hands this model to the include.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public FragmentSupplyVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a model set during this pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentSupplyVM model = mModel;
        // 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2 & 0x3
        // is nonzero, so the include receives the current model, null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingLayout.setModel(model);
        }
        // Flushed on every pass so the include's own pending bindings are applied at once.
        loadingLayout.executePendingBindings();
    }

    public static FragmentSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSupplyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_supply, root, attachToRoot, bindingComponent);

    }

    public static FragmentSupplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below also applies
        // here.
        return bind(inflater.inflate(R.layout.fragment_supply, null, false), bindingComponent);

    }

    public static FragmentSupplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing (null) or different tag throws, and the
        // message shows the tag that was found.
        if (!"layout/fragment_supply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupplyBinding(bindingComponent, view);
    }
}
