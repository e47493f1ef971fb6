/*
 * Product module fragment: a paged product list that switches between a two-column grid and a
 * one-column list, with sort tabs and entry points to search, categories and the cart.
 * FragmentProductVM loads the data into productAdapter, and the Paginate callbacks forward to it.
 * Adding to the cart is a chain of calls: a row button clears the selection and asks the view
 * model for specs. onGetSpecAndSku then shows SelectSpecDialog, which reports the choice through
 * onSpecSelectedInDialog. After that, onAddCartInDialog or onBuyNowInDialog uses the stored
 * product, SKU and number. Whether payment is enabled decides the row layout and the cart button
 * once, when the view is created.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.ItemProductSaleBinding;
import cn.jalmetia.yilian.ItemProductShowBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BasicRecyclerAdapter;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.SkuModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.MoudleActivity;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM;
import cn.jalmetia.yilian.app.templatetab.view.order.OrderCommitActivity;
import cn.jalmetia.yilian.app.templatetab.view.product.ProductDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.product.ProductSearchCategoryActivity;
import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM;
import cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout;
import cn.jalmetia.yilian.app.templatetab.widget.SelectSpecDialog;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.app.widget.recyclerview.BasicRecyclerLoadMoreCreator;
import cn.jalmetia.yilian.databinding.FragmentProductBinding;

import com.paginate.Paginate;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * Products module: the whole product list with sort tabs, a grid/list switch, a search box and a
 * category button that open the category search page, and a cart button. Rows work as on the
 * search result screen.
 */
public class ProductFragment extends BaseFragment<FragmentProductVM, FragmentProductBinding> implements SelectSpecDialog.OnProductSpecsListener, ActivityProductSearchResultVM.OnGetSpecAndSkuListenner, View.OnClickListener, Paginate.Callbacks {
    /**
     * Set only from the arguments bundle in onCreate. onCreateView dereferences it, so the
     * fragment must be built through newInstance.
     */
    ModuleModel moduleModel;
    /**
     * Read by both adapters' bindDate to choose the switcher child: 0 for list, 1 for grid.
     */
    private boolean isList;
    /**
     * Divider used in list mode only. Its left margin of 128 dp keeps it clear of the row
     * thumbnail area, and it is removed again in grid mode.
     */
    private HorizontalDividerItemDecoration decoration;
    private Paginate paginate;
    private BasicRecyclerAdapter productAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * sku, num and currentProductModel hold one add-to-cart attempt. addCartClick clears them and
     * the dialog callbacks fill them in.
     */
    private SkuModel sku;
    private int num;
    private ProductModel currentProductModel;

    public ProductFragment() {
    }

    public static ProductFragment newInstance(ModuleModel moduleModel) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel", moduleModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            moduleModel = (ModuleModel) getArguments().getSerializable("moduleModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A child module, opened from the profile list, gets the back icon.
        setViewModel(new FragmentProductVM(moduleModel.getParentId() != 0, this));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false));
        getBinding().setViewModel(getViewModel());
        getBinding().toolbar.setTitle("");
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().searchLayout.setOnClickListener(this);
        getBinding().search.setOnClickListener(this);
        getBinding().category.setOnClickListener(this);
        getBinding().cart.setOnClickListener(this);
        getBinding().flChange.setOnClickListener(this);
        // Decided once here; enabling payment later does not reveal the cart button until the view
        // is recreated.
        getBinding().cart.setVisibility(AppContext.getInstance().enablePayment() ? View.VISIBLE : View.GONE);
        getBinding().tabLayout.setOnStateChangeListenner(new ProductTablayout.OnStateChangeListenner() {
            @Override
            public void changePriceAsc() {
                // Each tab sets a "field:direction" sort key and then calls getDate(true) to fetch
                // again with that order.
                getViewModel().setOrderBy("price:asc");
                getViewModel().getDate(true);
            }

            @Override
            public void changePriceDesc() {
                getViewModel().setOrderBy("price:desc");
                getViewModel().getDate(true);
            }

            @Override
            public void changeListAt() {
                getViewModel().setOrderBy("list_at:desc");
                getViewModel().getDate(true);
            }

            @Override
            public void changeSalesCount() {
                getViewModel().setOrderBy("sales_count:desc");
                getViewModel().getDate(true);
            }
        });
        decoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(R.color.linegrey1).sizeResId(R.dimen.divider).margin(DeviceUtil.dp2px(getContext(), 128), 0)
                .build();
        // The adapter and layout manager must exist before changeGrid, which uses both.
        productAdapter = getProductAdapter();
        getViewModel().setRecyclerAdapter(productAdapter);
        getBinding().ptrRecyclerView.setAdapter(productAdapter);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        getBinding().ptrRecyclerView.setLayoutManager(gridLayoutManager);
        // Starts in grid mode, which also sets isList to false and the toggle icon to match.
        changeGrid();
        paginate = Paginate.with(getBinding().ptrRecyclerView, this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(new BasicRecyclerLoadMoreCreator(getBinding().ptrRecyclerView))
                .build();
        // Paging is switched off until the view model reports more data; the first page is
        // requested on the next line.
        paginate.setHasMoreDataToLoad(false);
        getViewModel().getDate();
    }

    /**
     * Sale rows, with an add-to-cart button, while payment is on; show rows otherwise.
     */
    private BasicRecyclerAdapter getProductAdapter() {
        if (AppContext.getInstance().enablePayment()) {
            return new BasicRecyclerAdapter<ProductModel, ItemProductSaleBinding>(getContext()) {
                @Override
                public ItemProductSaleBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
                    return ItemProductSaleBinding.inflate(inflater, viewGroup, attachToParent);
                }

                @Override
                public void bindDate(ItemProductSaleBinding binding, ProductModel item, int position) {
                    binding.setProductModel(item);
                    // Each row inflates both a list and a grid layout; the switcher shows one of
                    // them. A mode change therefore needs only a rebind, not new view holders.
                    binding.switcher.setDisplayedChild(isList ? 0 : 1);
                    // The product is stored as the tag on both layouts' views, so the shared click
                    // listeners read it back from the clicked view.
                    binding.saleListVM.addShopCart.setTag(item);
                    binding.saleGridVM.addShopCart.setTag(item);
                    binding.saleListVM.addShopCart.setOnClickListener(addCartClick);
                    binding.saleGridVM.addShopCart.setOnClickListener(addCartClick);
                    binding.saleListVM.root.setTag(item);
                    binding.saleGridVM.root.setTag(item);
                    binding.saleListVM.root.setOnClickListener(rootClick);
                    binding.saleGridVM.root.setOnClickListener(rootClick);
                }
            };
        }
        return new BasicRecyclerAdapter<ProductModel, ItemProductShowBinding>(getContext()) {
            @Override
            public ItemProductShowBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
                return ItemProductShowBinding.inflate(inflater, viewGroup, attachToParent);
            }

            @Override
            public void bindDate(ItemProductShowBinding binding, ProductModel item, int position) {
                binding.setProductModel(item);
                binding.switcher.setDisplayedChild(isList ? 0 : 1);
                binding.showListVM.root.setTag(item);
                binding.showGridVM.root.setTag(item);
                binding.showListVM.root.setOnClickListener(rootClick);
                binding.showGridVM.root.setOnClickListener(rootClick);
            }
        };
    }

    private View.OnClickListener addCartClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The authority check may refuse, for example for a user who cannot add to the cart;
            // then nothing changes.
            if (AppContext.getInstance().getAuthority().canAddToCart(getContext())) {
                // Clears any earlier selection so that a stale SKU or number cannot be sent with
                // the new product.
                sku = null;
                num = 0;
                currentProductModel = null;
                getViewModel().getSpecAndSku((ProductModel) v.getTag());
            }
        }
    };

    private View.OnClickListener rootClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), ProductDetailActivity.class);
            intent.putExtra("productModel", (ProductModel) v.getTag());
            ActivityNavigator.navigateTo(ProductDetailActivity.class, intent);
        }
    };

    private void changeGrid() {
        getBinding().ivChange.setImageResource(R.mipmap.ic_list);
        gridLayoutManager.setSpanCount(2);
        isList = false;
        getBinding().ptrRecyclerView.removeItemDecoration(decoration);
        // Forces every visible row to rebind so its switcher follows the new isList value.
        productAdapter.notifyDataSetChanged();
    }

    private void changeList() {
        getBinding().ivChange.setImageResource(R.mipmap.ic_grid);
        gridLayoutManager.setSpanCount(1);
        isList = true;
        // Added on every switch to list and removed on every switch to grid, so the divider
        // appears at most once.
        getBinding().ptrRecyclerView.addItemDecoration(decoration);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchLayout:
            case R.id.search:
            case R.id.category: {
                // The search box opens the category page with the keyboard up for typing.
                Intent intent = new Intent(getContext(), ProductSearchCategoryActivity.class);
                // The search box and the search icon open the page with the keyboard up; the
                // category button passes false.
                intent.putExtra("showIME", v.getId() != R.id.category);
                ActivityNavigator.navigateTo(ProductSearchCategoryActivity.class, intent);
            }
            break;
            case R.id.cart: {
                if (AppContext.getInstance().getAuthority().canViewShoppingCart(getContext())) {
                    // The cart is opened as a generic module: a ModuleModel whose type is "cart",
                    // shown in MoudleActivity.
                    ModuleModel cartModule = new ModuleModel();
                    cartModule.setType("cart");
                    Intent intent = new Intent(getContext(), MoudleActivity.class);
                    intent.putExtra("moduleModel", cartModule);
                    ActivityNavigator.navigateTo(MoudleActivity.class, intent);
                }
            }
            break;
            case R.id.fl_change: {
                if (isList) {
                    changeGrid();
                } else {
                    changeList();
                }
            }
            break;
        }
    }

    @Override
    public void onGetSpecAndSku(ProductModel productModel) {
        // Stored for the dialog callbacks below, which read its id and name.
        currentProductModel = productModel;
        SelectSpecDialog selectSpecDialog = new SelectSpecDialog(getActivity(), this, productModel);
        selectSpecDialog.setAction(SelectSpecDialog.ADDCART);
        selectSpecDialog.show();
    }

    @Override
    public void onSpecSelectedInDialog(SkuModel skuModel, int num) {
        // A null choice is replaced by an empty SkuModel, so later calls read SKU id 0 and null
        // properties instead of throwing.
        this.sku = skuModel != null ? skuModel : new SkuModel();
        this.num = num;
    }

    @Override
    public void onAddCartInDialog() {
        // Requires onSpecSelectedInDialog to have run first; after addCartClick reset, sku is null
        // until then.
        getViewModel().addCartItem(currentProductModel.getId(), sku.getId(), num);
    }

    /**
     * Buying from the dialog confirms a one-item order, as buy now on the detail page does.
     */
    @Override
    public void onBuyNowInDialog() {
        if (AppContext.getInstance().getAuthority().canQuickBuy(getContext())) {
            CartItemModel cartItemModel = new CartItemModel();
            cartItemModel.setNum(num);
            cartItemModel.setProductId(currentProductModel.getId());
            // The SKU id and properties come from the selection made in the dialog; the product id
            // and name come from the product stored in onGetSpecAndSku.
            cartItemModel.setSkuId(sku.getId());
            cartItemModel.setSkuProperties(sku.getProperties());
            cartItemModel.setProductName(currentProductModel.getName());
            Intent intent = new Intent(getContext(), OrderCommitActivity.class);
            intent.putExtra("cartSingleItemModel", cartItemModel);
            ActivityNavigator.navigateTo(OrderCommitActivity.class, intent);
        }
    }

    @Override
    public void onLoadMore() {
        // The Paginate callbacks below delegate to the view model, which owns the paging state.
        getViewModel().loadMore();
    }

    @Override
    public boolean isLoading() {
        return getViewModel().isLoading();
    }

    @Override
    public boolean hasLoadedAllItems() {
        return getViewModel().isHasLoadedAllItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the view model's pending work is released when the
        // fragment goes away.
        getViewModel().unsubscribe();
    }
}
