/*
 * Fetches the points of interest of one map module and passes them, mapped to PoiModel, to the
 * listener; a failure only shows a toast with the error message. The module id is fixed when
 * GetPois is built in the constructor. unsubscribe releases that single use case.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.model.PoiModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.PoiModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.module.GetPois;
import cn.jalmetia.yilian.core.domain.model.Poi;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import java.util.List;

/**
 * Map module: fetches the module's points of interest and hands them to the fragment for markers.
 */
public class FragmentMapVM extends ViewModel {

    /**
     * Exposes the constructor's isFromMain flag to the layout; it is set once and never changed
     * here.
     */
    public ObservableBoolean isFromMainObservable = new ObservableBoolean();
    private GetPois getPois;
    private GetPoisListenner getPoisListenner;

    public FragmentMapVM(long moduleId, GetPoisListenner getPoisListenner, boolean isFromMain) {
        getPois = new GetPois(moduleId);
        this.getPoisListenner = getPoisListenner;
        isFromMainObservable.set(isFromMain);
    }

    public void getPois() {
        getPois.execute(new DefaultSubscriber<List<Poi>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(List<Poi> pois) {
                super.onNext(pois);
                // The listener gets the whole mapped list in one call, and is never called on
                // failure.
                getPoisListenner.getPoisListenner(PoiModelDataMapper.transform(pois));
            }
        });
    }

    public void unsubscribe() {
        getPois.unsubscribe();
    }

    public interface GetPoisListenner {
        void getPoisListenner(List<PoiModel> poiModelList);
    }
}
