/*
 * Holds the state behind a product detail screen: an observable ProductModel and three use cases,
 * one to load the product, one to add a cart item and one to read the cart for a badge count. The
 * constructor ties GetProduct to the id of the model passed in, and getProduct later replaces the
 * observable with the fetched product and hands it to the listener. addCartItem configures and
 * runs AddCartItem; on success it calls getCartItems, which totals quantities for the badge.
 * unsubscribe cancels all three use cases.
 */
package cn.jalmetia.yilian.app.templatetab.view.product.viewmodel;

import android.databinding.ObservableField;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.CartItemDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ProductModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.product.GetProduct;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.AddCartItem;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.GetCartItems;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.Product;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import java.util.List;

public class ActivityProductDetailVM extends LoadingViewModel {
    /**
     * Starts as the model passed to the constructor and is replaced by the freshly mapped product
     * in getProduct's onNext.
     */
    ObservableField<ProductModel> productModel = new ObservableField<>();
    GetProduct getProduct;
    AddCartItem addCartItem;
    GetCartItems getCartItems;
    OnGetProductListenner onGetProductListenner;

    public interface OnGetProductListenner {
        void setProduct(ProductModel productModel);

        void setCartBadge(int num);
    }


    public void unsubscribe() {
        if (getProduct != null) {
            getProduct.unsubscribe();
        }
        if (addCartItem != null) {
            addCartItem.unsubscribe();
        }
        if (getCartItems != null) {
            getCartItems.unsubscribe();
        }
    }

    public ProductModel getProductModel() {
        return productModel.get();
    }

    public void setProductModel(ProductModel productModel) {
        this.productModel.set(productModel);
    }

    /**
     * productModel must be non-null because its id is read here; that id stays fixed for this view
     * model's lifetime. The access token is read now but set again before each cart request.
     */
    public ActivityProductDetailVM(OnGetProductListenner onGetProductListenner, ProductModel productModel) {
        getProduct = new GetProduct(productModel.getId());
        addCartItem = new AddCartItem();
        getCartItems = new GetCartItems(false, AppContext.getInstance().getAccessToken());
        this.onGetProductListenner = onGetProductListenner;
        this.productModel.set(productModel);
    }

    public void getCartItems() {
        // The token is read again on every call, so a login after construction is picked up.
        getCartItems.setAccessToken(AppContext.getInstance().getAccessToken());
        getCartItems.execute(new DefaultSubscriber<List<CartItem>>() {
            @Override
            public void onNext(List<CartItem> cartItems) {
                super.onNext(cartItems);
                List<CartItemModel> models = CartItemDataMapper.transform(cartItems);
                int num = 0;
                // only items with status 1 count towards the badge
                for (CartItemModel model : models) {
                    if (model.getStatus() == 1) {
                        num += model.getNum();
                    }
                }
                onGetProductListenner.setCartBadge(num);
            }
        });
    }


    public void getProduct() {
        // The loading layer is shown first and hidden in both onError and onNext, so neither path
        // leaves it showing.
        showLoading();
        getProduct.execute(new DefaultSubscriber<Product>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLayer();
                // The throwable is cast to Exception so ErrorHandler can build a message for the
                // toast.
                ErrorBundle transform = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), transform.getErrorMessage());
            }

            @Override
            public void onNext(Product product) {
                super.onNext(product);
                hideLayer();
                ProductModel productModel2Show = ProductModelDataMapper.transform(product);
                productModel.set(productModel2Show);
                if (onGetProductListenner != null) {
                    onGetProductListenner.setProduct(productModel2Show);
                }
            }
        });
    }


    public void addCartItem(long productId, long skuId, String skuProperties, int num) {
        // The shared AddCartItem is configured through setters before execute, so every call
        // overwrites all of the previous request's fields.
        showModalProgress(TabApp.getContext().getCurrentActivity());
        addCartItem.setAccessToken(AppContext.getInstance().getAccessToken());
        addCartItem.setNum(num);
        addCartItem.setProductId(productId);
        addCartItem.setSkuId(skuId);
        addCartItem.setSkuProperties(skuProperties);
        addCartItem.execute(new DefaultSubscriber<CartItem>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissModalProgress();
                ErrorBundle transform = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), transform.getErrorMessage());
            }

            @Override
            public void onNext(CartItem item) {
                super.onNext(item);
                dismissModalProgress();

                CartItemModel cartItemModel = CartItemDataMapper.transform(item);
                // The toast and the badge refresh happen only when the mapped item is non-null.
                if (cartItemModel != null) {
                    ToastUtil.showToast(TabApp.getContext(), cartItemModel.getProductName() + "加入购物车成功");
                    getCartItems();
                }
            }
        });
    }
}
