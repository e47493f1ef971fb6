/*
 * Fetches the page of one custom page module and passes its URL to the listener, or shows a toast
 * with the error message if the call fails. The module id is bound into GetPage in the
 * constructor, so a view model serves only that module.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.module.GetPage;
import cn.jalmetia.yilian.core.domain.model.Page;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

/**
 * custom page module: fetches the module's page and hands its URL to the fragment's web view.
 */
public class FragmentPageVM extends ViewModel {

    /**
     * Bound flag taken from the constructor; this class never changes it afterwards.
     */
    public ObservableBoolean showIcon = new ObservableBoolean();
    private GetPage getPage;
    private PageVMListener listener;

    public FragmentPageVM(long moduleId, boolean showIcon, PageVMListener listener) {
        getPage = new GetPage(moduleId);
        this.showIcon.set(showIcon);
        this.listener = listener;
    }

    public void getPage() {
        getPage.execute(new DefaultSubscriber<Page>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(Page page) {
                super.onNext(page);
                // Called only on success; a failure never reaches the listener.
                listener.getUrl(page.getUrl());
            }
        });
    }

    public void unsubscribe() {
        getPage.unsubscribe();
    }

    public interface PageVMListener {
        void getUrl(String url);
    }
}
