/*
 * Shows one list of the user's orders, chosen by an integer type passed in the arguments, through
 * a view model built with that type. The type is read in onCreate, which runs before onCreateView
 * creates the view model. The local broadcast receiver registered there keeps the list in step
 * with order events: depending on the type, it removes an entry, updates its pay state or triggers
 * a pull-to-refresh. Pull-to-refresh and the first load both go through the view model. onDestroy
 * unregisters the receiver and unsubscribes the view model.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.databinding.FragmentMyordersBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyOrdersFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyOrdersFragment extends BaseFragment<FragmentMyOrdersVM,FragmentMyordersBinding> {

    /**
     * Bundle key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String ORDERTYPE = "ordertype";

    /**
     * Stays 0 when the fragment has no arguments. In that case none of the receiver's type checks
     * match.
     */
    private int type;

    private LocalReceiver receiver;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type
     * @return A new instance of fragment MyOrdersFragment.
     */
    public static MyOrdersFragment newInstance(int type) {
        MyOrdersFragment fragment = new MyOrdersFragment();
        Bundle args = new Bundle();
        args.putInt(ORDERTYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ORDERTYPE);
        }

        // Registration happens once per fragment instance and is paired with the unregister call
        // in onDestroy.
        IntentFilter intent = new IntentFilter();
        intent.addAction(Const.Action.ORDER_CANCLE.toString());
        intent.addAction(Const.Action.PAY_SUCCESS.toString());
        intent.addAction(Const.Action.CONFIRM_PRODUCT.toString());
        intent.addAction(Const.Action.REFUND_CREATE.toString());
        receiver = new LocalReceiver();
        TabApp.getInstance().getmLocalBroadcastManager().registerReceiver(receiver,intent);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setViewModel(new FragmentMyOrdersVM(type));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_myorders, container, false));
        getBinding().setViewModel(getViewModel());

        getBinding().swipeContainer.setPtrHandler(new PtrHandler(){
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list view rather than the content view passed in. A pull therefore
                // starts a refresh only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, getBinding().ptrListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                getViewModel().refresh();
            }
        });

        return getBinding().getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load once the view exists. Later reloads come from pull-to-refresh or
        // from autoRefresh in the receiver.
        getViewModel().getDate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TabApp.getInstance().getmLocalBroadcastManager().unregisterReceiver(receiver);
        getViewModel().unsubscribe();
    }

    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is read before the action is checked. The cases below use it as the order
            // to remove, update or inspect.
            OrderModel orderModel = (OrderModel) intent.getSerializableExtra("orderModel");
            switch (Const.Action.valueOf(intent.getAction())){
                case ORDER_CANCLE:
                    if (type == 1){
                        getViewModel().removeOrderModel(orderModel);
                    }
                    break;
                // Type 3 drops the confirmed order from the local list, while type 4 reloads the
                // whole list through the refresh header.
                case CONFIRM_PRODUCT:
                    if (type == 3){
                        getViewModel().removeOrderModel(orderModel);
                    }
                    if (type == 4){
                        getBinding().swipeContainer.autoRefresh();
                    }
                    break;
                // For example, with type 1 a paid order in state 1 is updated in place and one in
                // state 2 is removed. With type 2, an order in state 2 triggers a full refresh
                // instead.
                case PAY_SUCCESS:
                    if (type == 1){
                        if (orderModel.getState() == 1){
                            getViewModel().modifyPayState(orderModel);
                        }else if (orderModel.getState() == 2){
                            getViewModel().removeOrderModel(orderModel);
                        }
                    }
                    if (type == 2 && orderModel.getState() == 2){
                        getBinding().swipeContainer.autoRefresh();
                    }

                    break;
            }

        }
    }
}
