/*
 * Shows product search results for either a category id taken from a link URI or a keyword passed
 * as an intent extra. Results appear in a RecyclerView that switches between a two-column grid and
 * a one-column list. Sort tabs set an order string on the view model and reload the results.
 * Paginate asks the view model for further pages through this activity's callbacks. Adding to the
 * cart is a round trip: a button tap clears the pending selection and asks the view model for
 * specs and SKUs. The view model calls back onGetSpecAndSku, which opens SelectSpecDialog; its
 * callbacks fill in sku and num, and onAddCartInDialog sends them to the view model.
 */
package cn.jalmetia.yilian.app.templatetab.view.product;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.ActivityProductSearchResultBinding;
import cn.jalmetia.yilian.ItemProductSaleBinding;
import cn.jalmetia.yilian.ItemProductShowBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BasicRecyclerAdapter;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.SkuModel;
import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM;
import cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout;
import cn.jalmetia.yilian.app.templatetab.widget.SelectSpecDialog;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.app.widget.recyclerview.BasicRecyclerLoadMoreCreator;

import com.paginate.Paginate;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ProductSearchResultActivity extends BaseActivity<ActivityProductSearchResultVM, ActivityProductSearchResultBinding> implements SelectSpecDialog.OnProductSpecsListener, ActivityProductSearchResultVM.OnGetSpecAndSkuListenner, View.OnClickListener, Paginate.Callbacks {

    /**
     * Read by both adapters' bindDate to pick switcher child 0 in list mode or 1 in grid mode, so
     * it must be set before notifyDataSetChanged rebinds the rows.
     */
    private boolean isList;
    /**
     * Divider inset 128dp from the left, added to the RecyclerView only in list mode.
     */
    private HorizontalDividerItemDecoration decoration;
    private Paginate paginate;
    private BasicRecyclerAdapter productAdapter;
    private GridLayoutManager gridLayoutManager;
    private SelectSpecDialog selectSpecDialog;
    /**
     * sku, num and currentProductModel hold one pending add-to-cart choice: cleared on each cart
     * tap, filled by onGetSpecAndSku and onSpecSelectedInDialog, then read by onAddCartInDialog.
     */
    private SkuModel sku;
    private int num;
    private ProductModel currentProductModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel(new ActivityProductSearchResultVM(this));
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_product_search_result));
        getBinding().setViewModel(getViewModel());
        //替换toolbar
        getBinding().toolbar.setTitle("");
        getBinding().toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        setSupportActionBar(getBinding().toolbar);
        //toolbar的返回事件
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A data URI selects category mode. A missing or non-numeric category_id makes
        // Integer.parseInt throw NumberFormatException, which shows an error toast and returns
        // before the click listeners, adapter and pagination are set up.
        Uri data = getIntent().getData();
        if (data != null) {
            try {
                long id = Integer.parseInt(data.getQueryParameter("category_id"));
                data.getQueryParameter("comp_token");
                getViewModel().setCategoryId(id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtil.showToast(this, "页面错误");
                return;
            }
        } else {
            // Without a URI the screen runs in keyword mode; the keyword is shown in the search
            // box and also sent to the view model.
            String keyWord = getIntent().getStringExtra("keyword");
            getBinding().tvSearch.setText(keyWord);
            getViewModel().setKeyWord(keyWord);
        }
        getBinding().searchLayout.setOnClickListener(this);
        getBinding().cancle.setOnClickListener(this);
        getBinding().searchLayout.setOnClickListener(this);
        getBinding().flChange.setOnClickListener(this);
        // Each tab sets an order in "field:direction" form, for example "price:asc", and then
        // calls getDate(true) to fetch the results again.
        getBinding().tabLayout.setOnStateChangeListenner(new ProductTablayout.OnStateChangeListenner() {
            @Override
            public void changePriceAsc() {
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
        decoration =
                new HorizontalDividerItemDecoration.Builder(this).
                        color(R.color.linegrey1).sizeResId(R.dimen.divider).margin(DeviceUtil.dp2px(this, 128), 0).
                        build();
        // The same adapter instance goes to the view model, which fills it, and to the
        // RecyclerView, which shows it.
        productAdapter = getProductAdapter();
        getViewModel().setRecyclerAdapter(productAdapter);
        getBinding().ptrRecyclerView.setAdapter(productAdapter);
        // A single GridLayoutManager serves both modes; list mode is the same manager with a span
        // count of 1.
        gridLayoutManager = new GridLayoutManager(this, 2);
        getBinding().ptrRecyclerView.setLayoutManager(gridLayoutManager);
        // Runs only after the adapter and layout manager exist, because it changes the span count
        // and calls notifyDataSetChanged on the adapter.
        changeGrid();

        // onLoadMore fires once the last visible row is within 1 item of the end, and a loading
        // row from BasicRecyclerLoadMoreCreator is appended. Marking no more data at first keeps
        // that row hidden until the first load has run.
        paginate = Paginate.with(getBinding().ptrRecyclerView, this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(new BasicRecyclerLoadMoreCreator(getBinding().ptrRecyclerView))
                .build();
        paginate.setHasMoreDataToLoad(false);
        getViewModel().getDate(true);
    }

    /**
     * enablePayment() decides the row type: sale rows with add-to-cart buttons, or show rows that
     * only open the detail page. Each row binding holds both a list view and a grid view. The
     * ProductModel is stored as the view tag so the shared listeners can read it back.
     */
    private BasicRecyclerAdapter getProductAdapter() {
        return (AppContext.getInstance().enablePayment()
                ?
                new BasicRecyclerAdapter<ProductModel, ItemProductSaleBinding>(TabApp.getContext().getCurrentActivity()) {
                    @Override
                    public ItemProductSaleBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
                        return ItemProductSaleBinding.inflate(inflater, viewGroup, attachToParent);
                    }

                    @Override
                    public void bindDate(ItemProductSaleBinding binding, ProductModel item, int position) {
                        binding.setProductModel(item);
                        binding.switcher.setDisplayedChild(isList ? 0 : 1);
                        binding.saleListVM.addShopCart.setTag(item);
                        binding.saleGridVM.addShopCart.setTag(item);
                        binding.saleGridVM.addShopCart.setOnClickListener(addCartClick);
                        binding.saleListVM.addShopCart.setOnClickListener(addCartClick);
                        binding.saleListVM.root.setTag(item);
                        binding.saleGridVM.root.setTag(item);
                        binding.saleGridVM.root.setOnClickListener(rootClick);
                        binding.saleListVM.root.setOnClickListener(rootClick);
                    }
                } : new BasicRecyclerAdapter<ProductModel, ItemProductShowBinding>(TabApp.getContext().getCurrentActivity()) {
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
        }
        );
    }
    /**
     * Clears the previous selection before the spec request, so onAddCartInDialog never reuses a
     * SKU or amount from an earlier product.
     */
    public View.OnClickListener addCartClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ProductModel productModel = (ProductModel) v.getTag();
            sku = null;
            num = 0;
            currentProductModel = null;
            getViewModel().getSpecAndSku(productModel);
        }
    };
    /**
     * Opens the detail screen with the tapped ProductModel passed as the "productModel" extra.
     */
    public View.OnClickListener rootClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ProductModel productModel = (ProductModel) v.getTag();
            Intent intent = new Intent(ProductSearchResultActivity.this, ProductDetailActivity.class);
            intent.putExtra("productModel", productModel);
            ActivityNavigator.navigateTo(ProductDetailActivity.class, intent);
        }
    };

    /**
     * Sets the grid icon state, two columns and no divider, then rebinds every row so bindDate
     * shows the grid child.
     */
    private void changeGrid() {
        getBinding().ivChange.setImageResource(R.mipmap.ic_list);
        gridLayoutManager.setSpanCount(2);
        isList = false;
        getBinding().ptrRecyclerView.removeItemDecoration(decoration);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * The reverse of changeGrid: one column with the inset divider added, then a full rebind so
     * bindDate shows the list child.
     */
    private void changeList() {
        gridLayoutManager.setSpanCount(1);
        getBinding().ivChange.setImageResource(R.mipmap.ic_grid);
        isList = true;
        getBinding().ptrRecyclerView.addItemDecoration(decoration);
        productAdapter.notifyDataSetChanged();
    }

    public boolean isList() {
        return isList;
    }


    @Override
    public void onClick(View v) {
        // Tapping the search box or cancel both leave the screen, and fl_change toggles between
        // grid and list.
        switch (v.getId()) {
            case R.id.searchLayout:
            case R.id.cancle: {
                onBackPressed();
            }
            break;
            case R.id.fl_change: {
                if (isList()) {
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
        this.currentProductModel = productModel;
        addCartClick(productModel);
    }

    private void addCartClick(ProductModel productModel) {
        // A new dialog is built on every request, with this activity as both its context and its
        // spec listener.
        selectSpecDialog = new SelectSpecDialog(this, this, productModel);
        selectSpecDialog.setAction(2);
        selectSpecDialog.show();
    }

    @Override
    public void onSpecSelectedInDialog(SkuModel sku, int amount) {
        // A null sku is replaced by an empty SkuModel, so sku.getId() in onAddCartInDialog still
        // has an object to read from.
        if (sku != null) {
            this.sku = sku;
        } else {
            this.sku = new SkuModel();
        }
        num = amount;
    }

    @Override
    public void onAddCartInDialog() {
        getViewModel().addCartItem(currentProductModel.getId(), sku.getId(), num);
    }

    @Override
    public void onBuyNowInDialog() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation plays the right_out and left_in transition instead of the default one.
        overridePendingTransition(R.anim.right_out, R.anim.left_in);
    }

    @Override
    public void onLoadMore() {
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
}
