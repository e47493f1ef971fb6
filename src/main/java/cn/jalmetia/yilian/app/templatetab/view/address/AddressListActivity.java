/*
 * Shows the saved delivery addresses in a pull-to-refresh list, titled and behaving by the
 * "manager" or "select" action in the intent. Each row binds one AddressModel and wires its
 * default toggle, selection, edit and delete clicks to the view model or to AddressEditActivity.
 * The add menu item opens the same editor for a new address. A local broadcast receiver,
 * registered in onCreate and unregistered in onDestroy, listens for address add, change and delete
 * actions, and add or change makes the list refresh itself.
 */
package cn.jalmetia.yilian.app.templatetab.view.address;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.jalmetia.yilian.ActivityAddressListBinding;
import cn.jalmetia.yilian.ItemAddressListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.view.BaseActivity;

public class AddressListActivity extends BaseActivity<ActivityAddressListVM, ActivityAddressListBinding> {

    CommonListAdapter<AddressModel, ItemAddressListBinding> addressAdapter;
    private LocalBroadcastManager mLocalBroadcastManager;

    private LocalReceiver receiver;
    /**
     * Read once in onCreate and checked again inside each row's click listener, so the mode holds
     * for the whole life of the screen.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setViewModel(new ActivityAddressListVM());
        this.setBinding((ActivityAddressListBinding) DataBindingUtil.setContentView(this, R.layout.activity_address_list));
        this.getBinding().setViewModel(this.getViewModel());

        action = this.getIntent().getStringExtra("action");
        if ("manager".equals(action)) {
            this.getBinding().toolbarVM.toolbar.setTitle("管理收货地址");
        } else if ("select".equals(action)) {
            this.getBinding().toolbarVM.toolbar.setTitle("选择收货地址");
        }


        this.setSupportActionBar(this.getBinding().toolbarVM.toolbar);

        // Add listener to toolbar back.
        this.getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressListActivity.this.onBackPressed();
            }
        });


        // The pull-to-refresh layout wraps the list view, and a pull runs refreshAddress on the
        // view model.
        this.getBinding().ptrLayout.setInnerView(this.getBinding().listView);
        this.getBinding().ptrLayout.setRefresh(new Runnable() {
            @Override
            public void run() {
                AddressListActivity.this.getViewModel().refreshAddress();
            }
        });


        // The adapter is built with the current activity taken from TabApp rather than with this.
        CommonListAdapter<AddressModel, ItemAddressListBinding> addressAdapter = new CommonListAdapter<AddressModel, ItemAddressListBinding>(TabApp.getContext().getCurrentActivity()) {

            @Override
            public ItemAddressListBinding createBinding(LayoutInflater inflate) {
                return ItemAddressListBinding.inflate(inflate);
            }

            @Override
            public void bindDate(final ItemAddressListBinding itemAddressListBinding, final AddressModel addressModel, int position) {
                itemAddressListBinding.setAddress(addressModel);

                itemAddressListBinding.cbLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a row that is not already default sends a request; the flag is set
                        // on the model first, so the row shows the change before the view model
                        // call.
                        if (!addressModel.getIsDefault().get()) {
                            addressModel.getIsDefault().set(true);
                            AddressListActivity.this.getViewModel().updateAddress(addressModel.getId());
                        }
                    }
                });

                //设置地址选中
                itemAddressListBinding.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In select mode the tapped address is returned with result code 1 and the
                        // screen closes; in manager mode a row tap does nothing.
                        if ("select".equals(action)) {
                            itemAddressListBinding.layout.setSelected(!itemAddressListBinding.layout.isSelected());
                            Intent intent = new Intent();
                            intent.putExtra("addressModel", addressModel);
                            setResult(1, intent);
                            AddressListActivity.this.finish();
                        } else if ("manager".equals(action)) {

                        }


                    }
                });


                itemAddressListBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AddressListActivity.this, AddressEditActivity.class);
                        intent.putExtra("action", "edit");
                        intent.putExtra("addressModel", addressModel);
                        // Started through ActivityNavigator, not for a result, so this screen
                        // learns of edits only through the broadcasts it listens for.
                        ActivityNavigator.navigateTo(AddressEditActivity.class, intent);
                    }
                });

                itemAddressListBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion is by id only; the row is not removed here.
                        AddressListActivity.this.getViewModel().delete(addressModel.getId());
                    }
                });

            }
        };
        // The adapter must be in the view model before setGetAddresses loads the addresses into
        // it.
        this.getViewModel().getAdapter().set(addressAdapter);
        this.getViewModel().setGetAddresses();


        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intent = new IntentFilter();
        // The filter keys are the enum constants' string forms, which onReceive turns back into
        // Const.Action values.
        intent.addAction(Const.Action.ADDRESS_CHANGED.toString());
        intent.addAction(Const.Action.ADDRESS_ADD.toString());
        intent.addAction(Const.Action.ADDRESS_DELETE.toString());
        receiver = new LocalReceiver();
        mLocalBroadcastManager.registerReceiver(receiver, intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocalBroadcastManager.unregisterReceiver(receiver);
        this.getViewModel().unsubscribe();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_address_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean flag = false;

        int id = item.getItemId();

        if (id == R.id.action_add) {
            Intent intent = new Intent(this, AddressEditActivity.class);
            intent.putExtra("action", "create");
            ActivityNavigator.navigateTo(AddressEditActivity.class, intent);
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    class LocalReceiver extends BroadcastReceiver {
        public LocalReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string is mapped back to the enum constant it was registered from.
            switch (Const.Action.valueOf(intent.getAction())) {
                case ADDRESS_ADD:
                case ADDRESS_CHANGED:
                    AddressListActivity.this.getBinding().ptrLayout.autoRefresh();
                    break;
                // Delete broadcasts are received but cause no refresh.
                case ADDRESS_DELETE:
                    break;
            }
        }
    }
}
