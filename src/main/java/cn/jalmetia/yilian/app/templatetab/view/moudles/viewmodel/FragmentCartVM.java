/*
 * Holds the cart screen's state. It loads cart items through GetCartItems and splits them in two:
 * on-sale rows stay in the adapter, and the rest go to the listener. From the adapter rows it
 * derives the checked total, piece count, checkout flag and check-all flag. Those four observables
 * are written only in caculateTotalPrice, so every change to rows or checks must end by calling
 * it. Delete, update and clear go through CartSubscriber: a modal progress dialog opens before
 * each call and closes on either outcome, and the adapter changes only after the server answers.
 * The adapter must be set before any load or action runs.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.widget.ArrayAdapter;

import cn.jalmetia.yilian.ItemCartBinding;
import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.CartItemDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.order.OrderCommitActivity;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.GetCartItems;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.RemoveCartItem;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.RemoveInvalidCartItems;
import cn.jalmetia.yilian.core.domain.interactor.shoppingcart.UpdateCartItem;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cart: the local cart shows at once and the server's replaces it. Items on sale (status 1) fill
 * the list, the others go to the invalid-items footer. The total, the checkout count and the
 * check-all box follow the checked rows.
 */
public class FragmentCartVM extends LoadingViewModel {

    /**
     * Total pieces across the checked rows, summing each row's num. It is not the number of
     * checked rows.
     */
    public ObservableInt cartItemNum = new ObservableInt();
    /**
     * True when at least one row is checked; written only by caculateTotalPrice.
     */
    public ObservableBoolean checkOutEnable = new ObservableBoolean();
    /**
     * True only when there is at least one row and every row is checked, so an empty cart never
     * shows as all checked.
     */
    public ObservableBoolean checkedAll = new ObservableBoolean();
    /**
     * Its value carries no meaning. loadCartItems flips it after each pull so the binding always
     * sees a change.
     */
    public ObservableBoolean refreshComplate = new ObservableBoolean();
    public ObservableInt ptrAutoRefresh = new ObservableInt(0);
    /**
     * Sum of price times num over the checked rows. It starts at zero so the binding has a value
     * before any load.
     */
    private ObservableField<BigDecimal> totalPrice = new ObservableField<>(BigDecimal.ZERO);
    /**
     * Holds only the on-sale rows; the items not on sale are kept by the listener instead.
     */
    private CommonListAdapter<CartItemModel, ItemCartBinding> adapter;
    /**
     * Receives the items not on sale after each load, and an empty list once they have been
     * cleared on the server.
     */
    private OnSetInvalidCartItemListenner onSetInvalidCartItemListenner;

    private GetCartItems getCartItems = new GetCartItems();
    private UpdateCartItem updateCartItem = new UpdateCartItem();
    private RemoveCartItem removeCartItem = new RemoveCartItem();
    private RemoveInvalidCartItems removeInvalidCartItems = new RemoveInvalidCartItems();

    // the source a cart list answer comes from
    private static final int LOCAL = 0, REMOTE = 1, PULL = 2;

    public FragmentCartVM(OnSetInvalidCartItemListenner onSetInvalidCartItemListenner) {
        this.onSetInvalidCartItemListenner = onSetInvalidCartItemListenner;
    }

    public ObservableField<BigDecimal> getTotalPrice() {
        return totalPrice;
    }

    public ArrayAdapter<CartItemModel> getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonListAdapter<CartItemModel, ItemCartBinding> adapter) {
        this.adapter = adapter;
    }

    public void getDateLocal() {
        loadCartItems(LOCAL);
    }

    public void getDateRemote() {
        // The loading layer is shown only when nothing is on screen yet, so a cart already filled
        // from the local load is not covered while the server answers.
        if (adapter.getCount() == 0) {
            showLoading();
        }
        loadCartItems(REMOTE);
    }

    /**
     * Pull to refresh: reloads from the server and ends the pull either way.
     */
    public void refresh() {
        loadCartItems(PULL);
    }

    private void loadCartItems(final int from) {
        // Both REMOTE and PULL ask the server; only LOCAL reads without it.
        getCartItems.setRemote(from != LOCAL);
        getCartItems.setAccessToken(AppContext.getInstance().getAccessToken());
        getCartItems.execute(new DefaultSubscriber<List<CartItem>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Flipping matters more than setting true, because an ObservableBoolean notifies
                // only when its value changes. A second pull would otherwise set true onto true
                // and never end the refresh.
                if (from == PULL) {
                    refreshComplate.set(!refreshComplate.get());
                }
                hideLayer();
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(List<CartItem> cartItems) {
                super.onNext(cartItems);
                if (from == PULL) {
                    refreshComplate.set(!refreshComplate.get());
                }
                hideLayer();
                showCartItems(CartItemDataMapper.transform(cartItems));
                // An empty local answer does not show the empty state, since the server's answer
                // may still bring items. Only a server answer that leaves no on-sale rows shows
                // it.
                if (from != LOCAL && adapter.getCount() == 0) {
                    setShowEmpty();
                }
            }
        });
    }

    /**
     * Rows checked before the reload stay checked when the same item comes back.
     */
    private void showCartItems(List<CartItemModel> cartItemModels) {
        // Checked ids are read before adapter.clear below, because the old rows are gone
        // afterwards. For example, with rows 5 and 9 checked and a reload that brings 5 and 7, row
        // 5 stays checked and row 7 starts unchecked.
        Set<Long> checkedIds = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getSelected().get()) {
                checkedIds.add(adapter.getItem(i).getId());
            }
        }
        List<CartItemModel> validItems = new ArrayList<>();
        List<CartItemModel> invalidItems = new ArrayList<>();
        for (CartItemModel cartItemModel : cartItemModels) {
            // Items not on sale keep whatever selected state the mapper gave them. They never
            // reach the adapter, so they never count toward the total.
            if (cartItemModel.getStatus() == 1) {
                cartItemModel.getSelected().set(checkedIds.contains(cartItemModel.getId()));
                validItems.add(cartItemModel);
            } else {
                invalidItems.add(cartItemModel);
            }
        }
        adapter.clear();
        adapter.addAll(validItems);
        onSetInvalidCartItemListenner.setInvalidCartItem(invalidItems);
        // Recomputed here because rows that vanished or lost their check change every derived
        // value.
        caculateTotalPrice();
    }

    /**
     * Checks every row, or unchecks them all when all are checked already.
     */
    public void checkAll() {
        // The target state comes from checkedAll, so a partly checked list becomes fully checked.
        // On an empty list nothing changes and checkedAll stays false.
        boolean check = !checkedAll.get();
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.getItem(i).getSelected().set(check);
        }
        caculateTotalPrice();
    }

    /**
     * Walks every adapter row once. For example, with 12.50 × 2 checked, 3.00 × 1 checked and one
     * unchecked row, it gives total 28.00, cartItemNum 3, checkOutEnable true and checkedAll
     * false.
     */
    public void caculateTotalPrice() {
        BigDecimal total = BigDecimal.ZERO;
        int num = 0;
        int checkedRows = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            CartItemModel cartItemModel = adapter.getItem(i);
            if (cartItemModel.getSelected().get()) {
                // BigDecimal keeps the money sum exact. Each line amount is price times num before
                // it is added.
                total = total.add(cartItemModel.getPrice().multiply(BigDecimal.valueOf(cartItemModel.getNum())));
                num += cartItemModel.getNum();
                checkedRows++;
            }
        }
        totalPrice.set(total);
        cartItemNum.set(num);
        checkOutEnable.set(checkedRows > 0);
        checkedAll.set(checkedRows > 0 && checkedRows == adapter.getCount());
    }

    /**
     * Opens the order confirmation with the checked items as the product JSON the order calls
     * send, and their cart ids, which leave the cart once the order is created.
     */
    public void checkOut() {
        // If no row is checked, both lists stay empty and the order screen is still opened with an
        // empty product JSON array.
        List<Map<String, Object>> products = new ArrayList<>();
        ArrayList<Long> cartIds = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CartItemModel cartItemModel = adapter.getItem(i);
            if (cartItemModel.getSelected().get()) {
                // LinkedHashMap keeps the keys in insertion order in the Gson output.
                Map<String, Object> product = new LinkedHashMap<>();
                product.put("product_id", cartItemModel.getProductId());
                product.put("sku_id", cartItemModel.getSkuId());
                // A null property string is sent as an empty string, so the key is always present
                // in the JSON.
                product.put("sku_properties", cartItemModel.getSkuProperties() == null ? "" : cartItemModel.getSkuProperties());
                product.put("num", cartItemModel.getNum());
                products.add(product);
                cartIds.add(cartItemModel.getId());
            }
        }
        Intent intent = new Intent(TabApp.getContext(), OrderCommitActivity.class);
        intent.putExtra("productJson", new Gson().toJson(products));
        // ArrayList is Serializable, so the ids travel as a Serializable extra.
        intent.putExtra("cartIds", cartIds);
        ActivityNavigator.navigateTo(OrderCommitActivity.class, intent);
    }

    /**
     * Removes one row on the server. The row leaves the adapter only on success, and the removal
     * uses the same object that was passed in.
     */
    public void deleteCartItem(final CartItemModel cartItemModel) {
        showModalProgress(TabApp.getInstance().getCurrentActivity());
        removeCartItem.setId(cartItemModel.getId());
        removeCartItem.execute(new CartSubscriber<CartItem>() {
            @Override
            public void onNext(CartItem cartItem) {
                super.onNext(cartItem);
                adapter.remove(cartItemModel);
                caculateTotalPrice();
                // Deleting the last on-sale row shows the empty state even if items not on sale
                // remain with the listener.
                if (adapter.getCount() == 0) {
                    setShowEmpty();
                }
            }
        });
    }

    /**
     * Removes every item not on sale on the server. On success the listener gets an empty list;
     * the adapter never held those items, so it is untouched.
     */
    public void clearCartItem() {
        showModalProgress(TabApp.getInstance().getCurrentActivity());
        removeInvalidCartItems.execute(new CartSubscriber<CommonResponse>() {
            @Override
            public void onNext(CommonResponse commonResponse) {
                super.onNext(commonResponse);
                onSetInvalidCartItemListenner.setInvalidCartItem(new ArrayList<CartItemModel>());
            }
        });
    }

    /**
     * Sends the new count; the stepper and the row change only when the server accepts it.
     */
    public void update(final NumberChangeView numberChangeView, final long productId, final long skuId, String skuProperties, int num) {
        // The stepper shows the count the server returns, which may differ from num. Rows are
        // matched on product id and sku id only, so every row with that pair is updated whatever
        // its sku properties. On failure nothing changes and the error toast is shown.
        showModalProgress(TabApp.getInstance().getCurrentActivity());
        updateCartItem.setProductId(productId);
        updateCartItem.setSkuId(skuId);
        updateCartItem.setSkuProperties(skuProperties);
        updateCartItem.setNum(num);
        updateCartItem.execute(new CartSubscriber<CartItem>() {
            @Override
            public void onNext(CartItem cartItem) {
                super.onNext(cartItem);
                numberChangeView.setNum(cartItem.getNum());
                for (int i = 0; i < adapter.getCount(); i++) {
                    CartItemModel cartItemModel = adapter.getItem(i);
                    if (cartItemModel.getProductId() == productId && cartItemModel.getSkuId() == skuId) {
                        cartItemModel.setNum(cartItem.getNum());
                    }
                }
                caculateTotalPrice();
            }
        });
    }

    public void unsubscribe() {
        getCartItems.unsubscribe();
        updateCartItem.unsubscribe();
        removeCartItem.unsubscribe();
        removeInvalidCartItems.unsubscribe();
    }

    /**
     * Closes the progress dialog on either outcome and shows the error message.
     */
    private class CartSubscriber<T> extends DefaultSubscriber<T> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(T t) {
            super.onNext(t);
            dismissModalProgress();
        }
    }

    /**
     * Implemented by whoever shows the items not on sale. Each call passes the full replacement
     * list, never a change to merge.
     */
    public interface OnSetInvalidCartItemListenner {
        void setInvalidCartItem(List<CartItemModel> invalidCartItems);
    }
}
