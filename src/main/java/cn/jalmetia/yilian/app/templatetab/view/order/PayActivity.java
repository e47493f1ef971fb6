/*
 * Lists the pay types for an order and starts payment for the one tapped. The view model built
 * from the orderModel extra loads the types into the list. An item touch listener turns single
 * taps into onClickPay with the row position and the order id. A local PAY_FINISH broadcast closes
 * the screen, and onDestroy unregisters the receiver and unsubscribes.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityPayBinding;

/**
 * Pays the order of the "orderModel" extra with the pay type tapped in the list. "from" is
 * Const.FROMCOMMIT when the order was just submitted: the submit screen is gone then, so leaving
 * without paying shows the new order instead.
 */
public class PayActivity extends BaseActivity<ActivityPayVM, ActivityPayBinding> {
    private OrderModel orderModel;
    /**
     * Read once and compared only in onBackPressed.
     */
    private int from;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        from = getIntent().getIntExtra("from", 0);
        setViewModel(new ActivityPayVM(orderModel));
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_pay));
        getBinding().setModel(getViewModel());
        getBinding().toolbar.toolbar.setTitle("支付订单");
        setSupportActionBar(getBinding().toolbar.toolbar);
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // onSingleTapUp returning true makes onTouchEvent report true for the up event of a tap,
        // so a scroll or drag over the list does not start a payment.
        final GestureDetector tapDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        getBinding().recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // The detector is fed before the null check, so it follows the whole gesture even
                // when the finger starts between rows.
                if (tapDetector.onTouchEvent(e) && child != null) {
                    // The row position selects the pay type; the order id is always the one from
                    // the extra.
                    getViewModel().onClickPay(rv.getChildAdapterPosition(child), orderModel.getId());
                }
                // Never intercepts, so the rows keep their own touches and the list still scrolls.
                return false;
            }
        });

        // The WeChat result screen opens the order detail itself and then announces the end of
        // the payment; this screen has nothing left to do.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // LocalBroadcastManager only delivers broadcasts sent within this process; the same
        // receiver is unregistered in onDestroy.
        TabApp.getInstance().getmLocalBroadcastManager().registerReceiver(receiver, new IntentFilter(Const.Action.PAY_FINISH.toString()));

        getViewModel().loadDatas();
    }

    @Override
    public void onBackPressed() {
        // The detail is started before super.onBackPressed() finishes this screen, so it appears
        // in its place; for any other caller back only closes the screen.
        if (from == Const.FROMCOMMIT) {
            Intent intent = new Intent(this, MyOrderDetailActivity.class);
            intent.putExtra("orderId", orderModel.getId());
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TabApp.getInstance().getmLocalBroadcastManager().unregisterReceiver(receiver);
        getViewModel().unsubscribe();
    }
}
