/*
 * Shows one order through ItemMyOrderVM and keeps it current while the screen is open. onCreate
 * binds the view model and registers a local receiver for the order-cancel and confirm-product
 * actions. It then starts the first load with the paySuccess flag. Each matching broadcast reloads
 * the same order, and onDestroy unregisters the receiver and unsubscribes.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding;

/**
 * Detail of the order whose id comes in the "orderId" extra. "paySuccess" is true only when a
 * payment has just completed; the view model then tells the order lists.
 */
public class MyOrderDetailActivity extends BaseActivity<ItemMyOrderVM, ActivityMyOrderDetailBinding> {
    /**
     * Read once from the intent and also used by the receiver to ignore broadcasts about other
     * orders; a missing extra leaves it 0.
     */
    private long orderId;
    private LocalReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getLongExtra("orderId", 0);
        setViewModel(new ItemMyOrderVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_my_order_detail));
        getBinding().setOrderVm(getViewModel());
        getBinding().titleBar.toolbar.setTitle("订单详情");
        setSupportActionBar(getBinding().titleBar.toolbar);
        getBinding().titleBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The order's actions (cancel, confirm) run from this screen too; reloading shows its new
        // state and the actions the server now allows.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Const.Action.ORDER_CANCLE.toString());
        filter.addAction(Const.Action.CONFIRM_PRODUCT.toString());
        receiver = new LocalReceiver();
        // LocalBroadcastManager only delivers broadcasts sent within this process; onDestroy must
        // unregister this same instance.
        TabApp.getInstance().getmLocalBroadcastManager().registerReceiver(receiver, filter);

        // paySuccess is passed only on this first load; reloads from broadcasts pass false, so the
        // after-payment handling runs once per screen.
        getViewModel().loadOrderDetail(orderId, getIntent().getBooleanExtra("paySuccess", false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TabApp.getInstance().getmLocalBroadcastManager().unregisterReceiver(receiver);
        getViewModel().unsubscribe();
    }

    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            OrderModel orderModel = (OrderModel) intent.getSerializableExtra("orderModel");
            // A broadcast without an orderModel extra, or about another order, is ignored; for
            // example cancelling order 42 does not reload order 7 shown here.
            if (orderModel != null && orderModel.getId() == orderId) {
                getViewModel().loadOrderDetail(orderId, false);
            }
        }
    }
}
