/*
 * Loads one demand entry for a detail screen and exposes it to data binding. loadSuppyDetail sets
 * the id on the single GetDemand use case and runs it with a DemandSubscriber. A delivered Demand
 * is mapped to a DemandModel, the loading layer is hidden, showDemand turns true and the model is
 * published, while an error only shows a toast. showLoading clears showDemand, so the content is
 * hidden while a load is shown.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.webkit.WebView;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.model.DemandModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.DemandModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.news.GetDemand;
import cn.jalmetia.yilian.core.domain.model.Demand;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

public class DemandDetailVM extends LoadingViewModel {

    /**
     * False at start and after showLoading; set true once a result has arrived.
     */
    public ObservableBoolean showDemand = new ObservableBoolean();
    public ObservableField<DemandModel> DemandModelObservable = new ObservableField<>();
    private DemandModelDataMapper demandModelDataMapper = new DemandModelDataMapper();
    private GetDemand getDemand = new GetDemand();

    @Override
    public void showLoading() {
        super.showLoading();
        showDemand.set(false);
    }

    public void loadSuppyDetail(long DemandId) {
        // The same GetDemand instance serves every call, so each call overwrites the previous id
        // before executing.
        getDemand.setNewsId(DemandId);
        getDemand.execute(new DemandSubscriber());
    }

    public ObservableField<DemandModel> getDemandModelObservable() {
        return DemandModelObservable;
    }

    private void showDemandContent(DemandModel DemandModel) {
        hideLayer();
        showDemand.set(true);
        DemandModelObservable.set(DemandModel);
    }


    public UseCase getUseCase() {
        return getDemand;
    }

    /**
     * Static binding adapter: a layout that sets a WebView's "load" attribute has that URL loaded.
     */
    @BindingAdapter("load")
    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    private class DemandSubscriber extends DefaultSubscriber<Demand> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The Throwable is wrapped in ErrorHandler to obtain a message that can be shown in a
            // toast.
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Demand Demand) {
            super.onNext(Demand);
            showDemandContent(demandModelDataMapper.transform(Demand));
        }
    }
}
