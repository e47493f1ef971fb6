/*
 * Binds the product detail screen to an ActivityProductDetailVM. It formats the product's name,
 * price, market price, freight and sales count into text views, and hides the market price when
 * the product has none. It observes nothing: onFieldChange always returns false and the superclass
 * is given zero observable slots, so views refresh only when setViewModel or invalidateAll sets a
 * dirty bit and a rebind runs. Bit 0x1 marks a new view model and 0x2 a full refresh, and every
 * update in executeBindings is gated on either bit. The included loading layout receives the same
 * view model and is flushed at the end of each pass.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductDetailVM;
import cn.jalmetia.yilian.app.templatetab.widget.DeleteLineTextView;
import cn.jalmetia.yilian.app.templatetab.widget.ProductLayout;
import cn.jalmetia.yilian.app.templatetab.widget.ProductViewPager;
import cn.jalmetia.yilian.app.widget.CustomViewSwitcher;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;

import java.math.BigDecimal;

public class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * One included layout, the loading view, which takes slot 6 of the root's 23-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views mapped to slots 7 through 22; they are exposed as fields but receive no bound
     * values.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CustomViewSwitcher bottomLayout;
    public final AutoButton btnAddCart;
    public final AutoButton btnBuyNow;
    public final Button invalidDesc;
    public final ImageView ivCart;
    public final ImageView ivShare;
    private final RelativeLayout rootLayout;
    private final LayoutLoadingBinding loadingLayout;
    private final DeleteLineTextView marketPriceView;
    private final TextView freightView;
    private final TextView salesView;
    public final ProductViewPager productImageLayout;
    public final LinearLayout saleLayout;
    public final ProductLayout scrollView;
    public final LinearLayout specLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ImageView top;
    public final ScrollView topLayout;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSpec;
    public final ViewPager viewPager;
    /**
     * A plain reference rather than an observable, so changes inside the view model are not seen
     * until setViewModel or invalidateAll runs again.
     */
    private ActivityProductDetailVM mViewModel;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {6}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.btn_addCart, 8);
        sViewsWithIds.put(R.id.btn_buyNow, 9);
        sViewsWithIds.put(R.id.invalid_desc, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.topLayout, 12);
        sViewsWithIds.put(R.id.productImageLayout, 13);
        sViewsWithIds.put(R.id.saleLayout, 14);
        sViewsWithIds.put(R.id.specLayout, 15);
        sViewsWithIds.put(R.id.tv_spec, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.ivCart, 20);
        sViewsWithIds.put(R.id.ivShare, 21);
        sViewsWithIds.put(R.id.top, 22);
    }

    public ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so this binding registers no listeners on the view model.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots 1 to 5 hold the expression-bound text views, slot 6 the loading include, and slots
        // 7 to 22 the id-only views listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bottomLayout = (CustomViewSwitcher)bindings[7];
        this.btnAddCart = (AutoButton)bindings[8];
        this.btnBuyNow = (AutoButton)bindings[9];
        this.invalidDesc = (Button)bindings[10];
        this.ivCart = (ImageView)bindings[20];
        this.ivShare = (ImageView)bindings[21];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LayoutLoadingBinding)bindings[6];
        this.marketPriceView = (DeleteLineTextView)bindings[3];
        this.marketPriceView.setTag(null);
        this.freightView = (TextView)bindings[4];
        this.freightView.setTag(null);
        this.salesView = (TextView)bindings[5];
        this.salesView.setTag(null);
        this.productImageLayout = (ProductViewPager)bindings[13];
        this.saleLayout = (LinearLayout)bindings[14];
        this.scrollView = (ProductLayout)bindings[11];
        this.specLayout = (LinearLayout)bindings[15];
        this.tabLayout = (TabLayout)bindings[17];
        this.toolbar = (Toolbar)bindings[19];
        this.top = (ImageView)bindings[22];
        this.topLayout = (ScrollView)bindings[12];
        this.tvName = (TextView)bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (TextView)bindings[2];
        this.tvPrice.setTag(null);
        this.tvSpec = (TextView)bindings[16];
        this.viewPager = (ViewPager)bindings[18];
        setRootTag(root);
        // Leaves only 0x2 set, so the first pass refreshes every bound view even before a view
        // model is given.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, invalidates the loading layout as well, and then schedules
     * the rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if local flags are non-zero or the loading layout has unflushed changes.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 24 is recognised; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 24 :
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductDetailVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 0x1 and schedules a rebind. With nothing registered, this setter and invalidateAll
     * are the only ways that product changes reach the views.
     */
    public void setViewModel(ActivityProductDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ActivityProductDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * Always false, because no observable was registered in any slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Either dirty bit passes the 0x3 gate, so every pass that has pending flags recomputes and
     * reapplies all six values. With a null view model or product, price, market price and freight
     * stay null, hasMarketPrice stays false and the sales count is 0, yet the format resources are
     * still applied to those values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetProductModelHasMarketPriceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetProductModelFreightStringValueOfViewModelGetProductModelFreight = null;
        java.lang.String viewModelGetProductModelPriceStringValueOfViewModelGetProductModelPrice = null;
        java.lang.String viewModelGetProductModelSalesCount = null;
        boolean viewModelGetProductModelHasMarketPrice = false;
        java.lang.String viewModelGetProductModelMarketPriceStringValueOfViewModelGetProductModelMarketPrice = null;
        int viewModelGetProductModelSalesCount1 = 0;
        ActivityProductDetailVM viewModel = mViewModel;
        BigDecimal viewModelGetProductModelPrice = null;
        java.lang.String viewModelGetProductModelName = null;
        BigDecimal viewModelGetProductModelFreight = null;
        ProductModel viewModelGetProductModel = null;
        BigDecimal viewModelGetProductModelMarketPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // getProductModel() is called on every pass, so a new product object is picked up
                // whenever a rebind runs.
                if (viewModel != null) {
                    // read viewModel.getProductModel()
                    viewModelGetProductModel = viewModel.getProductModel();
                }


                if (viewModelGetProductModel != null) {
                    // read viewModel.getProductModel().getPrice()
                    viewModelGetProductModelPrice = viewModelGetProductModel.getPrice();
                    // read viewModel.getProductModel().getName()
                    viewModelGetProductModelName = viewModelGetProductModel.getName();
                    // read viewModel.getProductModel().getMarketPrice()
                    viewModelGetProductModelMarketPrice = viewModelGetProductModel.getMarketPrice();
                    // read viewModel.getProductModel().hasMarketPrice()
                    viewModelGetProductModelHasMarketPrice = viewModelGetProductModel.hasMarketPrice();
                    // read viewModel.getProductModel().getFreight()
                    viewModelGetProductModelFreight = viewModelGetProductModel.getFreight();
                    // read viewModel.getProductModel().getSalesCount()
                    viewModelGetProductModelSalesCount1 = viewModelGetProductModel.getSalesCount();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelGetProductModelHasMarketPrice) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // BigDecimal.toString keeps the scale: a price of 19.90 with scale 2 becomes
                // "19.90", not "19.9", and a value with negative scale such as 1E+3 prints in
                // exponent form.
                if (viewModelGetProductModelPrice != null) {
                    // read viewModel.getProductModel().getPrice().toString()
                    viewModelGetProductModelPriceStringValueOfViewModelGetProductModelPrice = viewModelGetProductModelPrice.toString();
                }


                // The market price string is built whether or not it will be shown; the view's
                // visibility follows hasMarketPrice(), so it is VISIBLE when true and GONE
                // otherwise.
                if (viewModelGetProductModelMarketPrice != null) {
                    // read viewModel.getProductModel().getMarketPrice().toString()
                    viewModelGetProductModelMarketPriceStringValueOfViewModelGetProductModelMarketPrice = viewModelGetProductModelMarketPrice.toString();
                }


                // read viewModel.getProductModel().hasMarketPrice() ? View.VISIBLE : View.GONE
                viewModelGetProductModelHasMarketPriceViewVISIBLEViewGONE = ((viewModelGetProductModelHasMarketPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read getRoot().getResources().getString(R.string.salesText1, viewModel.getProductModel().getSalesCount())
                viewModelGetProductModelSalesCount = getRoot().getResources().getString(R.string.salesText1, viewModelGetProductModelSalesCount1);
                // The sales count goes through the salesText1 resource. Price and market price
                // both go through the priceText resource, and freight through freightText, and
                // each formatted result overwrites the raw string in the same local variable.
                if (viewModelGetProductModelFreight != null) {
                    // read viewModel.getProductModel().getFreight().toString()
                    viewModelGetProductModelFreightStringValueOfViewModelGetProductModelFreight = viewModelGetProductModelFreight.toString();
                }


                // read getRoot().getResources().getString(R.string.priceText, viewModel.getProductModel().getPrice().toString())
                viewModelGetProductModelPriceStringValueOfViewModelGetProductModelPrice = getRoot().getResources().getString(R.string.priceText, viewModelGetProductModelPriceStringValueOfViewModelGetProductModelPrice);
                // read getRoot().getResources().getString(R.string.priceText, viewModel.getProductModel().getMarketPrice().toString())
                viewModelGetProductModelMarketPriceStringValueOfViewModelGetProductModelMarketPrice = getRoot().getResources().getString(R.string.priceText, viewModelGetProductModelMarketPriceStringValueOfViewModelGetProductModelMarketPrice);
                // read getRoot().getResources().getString(R.string.freightText, viewModel.getProductModel().getFreight().toString())
                viewModelGetProductModelFreightStringValueOfViewModelGetProductModelFreight = getRoot().getResources().getString(R.string.freightText, viewModelGetProductModelFreightStringValueOfViewModelGetProductModelFreight);
        }
        // All bound views are written together, and the market price text is set even when that
        // view is about to be hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // The loading layout is given the same view model on each gated pass.
            this.loadingLayout.setModel(viewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPriceView, viewModelGetProductModelMarketPriceStringValueOfViewModelGetProductModelMarketPrice);
            this.marketPriceView.setVisibility(viewModelGetProductModelHasMarketPriceViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightView, viewModelGetProductModelFreightStringValueOfViewModelGetProductModelFreight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesView, viewModelGetProductModelSalesCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelGetProductModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelGetProductModelPriceStringValueOfViewModelGetProductModelPrice);
        }
        // The loading layout is flushed on every pass, even when no local bit was set.
        this.loadingLayout.executePendingBindings();
    }

    /**
     * Inflates the view and binds it to the default DataBindingComponent.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and binds it to the provided DataBindingComponent.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            // Inflates the activity_product_detail layout through DataBindingUtil and casts the
            // binding it returns.
            return (ActivityProductDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view and binds it to the default DataBindingComponent.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and binds it to the provided DataBindingComponent.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent, so no container layout params apply, and then binds through
            // the tag check below.
            return bind(inflater.inflate(R.layout.activity_product_detail, null, false), bindingComponent);
    }

    /**
     * Binds to an already inflated view.
     */
    public static ActivityProductDetailBinding bind(View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view.
     */
    public static ActivityProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view that lacks the activity_product_detail layout tag, throwing a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
    }
}
