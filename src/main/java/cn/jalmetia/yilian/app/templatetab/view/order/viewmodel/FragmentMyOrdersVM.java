/*
 * Runs a paged list of orders of one type. The base list view model runs GetOrders, this class
 * copies the current page into it before each refresh or load-more, and results are mapped to
 * OrderModel and shown through listAdapter. Each row binds the order, a nested product list and a
 * row of action buttons built from the order's action strings. A button click dispatches cancel,
 * shipping, confirm, pay or godetail. A cancel passes through one shared confirmation dialog and
 * CancelOrder, then removes the row and may load more. Confirming receipt sends a local broadcast
 * with the order. The cancel and confirm use cases are static, so all instances share them.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.order.LogisticsActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.PayActivity;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.OrderProductsAdapter;
import cn.jalmetia.yilian.app.templatetab.widget.OrderActionBtn;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.BaseListViewModel;
import cn.jalmetia.yilian.app.widget.CustomDialog;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.order.CancelOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.ConfirmOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.GetOrders;
import cn.jalmetia.yilian.core.domain.model.CommonResponse;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;
import cn.jalmetia.yilian.databinding.ItemOrderBinding;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 订单列表Fragment的ViewModel
 */
public class FragmentMyOrdersVM extends BaseListViewModel<Order, OrderModel, GetOrders> {
    /**
     * Static, so it is shared by every instance; it is created lazily on first use and its id is
     * reset before each execute.
     */
    private static CancelOrder cancelOrder;//取消订单的UserCase
    private static ConfirmOrder confirmOrder;//确认收货的UserCase
    /**
     * Built on the first cancel and reused afterwards; its listeners read currentCancleOrderModel
     * to know which order to act on.
     */
    private CustomDialog cancelDialog;//取消订单的Dialog
    /**
     * Rewritten on every showCancelDialog call because the dialog's listeners are created once and
     * read this field rather than capturing an order.
     */
    private OrderModel currentCancleOrderModel;//当前的等待取消的订单
    /**
     * Used to send the CONFIRM_PRODUCT broadcast after a receipt is confirmed.
     */
    private LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager
            .getInstance(TabApp.getContext());

    public FragmentMyOrdersVM(int type) {

        // The order type goes to GetOrders with the fixed arguments 1 and 10; the base class owns
        // and runs that use case.
        super(new GetOrders(1, 10,
                type));
        // Field initializers run after super() returns and before this statement, so listAdapter
        // is already built here.
        setAdapter(listAdapter);
    }

    /**
     * 填充订单Item的数据类
     */
    CommonListAdapter<OrderModel, ItemOrderBinding> listAdapter = new CommonListAdapter<OrderModel, ItemOrderBinding>(TabApp.getContext().getCurrentActivity()) {
        @Override
        public ItemOrderBinding createBinding(LayoutInflater inflate) {
            return ItemOrderBinding.inflate(inflate);
        }

        @Override
        public void bindDate(ItemOrderBinding itemOrderBinding, OrderModel orderModel,
                             int position) {
            itemOrderBinding.setOrder(orderModel);


            // Each bind creates a new adapter for the order's nested product list.
            itemOrderBinding.list.setAdapter(new OrderProductsAdapter(orderModel
                    .getOrderItemModels(), TabApp.getContext().getCurrentActivity()));
            // The listener is set again on every bind and captures this row's order, so a reused
            // row view opens the right order.
            itemOrderBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进入订单详情
                    showOrder(orderModel);
                }
            });

            // Rebuilds the action buttons, since the row view may hold buttons from an earlier
            // order.
            setOrderActions(itemOrderBinding.orderActions, orderModel);
        }

    };

    @Override
    protected void handleRefreshParams(GetOrders userCase) {
        // Refresh and load-more both copy getPage() into the use case; the base class decides
        // which page that is.
        userCase.setPage(getPage());
    }

    @Override
    protected void handleLoadMoreParams(GetOrders userCase) {
        userCase.setPage(getPage());
    }

    @Override
    public List<OrderModel> transform(List<Order> list) {
        OrderModelDataMapper orderModelDataMapper = new OrderModelDataMapper();
        List<OrderModel> orderModels = orderModelDataMapper.transform(list);
        return orderModels;
    }

    /**
     * 移除订单Model
     */
    public void removeOrderModel(OrderModel orderModel) {
        // Matches rows by order id, removes only the first match and returns at once; if no row
        // matches, the list is unchanged.
        if (listAdapter.getCount() > 0) {
            for (int i = 0; i < listAdapter.getCount(); i++) {
                if (listAdapter.getItem(i).getId() == orderModel.getId()) {
                    listAdapter.remove(listAdapter.getItem(i));
                    listAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * 修改支付状态
     */
    public void modifyPayState(OrderModel orderModel) {
        // Unlike removal, keeps scanning, so every row with that id gets the new state and the
        // fixed status description.
        if (listAdapter.getCount() > 0) {
            for (int i = 0; i < listAdapter.getCount(); i++) {
                if (listAdapter.getItem(i).getId() == orderModel.getId()) {
                    listAdapter.getItem(i).setState(orderModel.getState());
                    listAdapter.getItem(i).setStateDesc("\u652f\u4ed8\u5904\u7406\u4e2d");
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 跳转到订单详情
     */
    public static void showOrder(OrderModel orderModel) {
        // Static so it can be called without an instance, as the row click and the godetail action
        // do.
        Intent intent = new Intent();
        intent.setClass(TabApp.getInstance().getCurrentActivity(), MyOrderDetailActivity.class);
        intent.putExtra("orderId", orderModel.getId());
        ActivityNavigator.navigateTo(MyOrderDetailActivity.class, intent);
    }

    /**
     * 设置订单Item上的按钮
     *
     * @param view 按钮父对象
     */
    public void setOrderActions(View view, OrderModel orderVM) {
        // The container must be a LinearLayout; old buttons are removed first because row views
        // are reused.
        LinearLayout actionLayout = (LinearLayout) view;
        actionLayout.removeAllViews();
        if (orderVM == null || orderVM == null || orderVM.getActions() == null) {
            return;
        }
        String[] actions = orderVM.getActions();
        // Set if any product item has a status other than 1. Example: item statuses 1 and 0 give
        // true, so the pay action does nothing.
        boolean hasInvalid = false;
        List <OrderItemModel> orderItemModelList = orderVM.getOrderItemModels();
        if(orderItemModelList!=null&&orderItemModelList.size()>0){
            for (int i = 0;i<orderItemModelList.size();i++){
                if(orderItemModelList.get(i).getStatus()!=1){
                    hasInvalid = true;
                    break;
                }
            }
        }



        // An order with no actions hides the button container.
        if (actions == null || actions.length <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            for (int i = 0; i < actions.length; i++) {
                String action = actions[i];
                OrderActionBtn btn = OrderActionBtn.createBtn(view.getContext(), action,hasInvalid);
                // Each button gets its own listener bound to its action string and to this order.
                btn.setOnClickListener(onOrderActionListener(action, hasInvalid, orderVM));

                actionLayout.addView(btn);
            }
        }
    }

    /**
     * 订单按钮点击响应
     *
     * @param action 按钮的事件
     * @param invalid 是否有失效的商品(不能支付)
     */
    private View.OnClickListener onOrderActionListener(final String action,
                                                       final boolean invalid, final OrderModel orderVM) {

        // Unknown actions do nothing, and "pay" also does nothing when the order has an invalid
        // item.
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (action
                        .equals("cancel")) {
                    showCancelDialog(orderVM);
                } else if (action
                        .equals("shipping")) {//查看物流按钮
                    showshipping(orderVM);

                } else if (action
                        .equals("confirm")) {
                    confirmReceipt(orderVM);
                } else if (action
                        .equals("pay")
                        && invalid == false) {
                    goPay(orderVM);

                } else if (action
                        .equals("godetail")) {
                    showOrder(orderVM);

                }

            }
        };
    }


    /**
     * Lazily creates the shared use case and sets the order id before executing it. Only onNext
     * and onError close the modal progress. On success the list is not changed here; the broadcast
     * carries the order to whoever listens.
     */
    public void confirmReceipt(final OrderModel orderModel) {
        if (confirmOrder == null) {
            confirmOrder = new ConfirmOrder();
        }
        showModalProgress(App.getInstance().getCurrentActivity());
        confirmOrder.setId(orderModel.getId());
        confirmOrder.execute(new DefaultSubscriber<CommonResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e(e, "error");
                dismissModalProgress();
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                super.onNext(commonResponse);
                dismissModalProgress();
                ToastUtil.showToast(TabApp.getContext(), "\u786e\u8ba4\u6536\u8d27\u6210\u529f");
                Intent intent = new Intent();
                intent.setAction(Const.Action.CONFIRM_PRODUCT.toString());
                intent.putExtra("orderModel", orderModel);
                // The broadcast is local, so it reaches only receivers registered with this app's
                // LocalBroadcastManager.
                mLocalBroadcastManager.sendBroadcast(intent);


            }
        });
    }

    private void showCancelDialog(final OrderModel orderModel) {
        // Stored before the dialog check so a reused dialog acts on the order just clicked.
        currentCancleOrderModel = orderModel;
        if (cancelDialog == null) {
            // A one-element array lets the anonymous listeners change the flag, because a captured
            // local must be effectively final.
            final boolean[] shouldCancle = {false};
            cancelDialog = new CustomDialog(TabApp
                    .getInstance().getCurrentActivity())
                    .setTitleText("\u786e\u5b9a\u53d6\u6d88\u8be5\u8ba2\u5355\u5417\uff1f").setBtnOkText("\u786e\u5b9a")
                    .setOkBtnClikListenner(new CustomDialog.OkBtnClickListenner() {
                        @Override
                        public void okClick() {
                            shouldCancle[0] = true;
                        }
                    }).setBtnCancelText("\u53d6\u6d88")
                    .setCancelClickListener(new CustomDialog.CancleBtnClickListenner() {
                        @Override
                        public void cancleClick() {
                            shouldCancle[0] = false;
                        }
                    })
                    .setDismissListenner(new CustomDialog.DismissListenner() {
                        @Override
                        public void dismiss() {
                            // The order is cancelled only when the dialog closes after OK; Cancel
                            // clears the flag first.
                            if(shouldCancle[0]){
                                cancleOrder(currentCancleOrderModel);

                            }
                        }
                    });

        }
        cancelDialog.show();

    }

    public void showshipping(OrderModel orderModel) {
        Intent intent = new Intent(TabApp
                .getInstance().getCurrentActivity(), LogisticsActivity.class);
        // The logistics screen receives only the order id, under the key "orderModelId".
        intent.putExtra("orderModelId", orderModel.getId());
        ActivityNavigator.navigateTo(LogisticsActivity.class, intent);

    }

    /**
     * 支付订单
     *
     * @param orderModel 即将支付的订单
     */
    public static void goPay(OrderModel orderModel) {
        Intent intent = new Intent(TabApp.getInstance().getCurrentActivity(), PayActivity.class);
        // Passes the whole OrderModel as an extra under "orderModel".
        intent.putExtra("orderModel", orderModel);
        ActivityNavigator.navigateTo(LogisticsActivity.class, intent);
    }

    /**
     * 取消订单
     *
     * @param orderModel 即将取消的订单
     */
    public  void cancleOrder(final OrderModel  orderModel) {
        // Lazily creates the shared use case and sets this order's id before executing it.
        if (cancelOrder == null) {
            cancelOrder = new CancelOrder();
        }
        showModalProgress(App.getInstance().getCurrentActivity());
        cancelOrder.setId(orderModel.getId());
        cancelOrder.execute(new DefaultSubscriber<CommonResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.e(e, "error");
                dismissModalProgress();
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                super.onNext(commonResponse);
                dismissModalProgress();
                ToastUtil.showToast(TabApp.getContext(), "\u53d6\u6d88\u8ba2\u5355\u6210\u529f");
                // removeOrderModel already calls notifyDataSetChanged, so no further notify is
                // needed.
                removeOrderModel(orderModel);
                //在removeOderModel 中adapter notify了一次Data发生改变通知,这里只需要 加载更多数据
                if (listAdapter.getCount() < 5&&canLoadMore.get()) {
                    // The qualified super call runs the base class loadMore from inside the
                    // anonymous subscriber.
                    FragmentMyOrdersVM.super.loadMore();
                }
            }
        });
    }

    /**
     * Since the cancel and confirm use cases are static, this also cancels calls started by other
     * instances.
     */
    public void unsubscribe(){
        if (cancelOrder!=null)
            cancelOrder.unsubscribe();
        if(confirmOrder!=null)
            confirmOrder.unsubscribe();
        getUserCase().unsubscribe();
    }

}
