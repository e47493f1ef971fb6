/*
 * Builds the logistics screen. It creates the view model, binds it to the layout, wires the
 * toolbar's back button and attaches the view model's adapter to the list. It then asks the view
 * model to load the trace, and releases the subscription in onDestroy.
 */
package cn.jalmetia.yilian.app.templatetab.view.order;

import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.jalmetia.yilian.ActivityLogistocsBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityLogisticsVM;
import cn.jalmetia.yilian.app.view.BaseActivity;

/**
 * Shipping trace of the order whose id comes in the "orderModelId" extra.
 */
public class LogisticsActivity extends BaseActivity<ActivityLogisticsVM, ActivityLogistocsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel(new ActivityLogisticsVM());
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_logistics));
        getBinding().setModel(getViewModel());
        getBinding().titlebar.toolbar.setTitle("物流详情");
        setSupportActionBar(getBinding().titlebar.toolbar);
        getBinding().titlebar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter belongs to the view model, so the rows it receives after loading appear in
        // this list.
        getBinding().recyclerView.setAdapter(getViewModel().getCommonRecyclerAdapter());
        // A missing extra gives id 0, which is still passed to loadData.
        getViewModel().loadData(getIntent().getLongExtra("orderModelId", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's subscription once the screen is destroyed.
        getViewModel().unsubscribe();
    }
}
