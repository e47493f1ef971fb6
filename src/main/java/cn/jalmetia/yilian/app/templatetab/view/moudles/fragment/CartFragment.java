/*
 * Shows the shopping cart list, with select-all, checkout, per-item quantity change and delete,
 * plus a footer listing invalid items. onCreate registers a local broadcast receiver that
 * refreshes the cart after an order is committed. onViewCreated builds the dialogs, the footer
 * view and a list adapter whose row callbacks route into FragmentCartVM, then hands the adapter to
 * the view model and loads local and then remote data. The view model calls back
 * setInvalidCartItem to rebuild the footer, and deletion passes the target row from a row's button
 * to the confirm dialog through a shared field.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentCartBinding;
import cn.jalmetia.yilian.ItemCartBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM;
import cn.jalmetia.yilian.app.templatetab.widget.InvalidCartView;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.app.widget.CustomDialog;

import java.util.List;

public class CartFragment extends BaseFragment<FragmentCartVM,FragmentCartBinding> implements FragmentCartVM.OnSetInvalidCartItemListenner{
    private LocalBroadcastManager mLocalBroadcastManager;
    private ModuleModel moduleModel;
    private LocalReceiver receiver;
    /**
     * Footer view for invalid items; it is created per view and attached or detached by
     * setInvalidCartItem.
     */
    InvalidCartView invalidCartView;

    public static CartFragment newInstance(ModuleModel moduleModel) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel", moduleModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the module
     * travels in the argument Bundle instead.
     */
    public CartFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            moduleModel = (ModuleModel) getArguments().getSerializable("moduleModel");
        }
        mLocalBroadcastManager=LocalBroadcastManager.getInstance(getContext());
        IntentFilter intent=new IntentFilter();
        intent.addAction(Const.Action.ORDER_COMMIT_SUCCESS.toString());
        receiver= new LocalReceiver();
        // Registered in onCreate rather than with the view, so the receiver stays active for the
        // fragment's whole lifetime until onDestroy.
        mLocalBroadcastManager.registerReceiver(receiver,intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate so that the LocalBroadcastManager does not keep
        // this receiver.
        mLocalBroadcastManager.unregisterReceiver(receiver);
        getViewModel().unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Passes the fragment as the invalid-items listener, which lets the view model call
       // setInvalidCartItem.
       setViewModel(new FragmentCartVM(this));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false));
        getBinding().setViewModel(getViewModel());
         return getBinding().getRoot();
    }
    private CustomDialog deleteDialog;
    private CustomDialog clearDialog;
    /**
     * The row picked for deletion: a row's delete button sets it and the delete dialog's OK reads
     * it, so it always holds the row tapped last.
     */
    private CartItemModel currentDeleteCartItemModel;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().toolbarVM.toolbar.setTitle("购物车");
        getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        getBinding().cbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().checkAll();
            }
        });
        getBinding().btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().checkOut();
            }
        });
        invalidCartView = new InvalidCartView(getContext());
        invalidCartView.setOnClearListenner(new InvalidCartView.OnClearListenner() {
            @Override
            public void onClear() {
                clearDialog.show();
            }
        });
        // Both dialogs are built once per view and shared by every row; the OK action reads
        // currentDeleteCartItemModel when clicked, not when the dialog is built.
        deleteDialog = new CustomDialog(getContext()).setTitleText("确定删除该商品吗？")
                .setBtnCancelText("取消")
                .setBtnOkText("确定")
                .setOkBtnClikListenner(new CustomDialog.OkBtnClickListenner() {
                    @Override
                    public void okClick() {
                        getViewModel().deleteCartItem(currentDeleteCartItemModel);
                    }
                });
        clearDialog = new CustomDialog(getContext()).setTitleText("确定清空失效商品吗？")
                .setBtnCancelText("取消")
                .setBtnOkText("确定")
                .setOkBtnClikListenner(new CustomDialog.OkBtnClickListenner() {
                    @Override
                    public void okClick() {

                        // Removal of the invalid items is left to the view model, which then
                        // reports the new list through setInvalidCartItem.
                        getViewModel().clearCartItem();

                    }
                });
        final CommonListAdapter<CartItemModel,ItemCartBinding> cartAdapter = new CommonListAdapter<CartItemModel,ItemCartBinding>(TabApp.getContext().getCurrentActivity()) {
            @Override
            public ItemCartBinding createBinding(LayoutInflater inflate) {
                return ItemCartBinding.inflate(inflate);
            }

            @Override
            public void bindDate(final ItemCartBinding itemCartBinding, final CartItemModel cartItemModel, int position) {
                itemCartBinding.setCart(cartItemModel);
                itemCartBinding.cbLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the observable selection flag, then recomputes the total so the
                        // price reflects the new selection.
                        cartItemModel.getSelected().set(!cartItemModel.getSelected().get());
                        getViewModel().caculateTotalPrice();
                    }
                });

                itemCartBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentDeleteCartItemModel=cartItemModel;
                        deleteDialog.show();
                    }
                });

                // Seeds the widget with the item's stored quantity before the change listener is
                // attached.
                itemCartBinding.numberChangeView.setNum(cartItemModel.getNum());
                itemCartBinding.numberChangeView.setClickEvent();
                itemCartBinding.numberChangeView.setNumberChangeListener(new NumberChangeView.NumberChangeListener() {
                    @Override
                    public void onNumberChanged(int num, int nextNum) {

                        // Sends the requested count nextNum, not the previous num, together with
                        // the product id, SKU id and SKU properties that identify the cart line
                        // and the widget to update.
                        getViewModel().update(itemCartBinding.numberChangeView,cartItemModel.getProductId(),cartItemModel.getSkuId(),cartItemModel.getSkuProperties(),nextNum);

                    }
                });
            }

        };
        // The adapter goes to the view model before any load, so the loaded items have a list to
        // fill; the local data is requested first and the remote data second.
        getViewModel().setAdapter(cartAdapter);

        getViewModel().getDateLocal();
        getViewModel().getDateRemote();
    }

    @Override
    public void setInvalidCartItem(List<CartItemModel> invalidCartItems) {
        // The footer is always removed first, so repeated calls never stack it, and it is re-added
        // only for a non-empty list: for example, two invalid items attach it and fill it, while
        // an empty list leaves it detached.
        invalidCartView.clear();
        getBinding().ptrListView.removeFooterView(invalidCartView);
        if (!invalidCartItems.isEmpty()){
            getBinding().ptrListView.addFooterView(invalidCartView);
            invalidCartView.setCarts(invalidCartItems);
        }

    }
    class LocalReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            List<String> serializableExtra = (List<String>) intent.getSerializableExtra("cartIds");
            // valueOf throws IllegalArgumentException for an action outside Const.Action; the
            // filter in onCreate admits only ORDER_COMMIT_SUCCESS.
            switch (Const.Action.valueOf(intent.getAction())){
                case ORDER_COMMIT_SUCCESS:
                    // After an order is committed, the cart reloads through the view model.
                    getViewModel().refresh();
                    break;
            }

        }
    }

}
