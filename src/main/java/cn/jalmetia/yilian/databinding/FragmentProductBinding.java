/*
 * Binds the fragment_product layout to a FragmentProductVM. It finds the layout's views, watches
 * three observable fields of the view model, and pushes their values into a pull-to-refresh
 * container, the toolbar's navigation icon and two included layouts. Bits in mDirtyFlags record
 * what changed. setViewModel, the field-change callbacks and invalidateAll set them, and
 * executeBindings takes and clears them under the lock, then updates only the views those bits
 * cover. The static inflate and bind factories build instances, and bind rejects any view whose
 * tag does not match this layout.
 */
package cn.jalmetia.yilian.databinding;

import cn.jalmetia.yilian.R;

public class FragmentProductBinding extends android.databinding.ViewDataBinding {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has fifteen slots. The view in slot 3 hosts the included empty and
        // loading layouts, whose bindings land in slots 4 and 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty", "layout_loading"},
            new int[] {4, 5},
            new int[] {R.layout.layout_empty,
                R.layout.layout_loading});
        // Maps view ids to slots 6 to 14, so mapBindings also captures views that have an id but
        // no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.menuLayout, 8);
        sViewsWithIds.put(R.id.category, 9);
        sViewsWithIds.put(R.id.cart, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.fl_change, 12);
        sViewsWithIds.put(R.id.iv_change, 13);
        sViewsWithIds.put(R.id.ptr_recyclerView, 14);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView cart;
    public final android.widget.TextView category;
    public final android.widget.FrameLayout flChange;
    public final android.widget.ImageView ivChange;
    /**
     * The pull-to-refresh container in slot 2; executeBindings passes autoRefresh, refresh and
     * refreshComplate values to it through Converters.
     */
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final cn.jalmetia.yilian.EmptyBinding mboundView31;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding mboundView32;
    public final android.widget.LinearLayout menuLayout;
    public final android.support.v7.widget.RecyclerView ptrRecyclerView;
    public final android.widget.TextView search;
    public final android.widget.FrameLayout searchLayout;
    public final cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM mViewModel;
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    /**
     * Starts as -1, all bits set, until the constructor's invalidateAll replaces it with 0x10. The
     * bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observables this binding tracks, under local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cart = (android.widget.TextView) bindings[10];
        this.category = (android.widget.TextView) bindings[9];
        this.flChange = (android.widget.FrameLayout) bindings[12];
        this.ivChange = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this bound view once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (cn.jalmetia.yilian.EmptyBinding) bindings[4];
        this.mboundView32 = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[5];
        this.menuLayout = (android.widget.LinearLayout) bindings[8];
        this.ptrRecyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.search = (android.widget.TextView) bindings[7];
        this.searchLayout = (android.widget.FrameLayout) bindings[6];
        this.tabLayout = (cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Each mask in executeBindings (0x19, 0x1a,
                // 0x1c, 0x18) contains 0x10, so this one bit refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their views also rebind from scratch.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 24 is the one setViewModel also announces with notifyPropertyChanged. Any other
            // id returns false, telling the caller the variable was not taken.
            case 24 :
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced. Every mask in executeBindings
            // includes 0x8, so a new model re-reads all three fields and rebuilds the refresh
            // runnable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshCompl((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowIconView((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePtrAutoRefre((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshCompl(android.databinding.ObservableBoolean RefreshComplateViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the observable's value, sets the bit; any other id
            // leaves the flags alone and returns false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShowIconView(android.databinding.ObservableBoolean ShowIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePtrAutoRefre(android.databinding.ObservableInt PtrAutoRefreshViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

		boolean RefreshComplateViewModelGet = false;
		int PtrAutoRefreshViewModelGet = 0;
		RunnableImpl ViewModelRefreshJavaLangRunnable = null;
		cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM viewModel = mViewModel;
		android.databinding.ObservableInt PtrAutoRefreshViewModel = null;
		android.databinding.ObservableBoolean RefreshComplateViewModel = null;
		boolean ShowIconViewModelGet = false;
		android.databinding.ObservableBoolean ShowIconViewModel = null;
		android.graphics.drawable.Drawable iconbackViewViewModelNavigationIconGet = null;

		// 0x19 combines refreshComplate (0x1), viewModel (0x8) and invalidate-all (0x10).
		if ((dirtyFlags & 0x19L) != 0) {

				if (viewModel != null) {
					// read viewModel.refreshComplate
					RefreshComplateViewModel = viewModel.refreshComplate;
				}
				// Re-points local field 0 at the current observable. With no view model it
				// registers null, and the value stays false.
				updateRegistration(0, RefreshComplateViewModel);

				if (RefreshComplateViewModel != null) {
					// read viewModel.refreshComplate.get()
					RefreshComplateViewModelGet = RefreshComplateViewModel.get();
				}
		}
		if ((dirtyFlags & 0x19L) != 0) {

				// The refresh runnable depends only on the view model or a full invalidate (0x18),
				// not on the refreshComplate value.
				if ((dirtyFlags & 0x18L) != 0) {
						if (viewModel != null) {
								// read viewModel::refresh
								ViewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
						}
				}
		}
		// 0x1a combines showIcon (0x2), viewModel and invalidate-all. A missing view model or
		// observable leaves the value false and the icon null.
		if ((dirtyFlags & 0x1aL) != 0) {

				if (viewModel != null) {
					// read viewModel.showIcon
					ShowIconViewModel = viewModel.showIcon;
				}
				updateRegistration(1, ShowIconViewModel);

				if (ShowIconViewModel != null) {
					// read viewModel.showIcon.get()
					ShowIconViewModelGet = ShowIconViewModel.get();
				}
			if((dirtyFlags & 0x1aL) != 0) {
				if(ShowIconViewModelGet) {
						dirtyFlags |= 0x40L;
				} else {
						dirtyFlags |= 0x20L;
				}
			}
				// read viewModel.showIcon.get() ? @drawable/ic_menu_back : null
				iconbackViewViewModelNavigationIconGet = ShowIconViewModelGet ? getDrawableFromResource(this.toolbar, R.drawable.ic_menu_back) : null;
		}
		// 0x1c combines ptrAutoRefresh (0x4), viewModel and invalidate-all. A missing source
		// leaves the value at 0.
		if ((dirtyFlags & 0x1cL) != 0) {

				if (viewModel != null) {
					// read viewModel.ptrAutoRefresh
					PtrAutoRefreshViewModel = viewModel.ptrAutoRefresh;
				}
				updateRegistration(2, PtrAutoRefreshViewModel);

				if (PtrAutoRefreshViewModel != null) {
					// read viewModel.ptrAutoRefresh.get()
					PtrAutoRefreshViewModelGet = PtrAutoRefreshViewModel.get();
				}
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.mboundView2, PtrAutoRefreshViewModelGet);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			// Runs only when the view model was replaced or everything was invalidated. With a
			// null view model, refresh receives a null runnable and the included layouts receive a
			// null model.
			cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.mboundView2, ViewModelRefreshJavaLangRunnable);
			this.mboundView31.setModel(viewModel);
			this.mboundView32.setModel(viewModel);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			// For example, if only refreshComplate changed, dirtyFlags is 0x1. Only the read at
			// the top and this call run, and the toolbar and autoRefresh are left untouched.
			cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.mboundView2, RefreshComplateViewModelGet);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// A null drawable, from showIcon being false or absent, clears the navigation icon.
			this.toolbar.setNavigationIcon(iconbackViewViewModelNavigationIconGet);
		}
		// Both included bindings flush their own pending changes on every pass, even when none of
		// this binding's bits were set.
		this.mboundView31.executePendingBindings();
		this.mboundView32.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{
        private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM value;
        /**
         * Returns null for a null model, so Converters.refresh gets null rather than a runnable
         * with no target.
         */
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Needs setValue to have stored a non-null view model; executeBindings only hands out
            // instances for which it did.
            this.value.refresh();
        }
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default DataBindingComponent and delegate to the full
        // inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProductBinding>inflate(inflater, R.layout.fragment_product, root, attachToRoot, bindingComponent);
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_product, null, false), bindingComponent);
    }
    public static FragmentProductBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root view carries the tag "layout/fragment_product_0". Any other view,
        // including one with a null tag, throws.
        if (!"layout/fragment_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshComplate
        flag 1 (0x2L): viewModel.showIcon
        flag 2 (0x4L): viewModel.ptrAutoRefresh
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.showIcon.get() == false
        flag 6 (0x40L): viewModel.showIcon.get() == true
    flag mapping end*/
}
