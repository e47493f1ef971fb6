/*
 * Shows one order in a list item or detail screen and runs the actions a user can take on it.
 * loadOrderDetail fetches the order by id with GetOrder, maps it to an OrderModel and publishes it
 * through orderObservable. transform sets a model that is already known, with no request. The
 * setOrderActions binding adapter reads that model and builds one button per action string. Clicks
 * go to navigation, or to the CancelOrder and ConfirmOrder interactors, which show modal progress
 * and report success as local broadcasts carrying the current model.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.order.LogisticsActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.PayActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.CommitOrderProductsAdapter;
import cn.jalmetia.yilian.app.templatetab.widget.OrderActionBtn;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.app.widget.CustomDialog;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.order.CancelOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.ConfirmOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.GetOrder;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * The loading-layer methods of LoadingViewModel are overridden and paired with showOrder, so the
 * order content is hidden whenever a loading or empty layer is shown.
 */
public class ItemMyOrderVM extends LoadingViewModel {

    /**
     * Every action and setOrderActions read the order from here, so it must be set through
     * showContent or transform before any button is clicked.
     */
    public final ObservableField<OrderModel> orderObservable = new ObservableField<>();
    /**
     * Replaced with a new product adapter on each showContent call. transform leaves it untouched.
     */
    public ObservableField<BaseAdapter> adapter = new ObservableField<>();
    private GetOrder getOrder;
    private OrderModelDataMapper orderModelDataMapper;
    /**
     * Starts true, so an item filled through transform is visible without ever calling
     * showLoading.
     */
    public final ObservableBoolean showOrder = new ObservableBoolean(true);
    /**
     * Holds the flag passed to loadOrderDetail. onNext reads it to decide whether to send the
     * PAY_SUCCESS broadcast.
     */
    public ObservableBoolean paySuccessObservable = new ObservableBoolean(false);
    OrderModel orderModel;
    private CancelOrder cancelOrder;
    private ConfirmOrder confirmOrder;
    /**
     * Obtained once in the constructor. Cancel and confirm broadcast through it, while the
     * pay-success broadcast goes through TabApp's own manager.
     */
    private LocalBroadcastManager mLocalBroadcastManager;
    private CustomDialog cancelDialog;

    public ItemMyOrderVM() {
        this.mLocalBroadcastManager = LocalBroadcastManager.getInstance(TabApp.getContext());
    }

    public ObservableField<OrderModel> getOrderObservable() {
        return orderObservable;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        showOrder.set(false);
    }

    @Override
    public void setShowEmpty() {
        super.setShowEmpty();
        showOrder.set(false);
    }

    /**
     * The model is set before the adapter is built, because the adapter's item list is read back
     * from orderObservable. The current activity serves as the adapter's context.
     */
    public void showContent(OrderModel orderModel) {
        hideLayer();
        showOrder.set(true);
        orderObservable.set(orderModel);
        adapter.set(new CommitOrderProductsAdapter(orderObservable.get().getOrderItemModels(), TabApp.getContext().getCurrentActivity(), true));
    }

    /**
     * Each call creates a fresh GetOrder and mapper, and unsubscribe only reaches the latest one.
     * The mapper must exist before execute, since onNext uses it.
     */
    public void loadOrderDetail(long orderId, boolean paySuccess) {
        getOrder = new GetOrder();
        paySuccessObservable.set(paySuccess);
        orderModelDataMapper = new OrderModelDataMapper();
        showLoading();
        getOrder.setId(orderId);
        getOrder.execute(new OrderSubscriber());
    }

    /**
     * Does nothing if loadOrderDetail was never called.
     */
    public void unsubscribe() {
        if (getOrder != null) {
            getOrder.unsubscribe();
        }
    }

    /**
     * An inner class, so its callbacks write straight into this view model's orderModel and
     * observables.
     */
    private class OrderSubscriber extends DefaultSubscriber<Order> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The error is turned into a readable message and shown as a toast. hideLayer removes
            // the loading layer, but showOrder stays false from showLoading, so no order content
            // appears.
            ErrorBundle bundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            hideLayer();
        }

        @Override
        public void onNext(Order order) {
            super.onNext(order);
            // The mapped model is stored in both orderModel and orderObservable, through
            // showContent, before the optional broadcast, so receivers get the same object the
            // view shows.
            orderModel = orderModelDataMapper.transform(order);
            showContent(orderModel);
            if(paySuccessObservable.get()){
                Intent successIntent = new Intent(Const.Action.PAY_SUCCESS.toString());
                successIntent.putExtra("orderModel", orderModel);
                TabApp.getInstance().getmLocalBroadcastManager().sendBroadcast(successIntent);
            }
        }
    }

    /**
     * 转换，变成可以model
     *
     * @param orderModel
     */
    public void transform(OrderModel orderModel) {
        // No loading layer, request or adapter is involved here. The caller supplies a model that
        // is already mapped.
        this.orderModel = orderModel;
        orderObservable.set(orderModel);
    }

    /**
     * 取消订单
     */
    public void cancleOrder() {
        // Created on first use and reused afterwards. Each call sets the id of the order currently
        // shown, then executes.
        if (null == cancelOrder) {
            cancelOrder = new CancelOrder();
        }

        // The modal progress is dismissed in both onError and onNext, so every finished request
        // clears it.
        showModalProgress(App.getInstance().getCurrentActivity());

        cancelOrder.setId(orderObservable.get().getId());
        cancelOrder.execute(new DefaultSubscriber<CommonResponse>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e(e, "error");
                dismissModalProgress();
                ErrorBundle bundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                super.onNext(commonResponse);
                dismissModalProgress();
                ToastUtil.showToast(TabApp.getContext(), "取消订单成功");
                // Receivers of ORDER_CANCLE get the whole current model under "orderModel" and can
                // update their own lists from it.
                Intent intent = new Intent();
                intent.setAction(Const.Action.ORDER_CANCLE.toString());
                intent.putExtra("orderModel", orderObservable.get());
                mLocalBroadcastManager.sendBroadcast(intent);
            }
        });
    }

    /**
     * 点击确认收货
     */
    public void confirmReceipt() {
        // Same lifecycle as cancelOrder: created lazily, given the current order id, then
        // executed.
        if (null == confirmOrder) {
            confirmOrder = new ConfirmOrder();
        }
        showModalProgress(App.getInstance().getCurrentActivity());
        confirmOrder.setId(orderObservable.get().getId());
        confirmOrder.execute(new DefaultSubscriber<CommonResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e(e, "error");
                dismissModalProgress();
                ErrorBundle bundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                super.onNext(commonResponse);
                dismissModalProgress();
                ToastUtil.showToast(TabApp.getContext(), "确认收货成功");
                Intent intent = new Intent();
                intent.setAction(Const.Action.CONFIRM_PRODUCT.toString());
                intent.putExtra("orderModel", orderObservable.get());
                mLocalBroadcastManager.sendBroadcast(intent);
            }
        });
    }

    /**
     * 显示跳转到订单详情
     */
    public void showOrder() {
        // Only the id is passed on, so the detail screen loads the order again itself.
        Intent intent = new Intent();
        intent.setClass(TabApp.getInstance().getCurrentActivity(), MyOrderDetailActivity.class);
        intent.putExtra("orderId", orderObservable.get().getId());
        ActivityNavigator.navigateTo(MyOrderDetailActivity.class, intent);
    }

    /**
     * 显示跳转到物流
     */
    public void showshipping() {
        Intent intent = new Intent(TabApp.getInstance().getCurrentActivity(), LogisticsActivity.class);
        intent.putExtra("orderModelId", orderObservable.get().getId());
        ActivityNavigator.navigateTo(LogisticsActivity.class, intent);
    }

    /**
     * 前往支付
     */
    public void goPay() {
        Intent intent = new Intent(TabApp.getInstance().getCurrentActivity(), PayActivity.class);
        intent.putExtra("orderModel", orderObservable.get());
        ActivityNavigator.navigateTo(LogisticsActivity.class, intent);
    }

    /**
     * 设置订单操作按钮
     *
     * @param linearLayout
     * @param orderVM
     */
    @BindingAdapter({"order", "isUpdate"})
    public static void setOrderActions(View linearLayout, final ItemMyOrderVM orderVM, boolean isDetail) {
        // Cleared first, so rebinding never stacks duplicate buttons. The early return leaves the
        // layout empty when there is no view model, model or action array.
        LinearLayout layout = (LinearLayout) linearLayout;
        layout.removeAllViews();
        if (orderVM == null || orderVM.orderObservable.get() == null || orderVM.orderObservable.get().getActions() == null)
            return;
        String[] actions = orderVM.orderObservable.get().getActions();
        boolean isActionPay = false;
        List<OrderItemModel> orderItemModelList = orderVM.getOrderObservable().get().getOrderItemModels();
        // isActionPay becomes true as soon as any item's status is not 1. For example, statuses
        // [1, 1, 3] set it at index 2 and stop the loop. A null or empty item list leaves it
        // false.
        for (int i = 0; null != orderItemModelList && orderItemModelList.size() > 0 && i < orderItemModelList.size(); i++) {
            //状态不为有效
            if (orderItemModelList.get(i).getStatus() != 1) {
                isActionPay = true;
                break;
            }
        }
        if (actions != null && actions.length > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < actions.length; i++) {
                String s = actions[i];
                // Each action string becomes its own button. The same isActionPay value goes to
                // both the button and its click listener, so the look and the behaviour agree.
                OrderActionBtn btn = OrderActionBtn.createBtn(linearLayout.getContext(), s, isActionPay);
                btn.setOnClickListener(orderVM.onOrderActionListener(s, isActionPay));
                layout.addView(btn);
            }
        } else {
            // With no actions the layout becomes INVISIBLE; binding actions makes it visible
            // again. The earlier return for null actions leaves visibility unchanged.
            linearLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A listener is built per button, with the action and the pay flag captured. "pay" navigates
     * only while isActionPay is false, so an order with any item whose status is not 1 never
     * reaches goPay. Unrecognised strings do nothing.
     */
    private View.OnClickListener onOrderActionListener(final String action, final boolean isActionPay) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action.equals("cancel")) {
                    showCancelDialog();
                } else if (action.equals("shipping")) {
                    showshipping();
                } else if (action.equals("confirm")) {
                    confirmReceipt();
                } else if (action.equals("pay") && !isActionPay) {
                    goPay();
                } else if (action.equals("godetail")) {
                    showOrder();
                }
            }
        };
    }

    private void showCancelDialog() {
        if (null == cancelDialog) {
            // A one-element array lets the anonymous listeners write a flag that the dismiss
            // listener can read.
            final boolean[] shouldCancle = {false};
            // The dialog is built on the first call and reused after that. The order is cancelled
            // only on dismiss, and only if the OK button set the flag.
            cancelDialog = new CustomDialog(TabApp.getInstance().getCurrentActivity());
            cancelDialog.setTitleText("确定取消该订单吗？")
                    .setBtnOkText("确定")
                    .setOkBtnClikListenner(new CustomDialog.OkBtnClickListenner() {
                        @Override
                        public void okClick() {
                            shouldCancle[0] = true;
                        }
                    })
                    .setBtnCancelText("取消")
                    .setCancelClickListener(new CustomDialog.CancleBtnClickListenner() {
                        @Override
                        public void cancleClick() {
                            shouldCancle[0] = false;
                        }
                    })
                    .setDismissListenner(new CustomDialog.DismissListenner() {
                        @Override
                        public void dismiss() {
                            if (shouldCancle[0])
                                cancleOrder();
                        }
                    });
        }
        // Runs on every call, whether the dialog was just built or is being reused.
        cancelDialog.show();

    }
}
