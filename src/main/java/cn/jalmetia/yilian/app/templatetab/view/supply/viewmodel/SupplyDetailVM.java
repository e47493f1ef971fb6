/*
 * Loads one supply entry for a detail screen and exposes it to data binding. loadSuppyDetail puts
 * the id on the single GetSupply use case and executes it with a SupplySubscriber. onNext maps the
 * Supply to a SupplyModel, hides the loading layer, sets showSupply and publishes the model, while
 * onError turns the failure into a toast message through ErrorHandler. showLoading clears
 * showSupply, so the content is hidden while loading.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.webkit.WebView;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.model.SupplyModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.SupplyModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.news.GetSupply;
import cn.jalmetia.yilian.core.domain.model.Supply;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

public class SupplyDetailVM extends LoadingViewModel {

    /**
     * False at start and after showLoading; set true once a supply has been delivered.
     */
    public ObservableBoolean showSupply = new ObservableBoolean();
    public ObservableField<SupplyModel> supplyModelObservable = new ObservableField<>();
    private SupplyModelDataMapper supplyModelDataMapper = new SupplyModelDataMapper();
    private GetSupply getSupply = new GetSupply();

    @Override
    public void showLoading() {
        super.showLoading();
        showSupply.set(false);
    }

    public void loadSuppyDetail(long supplyId) {
        // Every call reuses the one GetSupply instance, replacing the id that the previous call
        // set.
        getSupply.setNewsId(supplyId);
        getSupply.execute(new SupplySubscriber());
    }

    public ObservableField<SupplyModel> getSupplyModelObservable() {
        return supplyModelObservable;
    }

    private void showSupplyContent(SupplyModel supplyModel) {
        hideLayer();
        showSupply.set(true);
        supplyModelObservable.set(supplyModel);
    }


    /**
     * Returns the GetSupply instance that every load runs on.
     */
    public UseCase getUseCase() {
        return getSupply;
    }

    /**
     * Static binding adapter: a layout that sets a WebView's "load" attribute has that URL loaded.
     */
    @BindingAdapter("load")
    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    private class SupplySubscriber extends DefaultSubscriber<Supply> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Supply supply) {
            super.onNext(supply);
            showSupplyContent(supplyModelDataMapper.transform(supply));
        }
    }
}
