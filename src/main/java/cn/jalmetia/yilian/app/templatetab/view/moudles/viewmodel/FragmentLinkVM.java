/*
 * Fetches the page of one link module and passes its URL to the listener; a failure only shows a
 * toast with the error message. The GetLink use case is built once, in the constructor, for the
 * module id given there, so each view model serves a single module.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.module.GetLink;
import cn.jalmetia.yilian.core.domain.model.Page;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

/**
 * external link module: fetches the module's page and hands its URL to the fragment's web view.
 */
public class FragmentLinkVM extends ViewModel {

    /**
     * Bound flag set from the constructor argument; nothing in this class changes it afterwards.
     */
    public ObservableBoolean showIcon = new ObservableBoolean();
    private GetLink getLink;
    private LinkVMListener listener;

    public FragmentLinkVM(long moduleId, boolean showIcon, LinkVMListener listener) {
        getLink = new GetLink(moduleId);
        this.showIcon.set(showIcon);
        this.listener = listener;
    }

    public void getLink() {
        getLink.execute(new DefaultSubscriber<Page>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(Page page) {
                super.onNext(page);
                // The listener is called only on success. On failure the caller gets no URL and
                // keeps whatever it showed before.
                listener.getUrl(page.getUrl());
            }
        });
    }

    public void unsubscribe() {
        getLink.unsubscribe();
    }

    public interface LinkVMListener {
        void getUrl(String url);
    }
}
