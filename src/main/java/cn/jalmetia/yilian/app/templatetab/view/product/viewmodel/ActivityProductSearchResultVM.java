/*
 * Backs a paged product search list filtered by keyword, category and sort order, and adds two
 * actions for each product: loading its specs and skus together, and adding a chosen sku to the
 * cart. The inherited paging flow gets its request parameters from the three filter fields through
 * the refresh and load-more hooks, so setters take effect on the next request. Both actions show a
 * modal progress dialog and report failures as a toast built by ErrorHandler. unsubscribe releases
 * all four use cases.
 */
package cn.jalmetia.yilian.app.templatetab.view.product.viewmodel;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.CartItemDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ProductModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.SkuModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.SpecModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.BasicPtrViewModel;
import cn.jalmetia.yilian.app.widget.ModeProgressDialog;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.product.GetProductSkus;
import cn.jalmetia.yilian.core.domain.interactor.product.GetProductSpecs;
import cn.jalmetia.yilian.core.domain.interactor.product.GetProducts;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.AddCartItem;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.Product;
import cn.jalmetia.yilian.core.domain.model.Sku;
import cn.jalmetia.yilian.core.domain.model.Spec;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.joins.Pattern2;
import rx.joins.Plan0;
import rx.observables.JoinObservable;
import rx.schedulers.Schedulers;

public class ActivityProductSearchResultVM extends BasicPtrViewModel<Product, ProductModel, GetProducts> {

    /**
     * Filter values copied onto the GetProducts use case for each page request; keyWord stays null
     * and categoryId 0 until their setters are called.
     */
    private long categoryId;
    private String orderBy;
    private String keyWord;

    private GetProductSpecs getProductSpecs;
    private GetProductSkus getProductSkus;
    private AddCartItem addCartItem;
    /**
     * Receives the product after specs and skus are attached to it; it may be null, which the
     * dismiss callback checks.
     */
    OnGetSpecAndSkuListenner onGetSpecAndSkuListenner;

    public ActivityProductSearchResultVM(OnGetSpecAndSkuListenner onGetSpecAndSkuListenner) {
        // The param hooks write orderBy (sales_count:desc unless changed) over the sort string
        // given to the use case here.
        super(new GetProducts(1, 10, "list_at:desc", 0, ""));
        this.onGetSpecAndSkuListenner = onGetSpecAndSkuListenner;
        getProductSkus = new GetProductSkus();
        getProductSpecs = new GetProductSpecs();
        addCartItem = new AddCartItem();
        orderBy = "sales_count:desc";
    }

    /**
     * The three action use cases are released only if present, and the inherited list use case
     * always is; call this when the owning screen goes away.
     */
    public void unsubscribe() {
        if (getProductSkus != null) {
            getProductSkus.unsubscribe();
        }
        if (getProductSpecs != null) {
            getProductSpecs.unsubscribe();
        }
        if (addCartItem != null) {
            addCartItem.unsubscribe();
        }
        getUserCase().unsubscribe();
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public List<ProductModel> transform(List<Product> modles) {
        return ProductModelDataMapper.transform(modles);
    }

    /**
     * Refresh and load-more fill the request the same way, and only getPage() differs between
     * them, so a new keyword or order applies to whichever kind of request comes next.
     */
    @Override
    protected void handleRefreshParams(GetProducts getProducts) {
        getProducts.setPage(getPage());
        getProducts.setQ(keyWord);
        getProducts.setOrderBy(orderBy);
        getProducts.setCategoryId(categoryId);
    }

    @Override
    protected void handleLoadMoreParams(GetProducts getProducts) {
        getProducts.setPage(getPage());
        getProducts.setQ(keyWord);
        getProducts.setOrderBy(orderBy);
        getProducts.setCategoryId(categoryId);
    }

    public void getSpecAndSku(final ProductModel productModel) {
        showModalProgress(App.getContext().getCurrentActivity());
        getProductSpecs.setId(productModel.getId());
        getProductSkus.setId(productModel.getId());
        // Specs and skus are loaded in parallel and merged into one model
        Pattern2<List<Spec>, List<Sku>> pattern = JoinObservable
                .from(getProductSpecs.getObservable())
                .and(getProductSkus.getObservable());
        // The plan fires only after both sources have emitted, pairing a spec list with a sku
        // list; an error from either one goes to onError, and no model is produced.
        Plan0<ProductModel> plan = pattern
                .then(new Func2<List<Spec>, List<Sku>, ProductModel>() {
                    @Override
                    public ProductModel call(List<Spec> specs, List<Sku> skus) {
                        // A throwaway carrier for the mapped lists; onNext copies them onto the
                        // caller's productModel, which keeps all its other fields.
                        ProductModel productModel = new ProductModel();
                        productModel.setSpecs(SpecModelDataMapper.transform(specs));
                        productModel.setSkus(SkuModelDataMapper.transform(skus));
                        return productModel;
                    }
                });
        // The requests run on the io scheduler and the subscriber runs on the main thread, which
        // the dialog and toast calls need.
        Observable<ProductModel> observable = JoinObservable.when(plan).toObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new DefaultSubscriber<ProductModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissModalProgress();
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(ProductModel result) {
                super.onNext(result);
                dismissModalProgress();
                // The results go into the caller's own object, so the listener gets back the same
                // instance that was passed in.
                productModel.setSkus(result.getSkus());
                productModel.setSpecs(result.getSpecs());
                // The listener is not called here; it is attached to the progress dialog's dismiss
                // callback and clears itself after it runs, so a later dismissal does not fire it
                // again.
                getModalProgress().setListenner(new ModeProgressDialog.DismissListenner() {
                    @Override
                    public void disMiss() {
                        if (onGetSpecAndSkuListenner != null) {
                            onGetSpecAndSkuListenner.onGetSpecAndSku(productModel);
                        }
                        getModalProgress().setListenner(null);
                    }
                });
            }
        });
    }

    /**
     * Adds num units of one sku of product id to the cart, using the access token that AppContext
     * holds at the moment of the call.
     */
    public void addCartItem(long id, long skuId, int num) {
        showModalProgress(TabApp.getContext().getCurrentActivity());
        addCartItem.setAccessToken(AppContext.getInstance().getAccessToken());
        addCartItem.setNum(num);
        addCartItem.setProductId(id);
        addCartItem.setSkuId(skuId);
        addCartItem

                .execute(new DefaultSubscriber<CartItem>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissModalProgress();
                        ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                        ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
                    }

                    @Override
                    public void onNext(CartItem o) {
                        super.onNext(o);
                        dismissModalProgress();
                        CartItemModel cartItemModel = CartItemDataMapper.transform(o);
                        // The success toast, which names the product, is skipped when the mapper
                        // returns null; the dialog is already dismissed either way.
                        if (cartItemModel != null) {
                            ToastUtil.showToast(TabApp.getContext(), cartItemModel.getProductName() + "加入购物车成功");
                        }
                    }
                });
    }

    /**
     * Callback for getSpecAndSku that gets the caller's ProductModel with specs and skus now set.
     */
    public interface OnGetSpecAndSkuListenner {
        void onGetSpecAndSku(ProductModel productModel);
    }

}
