/*
 * Builds a tabbed pager of order lists. One MyOrdersFragment per title is created with the title's
 * index as its order type and added to FragmentAdapter in that order. TabLayout takes its labels
 * from the adapter, and the intent's index then selects the starting tab.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.FragmentAdapter;
import cn.jalmetia.yilian.app.templatetab.view.order.fragment.MyOrdersFragment;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.databinding.ActivityMyOrdersBinding;

/**
 * The user's orders, one tab per order type: 0 all, 1 unpaid, 2 paid, 3 shipped, 4 finished. The
 * "index" extra is the tab to open, which is also its order type.
 */
public class MyOrdersActivity extends BaseActivity<ViewModel, ActivityMyOrdersBinding> {
    /**
     * Position in this array is both the tab index and the order type handed to the fragment, so
     * inserting a title shifts the type of every tab after it.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_my_orders));
        getBinding().titlebar.toolbar.setTitle("我的订单");
        setSupportActionBar(getBinding().titlebar.toolbar);
        getBinding().titlebar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        for (int type = 0; type < TITLES.length; type++) {
            // For example type 2 gets the title 待发货 and sits at pager position 2.
            adapter.addFragment(MyOrdersFragment.newInstance(type), TITLES[type]);
        }
        getBinding().vp.setAdapter(adapter);
        // Every list stays alive, so the broadcasts that move an order between types reach all of
        // them.
        getBinding().vp.setOffscreenPageLimit(TITLES.length - 1);
        getBinding().tabLayout.setupWithViewPager(getBinding().vp);
        // A missing extra opens tab 0, all orders.
        getBinding().vp.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
