/*
 * Loads the logistics trace of one order and exposes it to a data-bound screen. loadData shows the
 * loading state, passes the order id to the trace use case and runs it with an inner subscriber.
 * On success, the domain result is mapped to a LogisticsModel and published through an observable
 * field, and its trace list replaces the adapter's rows. On failure, the layer is hidden and an
 * error toast is shown. showLogistics is false while loading or empty and true once content
 * arrives.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jalmetia.yilian.ItemLogicBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.adapter.CommonRecyclerAdapter;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.LogisticsModel;
import cn.jalmetia.yilian.app.templatetab.model.LogisticsTraceModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.LogisticsModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.logistics.TraceLogistics;
import cn.jalmetia.yilian.core.domain.model.Logistics;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

public class ActivityLogisticsVM extends LoadingViewModel {
    public ObservableField<LogisticsModel> logisticsModelObservable = new ObservableField<>();

    /**
     * Controls whether the logistics section is visible. The overrides below clear it whenever the
     * loading or empty state takes over.
     */
    public ObservableBoolean showLogistics = new ObservableBoolean();



    TraceLogistics traceLogistics = new TraceLogistics();

    CommonRecyclerAdapter commonRecyclerAdapter;

    LogisticsModelDataMapper logisticsModelDataMapper = new LogisticsModelDataMapper();

    public ActivityLogisticsVM() {
        intData();
    }

    public void unsubscribe(){
        if (traceLogistics != null){
            traceLogistics.unsubscribe();
        }
    }

    private void intData() {
        // The adapter is bound to whichever activity is current when this view model is
        // constructed.
        commonRecyclerAdapter = new CommonRecyclerAdapter<LogisticsTraceModel, ItemLogicBinding>(TabApp.getContext().getCurrentActivity()){

            @Override
            public ItemLogicBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
                return ItemLogicBinding.inflate(inflater, parent, attachToRoot);
            }

            @Override
            public void bindDate(ItemLogicBinding itemLogisticsBinding, LogisticsTraceModel logisticsTraceModel, int position) {
                itemLogisticsBinding.setLogisticsTrace(logisticsTraceModel);
                // Row 0 is styled apart from the rest, with its own icon and green text; every
                // later row gets a circle icon and grey text. Both branches set all three views,
                // so recycled rows are always restyled.
                if (position == 0){
                    itemLogisticsBinding.ivLogisticsImg.setImageResource(R.mipmap.icon_logistics);
                    itemLogisticsBinding.content.setTextColor(TabApp.getContext().getCurrentActivity().getResources().getColor(R.color.textgreen));
                    itemLogisticsBinding.time.setTextColor(TabApp.getContext().getCurrentActivity().getResources().getColor(R.color.textgreen));

                }else{
                    itemLogisticsBinding.ivLogisticsImg.setImageResource(R.mipmap.circle_logistics);
                    itemLogisticsBinding.content.setTextColor(TabApp.getContext().getCurrentActivity().getResources().getColor(R.color.textgrey5));
                    itemLogisticsBinding.time.setTextColor(TabApp.getContext().getCurrentActivity().getResources().getColor(R.color.textgrey5));
                }

            }
        };
    }

    public CommonRecyclerAdapter getCommonRecyclerAdapter() {
        return commonRecyclerAdapter;
    }

    @Override
    public void showLoading() {
        super.showLoading();

        showLogistics.set(false);
    }

    @Override
    public void setShowEmpty() {
        super.setShowEmpty();

        showLogistics.set(false);
    }

    public void loadData(long id){
       showLoading();
        // The id is set before execute so that the run uses this order.
        traceLogistics.setOrderId(id);
       traceLogistics.execute(new LogisticsSubscriber());
    }
    private void showContent(LogisticsModel logisticsModel){
        showLogistics.set(true);
        logisticsModelObservable.set(logisticsModel);
        // Clearing first makes a repeated load replace the rows instead of appending to them.
        commonRecyclerAdapter.clear();
        commonRecyclerAdapter.addAll(logisticsModel.getTraceList());
    }
    private class LogisticsSubscriber extends DefaultSubscriber<Logistics> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // The layer is hidden before the error is reported so the loading state does not stay
            // on screen after a failure.
            hideLayer();
            super.onError(e);
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Logistics logistics) {
            super.onNext(logistics);

            hideLayer();
            showContent(logisticsModelDataMapper.transform(logistics));
        }
    }




}
