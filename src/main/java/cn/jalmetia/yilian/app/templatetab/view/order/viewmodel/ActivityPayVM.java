/*
 * Loads the available payment types into a data-bound recycler list, and starts a WeChat or Alipay
 * payment for an order when one of them is clicked. loadDatas shows the loading layer, which also
 * hides the list. GetPayTypesSubscriber then hides the layer, maps the domain types to models,
 * fills the adapter and keeps the same list so onClickPay can index it by position. A click
 * fetches a payment sign for the order behind a modal progress; the matching subscriber closes the
 * progress and hands the mapped sign to the WeChat or Alipay helper. unsubscribe cancels whichever
 * of the three use cases exist.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.adapter.CommonRecyclerAdapter;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.AlipaySignModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.PayTypeModel;
import cn.jalmetia.yilian.app.templatetab.model.WeixinSignModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.AlipaySignModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.PayTypeModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.WeixinSignModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.WeiXinInfo;
import cn.jalmetia.yilian.app.utils.alipay.AliPayUtils;
import cn.jalmetia.yilian.app.utils.tools.WeChatUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.order.GetAlipaySign;
import cn.jalmetia.yilian.core.domain.interactor.order.GetPayTypes;
import cn.jalmetia.yilian.core.domain.interactor.order.GetWeixinSign;
import cn.jalmetia.yilian.core.domain.model.AlipaySign;
import cn.jalmetia.yilian.core.domain.model.PayType;
import cn.jalmetia.yilian.core.domain.model.WeixinSign;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;
import cn.jalmetia.yilian.databinding.ItemPayTypeBinding;

import java.util.List;

public class ActivityPayVM extends LoadingViewModel {
    /**
     * Order being paid, set once by the constructor so layouts can bind to it.
     */
    public final ObservableField<OrderModel> orderModelObservable = new ObservableField();
    /**
     * True only while the pay-type list should be visible: showPayType sets it, while showLoading
     * and setShowEmpty clear it.
     */
    public final ObservableBoolean showPayType = new ObservableBoolean();
    /**
     * Exposes the pay-type adapter so a bound layout can attach it to its RecyclerView.
     */
    public final ObservableField<BaseRecyclerViewAdapter> adapter = new ObservableField<>();


    BaseRecyclerViewAdapter itemPayTypeAdapter;
    GetWeixinSign getWeixinSign;
    /**
     * Created eagerly because it needs no order id; the two sign use cases are created on each
     * click with the clicked order's id.
     */
    GetPayTypes getPayTypes = new GetPayTypes();
    GetAlipaySign getAlipaySign;
    private PayTypeModelDataMapper payTypeModelDataMapper;
    private WeChatUtil weChatUtil;
    /**
     * List most recently shown; onClickPay reads the clicked row from it by position, so a load
     * must have succeeded before any click.
     */
    List<PayTypeModel> payTypeModels;

    public ActivityPayVM(OrderModel orderModel) {
        this.orderModelObservable.set(orderModel);
        payTypeModelDataMapper = new PayTypeModelDataMapper();
        // Built against the activity that is current at construction; each row binds one
        // PayTypeModel.
        itemPayTypeAdapter = new CommonRecyclerAdapter<PayTypeModel, ItemPayTypeBinding>(TabApp.getInstance().getCurrentActivity()) {
            @Override
            public ItemPayTypeBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot){
                return ItemPayTypeBinding.inflate(inflater,parent,attachToRoot);
            }

            @Override
            public void bindDate(ItemPayTypeBinding itemPayTypeBinding, PayTypeModel payTypeModel, int position) {
                itemPayTypeBinding.setModel(payTypeModel);
            }
        };
        adapter.set(itemPayTypeAdapter);
    }

    @Override
    public void showLoading() {
        // Showing the loading layer also hides the list, so the two never show at once.
        super.showLoading();
        showPayType.set(false);
    }

    @Override
    public void setShowEmpty() {
        super.setShowEmpty();
        showPayType.set(false);
    }

    /**
     * Can be called again to reload: showPayType replaces the rows rather than appending.
     */
    public void loadDatas(){
        showLoading();
        getPayTypes.execute(new GetPayTypesSubscriber());
    }
    private void showPayType(List<PayTypeModel> payTypeModels){
        showPayType.set(true);
        // Clearing first keeps a reload from duplicating rows.
        itemPayTypeAdapter.clear();
        itemPayTypeAdapter.addAll(payTypeModels);
        itemPayTypeAdapter.notifyDataSetChanged();
        this.payTypeModels = payTypeModels;

    }
    /**
     * Picks the payment route by the clicked type's string; any type other than "weixin" or
     * "alipay" does nothing. Example: with a loaded list of alipay then weixin, position 1 takes
     * the WeChat branch.
     */
    public void onClickPay(int position,long orderId){
        // WeiXinInfo.orderId is a static field, so the id outlives this view model and is visible
        // to other code in the app.
        WeiXinInfo.orderId = (int) orderId;
       PayTypeModel payTypeModel =  payTypeModels.get(position);
        if("weixin".equals(payTypeModel.getType())){
            showModalProgress(TabApp.getInstance().getCurrentActivity());
            WeiXinInfo.orderId=orderId;
            // A new use case is made per click; the field keeps only the latest so unsubscribe can
            // cancel it.
            getWeixinSign = new GetWeixinSign(orderId);
            getWeixinSign.execute(new GetWeinxinSignSubscriber());

        }else if ("alipay".equals(payTypeModel.getType())){
            showModalProgress(TabApp.getInstance().getCurrentActivity());
            getAlipaySign = new GetAlipaySign(orderId);
            getAlipaySign.execute(new GetAlipaySignSubscriber(orderId));
        }
        }
    /**
     * The null checks are needed because each sign use case exists only after a click of its type.
     */
    public void unsubscribe(){
        if(getWeixinSign!=null)
            getWeixinSign.unsubscribe();
        if(getPayTypes!=null)
            getPayTypes.unsubscribe();
        if (getAlipaySign!=null)
            getAlipaySign.unsubscribe();
    }

    private class GetPayTypesSubscriber extends DefaultSubscriber<List<PayType>> {

        @Override
        public void onCompleted() {
            // The layer is hidden on every way the call can end, so the loading view never stays
            // up.
            hideLayer();
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            hideLayer();
            super.onError(e);
            // The error is turned into an ErrorHandler, and its message is shown as a toast.
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(List<PayType> payTypes) {
            super.onNext(payTypes);
            hideLayer();
            // Maps the domain types to view models before showing them; showPayType also makes the
            // list visible.
            showPayType(payTypeModelDataMapper.transform(payTypes));
        }
    }
    /**
     * 获取微信签名的Subscriber
     */
    private class GetWeinxinSignSubscriber extends
            DefaultSubscriber<WeixinSign> {


        @Override
        public void onCompleted() {
            // Closing the modal progress on completion, error and result alike ensures it never
            // remains on screen.
            dismissModalProgress();
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            dismissModalProgress();
            super.onError(e);
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(WeixinSign weixinSign) {
            super.onNext(weixinSign);
            dismissModalProgress();
            // If the mapper returns null, no payment is started and nothing is shown.
            WeixinSignModel weixinSignModel = WeixinSignModelDataMapper.transform(weixinSign);
            if (weixinSignModel != null) {
                WeiXinInfo.APP_ID=weixinSignModel.getAppId();
                // The helper uses the domain sign's app id, and the model's app id is stored in
                // WeiXinInfo first.
                weChatUtil = new WeChatUtil(TabApp.getInstance().getCurrentActivity(), weixinSign.getAppId());
                weChatUtil.pay(weixinSignModel);
            }
        }
    }
    /**
     * Keeps the order id so the success callback can open that order's detail screen.
     */
    private class GetAlipaySignSubscriber extends DefaultSubscriber<AlipaySign>{
        long orderId;
        public GetAlipaySignSubscriber(long orderId) {
            this.orderId = orderId;
        }

        @Override
        public void onCompleted() {
            dismissModalProgress();
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            dismissModalProgress();
            super.onError(e);
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(AlipaySign alipaySign) {
            super.onNext(alipaySign);
            dismissModalProgress();
            AlipaySignModel alipaySignModel = AlipaySignModelDataMapper.transform(alipaySign);
            AliPayUtils aliPayUtils = new AliPayUtils(TabApp.getInstance().getCurrentActivity());
            aliPayUtils.pay(alipaySignModel.getSign());
            aliPayUtils.setCallBackListenner(new AliPayUtils.CallBackListenner() {
                @Override
                public void success() {
                    ToastUtil.showToast(TabApp.getContext(), "\u652f\u4ed8\u6210\u529f");
                    Intent intent = new Intent(TabApp.getInstance().getCurrentActivity(), MyOrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("paySuccess", true);
                    ActivityNavigator.navigateTo(MyOrderDetailActivity.class, intent);
                    TabApp.getContext().getCurrentActivity().finish();
                }
            });
        }


    }
}
