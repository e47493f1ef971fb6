/*
 * This view model drives an order confirmation screen in two modes: buying one product at once, or
 * checking out shopping cart items. The check calls load a preview order and fill orderObservable,
 * adapter and hasInvalidOrderItem. Quantity updates and freight recalculation then change that
 * order. The create calls validate it, submit it and open PayActivity. Each request is an
 * interactor run with a private subscriber whose callbacks hide the loading layer or the modal
 * progress and show any error as a toast. updateSingleOrder, caculate and both create calls read
 * orderObservable without a null check, so a check must have succeeded first.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.BaseAdapter;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.order.PayActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.CommitOrderProductsAdapter;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.logistics.CalculateFreight;
import cn.jalmetia.yilian.core.domain.interactor.order.CheckShoppingCartOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.CheckSingleOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.CreateShoppingCartOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.CreateSingleOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.UpdateSingleOrder;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.List;

public class ActivityOrderCommitVM extends LoadingViewModel {


    /**
     * Each interactor is created on first use and then reused, so a later call overwrites the
     * parameters set by the previous one.
     */
    CreateSingleOrder createSingleOrder;
    CreateShoppingCartOrder createShoppingCartOrder;
    CheckSingleOrder checkSingleOrder;
    CheckShoppingCartOrder checkShoppingCartOrder;
    CalculateFreight calculateFreight;
    /**
     * Obtained once in the constructor and used only to announce that a cart order was committed.
     */
    LocalBroadcastManager mLocalBroadcastManager;
    UpdateSingleOrder updateSingleOrder;
    /**
     * Receives the refreshed order after each successful quantity update;
     * UpdateSingleOrderSubscriber.onNext calls it without a null check, so it must be set before
     * updateSingleOrder is used.
     */
    private SingleNumChangedListener singleNumChangedListener;

    //订单
    public final ObservableField<OrderModel> orderObservable = new ObservableField<>();

    //是否显示订单
    public final ObservableBoolean showOrder = new ObservableBoolean();

    //立即购买还是购物车
    public final ObservableBoolean sigleObservable = new ObservableBoolean();

    /**
     * Rebuilt by showOrder on every check result; quantity updates and freight results leave the
     * existing adapter in place.
     */
    public ObservableField<BaseAdapter> adapter = new ObservableField<>();

    /**
     * Set when any order item has a status other than 1; both create methods refuse to submit
     * while it is true.
     */
    public final ObservableBoolean hasInvalidOrderItem = new ObservableBoolean(false);

    /**
     * Records which check ran last, so showOrder can tell the adapter whether it is showing cart
     * items.
     */
    private boolean isCartOrder = false;

    /**
     * Converts the domain Order from each response into the OrderModel that the screen binds to.
     */
    private OrderModelDataMapper orderModelDataMapper = new OrderModelDataMapper();

    /**
     * Holds the address chosen in caculate until the freight result arrives, so the order only
     * shows the new address after a successful recalculation.
     */
    AddressModel modifyAddressModel;

    public ActivityOrderCommitVM() {
        super();
        // The broadcast manager is taken for the activity that is current when the view model is
        // built.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(App.getContext().getCurrentActivity());
    }
    public void setSingleNumChangedListener(SingleNumChangedListener singleNumChangedListener){
        this.singleNumChangedListener=singleNumChangedListener;
    }

    /**
     * Hides the order content whenever the loading layer is shown, so the two are never visible
     * together.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        showOrder.set(false);
    }

    /**
     * Likewise hides the order when the empty state is shown.
     */
    @Override
    public void setShowEmpty() {
        super.setShowEmpty();
        showOrder.set(false);
    }

    /**
     * 单个订单
     * @param product_id
     * @param sku_id
     * @param skuProperties
     * @param num
     */
    public void checkSingleOrder(long product_id, long sku_id, String skuProperties, int num) {
        // The mode flag is set before the request so that showOrder, running later in the
        // subscriber, passes the right value to the adapter.
        isCartOrder = false;
        showLoading();
        sigleObservable.set(true);

        if (null == checkSingleOrder) {
            checkSingleOrder = new CheckSingleOrder();
        }
        checkSingleOrder.setProductId(product_id);
        checkSingleOrder.setSkuId(sku_id);

        //商品添加属性
        if (skuProperties == null) skuProperties = "";
        checkSingleOrder.setSkuProperties(skuProperties);
        checkSingleOrder.setNum(num);
        // The result reaches CheckSingleOrderSubscriber, which hides the loading layer and calls
        // showOrder.
        checkSingleOrder.execute(new CheckSingleOrderSubscriber());
    }
    /**
     * 立即购买修改订单
     * @param numberChangeView
     * @param product_id
     * @param sku_id
     * @param sku_properties
     * @param num
     */
    public void updateSingleOrder(NumberChangeView numberChangeView, long product_id, long sku_id,String sku_properties ,  int num) {
        sigleObservable.set(true);
        // Uses a modal progress dialog instead of the loading layer, so the current order stays
        // visible while input is blocked.
        hideLayer();
        showModalProgress(App.getInstance().getCurrentActivity());
        if (null == updateSingleOrder) {
            updateSingleOrder = new UpdateSingleOrder();
        }
        updateSingleOrder.setProductId(product_id);
        updateSingleOrder.setSkuId(sku_id);
        // 添加属性
        if (sku_properties == null) sku_properties = "";
        updateSingleOrder.setSkuProperties(sku_properties);
        updateSingleOrder.setNum(num);
        // The address id is taken from the order already on screen, so orderObservable must hold
        // an order with an address.
        updateSingleOrder.setAddressId(orderObservable.get().getAddressModel().getId());
        // The NumberChangeView goes to the subscriber so that complate can be called on it once
        // the new order arrives.
        updateSingleOrder.execute(new UpdateSingleOrderSubscriber(numberChangeView));
    }


    /**
     * 立即购买修改数量后刷新订单
     * @param orderModel
     */
    private void showUpdateSingleOrder(OrderModel orderModel) {
        // Replaces the shown order but keeps the adapter, then recomputes the invalid flag the
        // same way showOrder does.
        showOrder.set(true);
        orderObservable.set(orderModel);
        hasInvalidOrderItem.set(false);
        List<OrderItemModel> orderItemModelList = orderModel.getOrderItemModels();
        if (orderItemModelList != null && orderItemModelList.size() > 0) {
            for (int i = 0; i < orderItemModelList.size(); i++) {
                // The scan stops at the first item whose status is not 1. For statuses 1, 1, 0 the
                // flag turns true at the third item. A null or empty list leaves the flag false.
                if (orderItemModelList.get(i).getStatus() != 1) {
                    hasInvalidOrderItem.set(true);
                    return;
                }
            }
        }
    }

    /**
     * 多个订单
     * @param productJosn
     */
    public void checkShoppingCartOrder(String productJosn) {
        // Records cart mode before the request for the same reason as in checkSingleOrder.
        isCartOrder = true;
        sigleObservable.set(false);
        showLoading();

        if (null == checkShoppingCartOrder) {
            checkShoppingCartOrder = new CheckShoppingCartOrder();
        }
        checkShoppingCartOrder.setProductJson(productJosn);

        // The result reaches CheckShoppingCartOrderSubscriber, which calls showOrder.
        checkShoppingCartOrder.execute(new CheckShoppingCartOrderSubscriber());
    }
/*
 *计算邮费
 */

    public void caculate(String productJosn, AddressModel addressModel) {
        // Keeps the order visible and blocks input with the modal progress while the freight is
        // recalculated for the new address.
        showOrder.set(true);
        hideLayer();
        modifyAddressModel = addressModel;
        showModalProgress(TabApp.getInstance().getCurrentActivity());

        if (null == calculateFreight) {
            calculateFreight = new CalculateFreight();
        }
        calculateFreight.setProductJson(productJosn);
        // Only the id is sent; the full address model waits in modifyAddressModel for
        // showCalculateFreight.
        calculateFreight.setAddressId(addressModel.getId());
        calculateFreight.execute(new CalculateFreightSubscriber());
    }

    private void showCalculateFreight(Order order) {
        // Copies the price total, item count and freight from the response into the OrderModel
        // already held, keeping its items and adapter. The response's own items are not used.
        orderObservable.get().setPriceTotal(order.getPriceTotal());
        orderObservable.get().setNumTotal(order.getNumTotal());
        orderObservable.get().setFreight(order.getFreight());
        orderObservable.get().setAddressModel(modifyAddressModel);
        // Changing fields inside the held object does not make the ObservableField report a
        // change, so notifyChange is needed to refresh the bound views.
        orderObservable.notifyChange();
    }


    /**
     * 单个提交
     * @param product_id
     * @param sku_id
     * @param sku_properties
     * @param num
     */
    public void createSingleOrder(long product_id, long sku_id,String sku_properties, int num) {
        // Checks run in order: invalid items first, then the address. An address id below 1, such
        // as 0, counts as no address.
        if(hasInvalidOrderItem.get()){
            ToastUtil.showToast(TabApp.getInstance().getCurrentActivity(),"商品失效");
            return;
        }
        if (orderObservable.get().getAddressModel() == null || orderObservable.get().getAddressModel().getId() < 1) {

            ToastUtil.showToast(TabApp.getInstance().getCurrentActivity(),"请选择收货地址");
            return;
        }
        // Only the single-product fields are sent; the address id is read from the order on
        // screen.
        sigleObservable.set(true);
        showModalProgress(TabApp.getInstance().getCurrentActivity());

        if (null == createSingleOrder) {
            createSingleOrder = new CreateSingleOrder();
        }
        createSingleOrder.setProductId(product_id);
        createSingleOrder.setSkuId(sku_id);
        if (sku_properties == null) sku_properties = "";
        createSingleOrder.setSkuProperties(sku_properties);
        createSingleOrder.setNum(num);
        createSingleOrder.setAddressId(orderObservable.get().getAddressModel().getId());
        // On success the subscriber opens PayActivity and finishes the current activity.
        createSingleOrder.execute(new createSingleOrderSubscriber());

    }

    /**
     * 多个提交
     * @param product_json
     * @param cartIds
     */
    public void createShoppingCartOrder(final String product_json,final List<Long>cartIds) {
        if(hasInvalidOrderItem.get()){
            ToastUtil.showToast(TabApp.getInstance().getCurrentActivity(),"商品失效");
            return;
        }
        if (orderObservable.get().getAddressModel() == null || orderObservable.get().getAddressModel().getId() < 1) {

            ToastUtil.showToast(TabApp.getInstance().getCurrentActivity(),"请选择收货地址");
            return;
        }
        sigleObservable.set(false);
        showModalProgress(App.getInstance().getCurrentActivity());
        if (null == createShoppingCartOrder) {
            createShoppingCartOrder = new CreateShoppingCartOrder();
        }
        createShoppingCartOrder.setProductJson(product_json);
        createShoppingCartOrder.setAddressId(orderObservable.get().getAddressModel().getId());

        // Freight and totals are not sent here; the order is built from product_json and the
        // address id only.
        createShoppingCartOrder.execute(new createShoppingCartOrderSubscriber(cartIds));
    }

    /**
     * 订单条目
     * @param orderModel
     */
    public void showOrder(OrderModel orderModel) {
        // Called with each check result. It shows the order, builds a new adapter from its items
        // and recomputes hasInvalidOrderItem.
        showOrder.set(true);
        orderObservable.set(orderModel);


        // The adapter gets the item list of the order just set, the current activity and the cart
        // mode flag.
        adapter.set(new CommitOrderProductsAdapter(orderObservable.get().getOrderItemModels(), TabApp.getContext().getCurrentActivity(), isCartOrder));
        hasInvalidOrderItem.set(false);

        List<OrderItemModel> orderItemModelList = orderModel.getOrderItemModels();
        if(orderItemModelList != null && orderItemModelList.size() > 0){
            for (int i = 0; i < orderItemModelList.size(); i++) {
                if(orderItemModelList.get(i).getStatus() != 1){
                    hasInvalidOrderItem.set(true);
                    return;
                }
            }
        }

    }

    /**
     * Stops the check, create and freight interactors that have been created; interactors never
     * used are still null and are skipped.
     */
    public void unsubscribe() {
        if (null != checkSingleOrder) {
            checkSingleOrder.unsubscribe();
        }
        if (null != checkShoppingCartOrder) {
            checkShoppingCartOrder.unsubscribe();
        }
        if (null != createSingleOrder) {
            createSingleOrder.unsubscribe();
        }

        if (null != createShoppingCartOrder) {
            createShoppingCartOrder.unsubscribe();
        }
        if (null != calculateFreight) {
            calculateFreight.unsubscribe();
        }
    }

    /**
     * Hides the loading layer in all three callbacks, so the screen leaves the loading state
     * whether the check succeeds or fails.
     */
    private class CheckSingleOrderSubscriber extends DefaultSubscriber<Order> {
        @Override
        public void onCompleted() {
            hideLayer();
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            hideLayer();
            super.onError(e);
            // The Throwable is cast to Exception so that ErrorHandler can produce the message for
            // the toast.
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Order order) {
            super.onNext(order);
            hideLayer();
            showOrder(orderModelDataMapper.transform(order));
        }
    }


    /**
     * Ends the modal progress started by updateSingleOrder, then applies the new order to the
     * screen, the listener and the number widget.
     */
    private class UpdateSingleOrderSubscriber extends DefaultSubscriber<Order> {
        NumberChangeView numberChangeView;
        public UpdateSingleOrderSubscriber(NumberChangeView numberChangeView){
            this.numberChangeView=numberChangeView;
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            dismissModalProgress();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.e("错误信息"+e.toString() + "555555555555555555>" + e.getMessage());
            dismissModalProgress();
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Order order) {
            super.onNext(order);
            dismissModalProgress();

            showUpdateSingleOrder(orderModelDataMapper.transform(order));
            // transform is called again for the listener instead of passing the object just placed
            // in orderObservable.
            singleNumChangedListener.numChanged(orderModelDataMapper.transform(order));
            // Tells the number widget that the update has finished.
            numberChangeView.complate();
        }
    }

    private class CheckShoppingCartOrderSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            hideLayer();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideLayer();
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Order order) {
            super.onNext(order);
            hideLayer();
            showOrder(orderModelDataMapper.transform(order));
        }
    }

    /**
     * On success it confirms by toast and hands the mapped order to PayActivity.
     */
    private class createSingleOrderSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            dismissModalProgress();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Order order) {
            super.onNext(order);
            dismissModalProgress();

            ToastUtil.showToast(TabApp.getInstance().getCurrentActivity(),"提交订单成功");
            Intent intent = new Intent(TabApp.getInstance().getCurrentActivity(), PayActivity.class);
            // The order goes to PayActivity under the key orderModel, with from set to 2, the same
            // extras used on the cart path.
            intent.putExtra("orderModel", orderModelDataMapper.transform(order));
            intent.putExtra("from", 2);
            ActivityNavigator.navigateTo(PayActivity.class, intent);
            // Finishing the confirmation activity takes it off the back stack, so going back from
            // payment does not return to it.
            TabApp.getInstance().getCurrentActivity().finish();
        }

    }

    /**
     * Holds the cart item ids that were submitted, so they can be broadcast once the order is
     * created.
     */
    private class createShoppingCartOrderSubscriber extends DefaultSubscriber<Order> {
        List<Long> cartIds;
        public createShoppingCartOrderSubscriber(List<Long> cartIds){
            this.cartIds=cartIds;
        }
        @Override
        public void onCompleted() {
            super.onCompleted();
            dismissModalProgress();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Order order) {
            super.onNext(order);
            dismissModalProgress();
            // 发送下单成功广播，附带已提交的购物车条目id
            Intent intent = new Intent(Const.Action.ORDER_COMMIT_SUCCESS.toString());
            intent.putExtra("cartIds", (Serializable) cartIds);
            mLocalBroadcastManager.sendBroadcast(intent);

            Intent intentPay = new Intent(TabApp.getInstance().getCurrentActivity(), PayActivity.class);
            intentPay.putExtra("orderModel", orderModelDataMapper.transform(order));
            intentPay.putExtra("from", 2);
            ActivityNavigator.navigateTo(PayActivity.class, intentPay);

            // Finishes the confirmation screen after starting payment, as on the single-product
            // path.
            TabApp.getInstance().getCurrentActivity().finish();
        }
    }

    /**
     * Ends the modal progress started by caculate and, on success, patches totals, freight and
     * address into the shown order.
     */
    private class CalculateFreightSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            dismissModalProgress();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissModalProgress();
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Order order) {
            super.onNext(order);
            dismissModalProgress();
            showCalculateFreight(order);
        }

    }

    /**
     * Callback for the host, invoked with the refreshed order after each successful quantity
     * update in buy-now mode.
     */
    public interface SingleNumChangedListener{
        void numChanged(OrderModel order);
    }
}
