/*
 * Binds a cart screen to a FragmentCartVM: a pull-to-refresh list of cart items, a select-all
 * checkbox, a total-price label and a checkout button. It also owns an included title bar and
 * included empty and loading layouts. Each watched object has a local field id from 0 to 6 and a
 * dirty bit from 0x1 to 0x40; setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings
 * takes the bits under the lock, re-reads and re-registers only the fields whose masks match, and
 * writes the views. It then runs the pending bindings of the three included bindings. The view
 * model also becomes the model of both included overlays, and its refresh is reached through one
 * reused RunnableImpl.
 */
package cn.jalmetia.yilian;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM;

public class FragmentCartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 12 slots. Root index 0 includes title_bar in slot 7, and the FrameLayout at
        // index 2 includes layout_empty in slot 8 and layout_loading in slot 9. The ids
        // bottomLayout and cbLayout get slots 10 and 11, and slots 1 to 6 are the views written by
        // expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{7}, new int[]{R.layout.title_bar});
        sIncludes.setIncludes(2, new String[]{"layout_empty", "layout_loading"}, new int[]{8, 9}, new int[]{R.layout.layout_empty, R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.cbLayout, 11);
    }

    // views
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.Button btnCheckout;
    public final android.widget.FrameLayout cbLayout;
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout mboundView1;
    public final android.widget.ListView ptrListView;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    public final android.widget.TextView tvTotalPrice;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.FrameLayout mboundView2;
    private final cn.jalmetia.yilian.EmptyBinding mboundView21;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding mboundView22;
    private final android.widget.CheckBox mboundView4;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM mViewModel;
    // listeners
    private cn.jalmetia.yilian.FragmentCartBinding.RunnableImpl mRefreshRunnable;

    // binding flags
    private long mDirtyFlags = -1L;

    public FragmentCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The binding has seven local observable fields, ids 0 to 6, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[10];
        this.btnCheckout = (android.widget.Button) bindings[6];
        this.btnCheckout.setTag(null);
        this.cbLayout = (android.widget.FrameLayout) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 8 and 9 hold the included bindings themselves rather than views. invalidateAll,
        // called at the end of this constructor, calls into them, so they must be present.
        this.mboundView21 = (cn.jalmetia.yilian.EmptyBinding) bindings[8];
        this.mboundView22 = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[9];
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.ptrListView = (android.widget.ListView) bindings[3];
        this.ptrListView.setTag(null);
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[7];
        this.tvTotalPrice = (android.widget.TextView) bindings[5];
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in every mask in executeBindings, so the first pass writes every view.
            // That includes the title bar's navigation icon, which only this bit triggers.
            mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so a full invalidation reaches the title bar
        // and both overlays.
        toolbarVM.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts; it is checked after this binding's own
        // flags.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the only variable id accepted, and it is the id setViewModel reports. Other
            // ids return false without touching state.
            case 24:
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: starting from flags 0, this gives 0x80. The masks 0x181, 0x182, 0x180,
            // 0x188, 0x190, 0x1a0 and 0x1c0 all contain 0x80, so every view-model value is
            // re-read. The 0x100-only title bar step is skipped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 totalPrice, 1 refreshComplate, 3
        // cartItemNum, 4 checkedAll, 5 ptrAutoRefresh, 6 checkOutEnable, and 2 for the title bar
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeTotalPriceVi((android.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 1:
                return onChangeRefreshCompl((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbarVM((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 3:
                return onChangeCartItemNumV((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeCheckedAllVi((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangePtrAutoRefre((android.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeCheckOutEnab((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTotalPriceVi(android.databinding.ObservableField<java.math.BigDecimal> TotalPriceVi, int fieldId) {
        switch (fieldId) {
            // Each handler follows this pattern. Only field id 0 sets its own dirty bit and
            // returns true to request a rebind, and any other id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshCompl(android.databinding.ObservableBoolean RefreshCompl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarVM(cn.jalmetia.yilian.databinding.TitleBarBinding ToolbarVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 falls inside the outer 0x1ff mask but in none of the narrower masks.
                    // A pass started only by it therefore writes none of this binding's own views
                    // and just runs the included bindings' pending work.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCartItemNumV(android.databinding.ObservableInt CartItemNumV, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCheckedAllVi(android.databinding.ObservableBoolean CheckedAllVi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePtrAutoRefre(android.databinding.ObservableInt PtrAutoRefre, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCheckOutEnab(android.databinding.ObservableBoolean CheckOutEnab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so changes made during the pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM viewModel = mViewModel;
        java.lang.Runnable viewModelRefreshRunnable = null;
        java.lang.String checkoutText = null;
        java.lang.String cvsTotalPriceViGetToStrin = null;
        int viewModelCartItemNumVGet = 0;
        android.databinding.ObservableField<java.math.BigDecimal> viewModelTotalPriceVi = null;
        android.databinding.ObservableBoolean viewModelCheckedAllVi = null;
        android.databinding.ObservableBoolean viewModelRefreshCompl = null;
        android.databinding.ObservableInt viewModelCartItemNumV = null;
        android.widget.ArrayAdapter<cn.jalmetia.yilian.app.templatetab.model.CartItemModel> viewModelAdapter = null;
        boolean viewModelCheckedAllViGet2 = false;
        java.math.BigDecimal viewModelTotalPriceViGet = null;
        boolean viewModelRefreshComplGet = false;
        int viewModelPtrAutoRefreshGet = 0;
        android.databinding.ObservableInt viewModelPtrAutoRefresh = null;
        java.lang.String priceText = null;
        android.databinding.ObservableBoolean viewModelCheckOutEnab = null;
        boolean viewModelCheckOutEnabGet = false;

        // 0x1ff covers bits 0x1 to 0x100, meaning any dirty bit at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is invalidation, a view-model swap or a totalPrice change. A missing view
            // model, field or value leaves the format argument null. Example: a total of
            // BigDecimal 12.50 passes "12.50" into R.string.priceText.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPriceVi = viewModel.getTotalPrice();
                }
                // Registering at slot 0 replaces the previously watched totalPrice field, so only
                // the current view model's field triggers onChangeTotalPriceVi.
                updateRegistration(0, viewModelTotalPriceVi);

                if (viewModelTotalPriceVi != null) {
                    // read viewModel.totalPrice.get()
                    viewModelTotalPriceViGet = viewModelTotalPriceVi.get();
                }

                if (viewModelTotalPriceViGet != null) {
                    // read viewModel.totalPrice.get().toString()
                    cvsTotalPriceViGetToStrin = viewModelTotalPriceViGet.toString();
                }

                // read @string/priceText
                priceText = getRoot().getResources().getString(cn.jalmetia.yilian.R.string.priceText, cvsTotalPriceViGetToStrin);
            }
            // 0x182 is invalidation, a view-model swap or a refreshComplate change. A null view
            // model or field leaves the value false.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshComplate
                    viewModelRefreshCompl = viewModel.refreshComplate;
                }
                updateRegistration(1, viewModelRefreshCompl);

                if (viewModelRefreshCompl != null) {
                    // read viewModel.refreshComplate.get()
                    viewModelRefreshComplGet = viewModelRefreshCompl.get();
                }
            }
            // The adapter and refresh runnable are not observable, so they are read only on
            // invalidation or a view-model swap (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                        viewModelRefreshRunnable = getRefreshRunnable(viewModel);
                    }
            }
            // 0x188 is for cartItemNum. Example: 3 items format Integer 3 into R.string.checkout,
            // and a null view model or field formats 0.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartItemNum
                    viewModelCartItemNumV = viewModel.cartItemNum;
                }
                updateRegistration(3, viewModelCartItemNumV);

                if (viewModelCartItemNumV != null) {
                    // read viewModel.cartItemNum.get()
                    viewModelCartItemNumVGet = viewModelCartItemNumV.get();
                }

                // read @string/checkout
                checkoutText = getRoot().getResources().getString(cn.jalmetia.yilian.R.string.checkout, java.lang.Integer.valueOf(viewModelCartItemNumVGet));
            }
            // 0x190 is for checkedAll; it defaults to false when the view model or field is null.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedAll
                    viewModelCheckedAllVi = viewModel.checkedAll;
                }
                updateRegistration(4, viewModelCheckedAllVi);

                if (viewModelCheckedAllVi != null) {
                    // read viewModel.checkedAll.get()
                    viewModelCheckedAllViGet2 = viewModelCheckedAllVi.get();
                }
            }
            // 0x1a0 is for ptrAutoRefresh; it defaults to 0 when the view model or field is null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        viewModelPtrAutoRefresh = viewModel.ptrAutoRefresh;
                    }
                    updateRegistration(5, viewModelPtrAutoRefresh);


                if (viewModelPtrAutoRefresh != null) {
                    // read viewModel.ptrAutoRefresh.get()
                    viewModelPtrAutoRefreshGet = viewModelPtrAutoRefresh.get();
                }
            }
            // 0x1c0 is for checkOutEnable; when the view model or field is null it stays false,
            // which disables the button below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkOutEnable
                    viewModelCheckOutEnab = viewModel.checkOutEnable;
                }
                updateRegistration(6, viewModelCheckOutEnab);

                if (viewModelCheckOutEnab != null) {
                    // read viewModel.checkOutEnable.get()
                    viewModelCheckOutEnabGet = viewModelCheckOutEnab.get();
                }
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when one of its
        // inputs may have changed.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.btnCheckout.setEnabled(viewModelCheckOutEnabGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckout, checkoutText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.mboundView1, viewModelPtrAutoRefreshGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.mboundView1, viewModelRefreshRunnable);
            // The view model is passed where the included bindings take a LoadingViewModel, so it
            // also drives both overlays. A null view model makes the empty layout visible.
            this.mboundView21.setModel(viewModel);
            this.mboundView22.setModel(viewModel);
            // A null view model gives a null adapter here.
            this.ptrListView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.mboundView1, viewModelRefreshComplGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelCheckedAllViGet2);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This runs only on full invalidation, so the title bar shows its navigation icon
            // after every invalidateAll.
            this.toolbarVM.setShowNavigationIcon(true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, priceText);
        }
        // These calls always run, whatever this binding's own bits were, so the models set on the
        // included bindings above are applied in this same pass.
        toolbarVM.executePendingBindings();
        mboundView21.executePendingBindings();
        mboundView22.executePendingBindings();
    }

    // Reuses one RunnableImpl for the pull-to-refresh callback
    private RunnableImpl getRefreshRunnable(FragmentCartVM value) {
        // One RunnableImpl is cached in mRefreshRunnable, and each call only updates its view
        // model. A null view model returns null, so no runnable reaches Converters.refresh.
        RunnableImpl refResult = null;
        if (mRefreshRunnable == null) {
            refResult = new RunnableImpl();
            mRefreshRunnable = refResult;
        } else {
            refResult = mRefreshRunnable;
        }
        refResult.setValue(value);
        return value == null ? null : refResult;
    }


    public static cn.jalmetia.yilian.FragmentCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.jalmetia.yilian.FragmentCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCartBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }

    public static cn.jalmetia.yilian.FragmentCartBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.jalmetia.yilian.FragmentCartBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.fragment_cart, null, false), bindingComponent);
    }

    public static cn.jalmetia.yilian.FragmentCartBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static cn.jalmetia.yilian.FragmentCartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the fragment_cart root tag is rejected with a RuntimeException
        // that shows the tag found.
        if (!"layout/fragment_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cn.jalmetia.yilian.FragmentCartBinding(bindingComponent, view);
    }


    /**
     * A Runnable that forwards run to the view model's refresh. getRefreshRunnable sets its view
     * model.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM value;

        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM value) {
            this.value = value;
            // It returns null for a null value and itself otherwise.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // This calls refresh on the view model set last. getRefreshRunnable hands this
            // instance out only right after setting a non-null one.
            this.value.refresh();
        }
    }
}
