/*
 * Loads the about details by id through the GetAbout use case and exposes them to data binding as
 * observables. loadAboutDetail shows the loading layer and hides the content. AboutSubscriber then
 * hides the layer and does one of two things: it maps the result into AboutModel and reveals it,
 * or it shows the error message as a toast. The owner can stop the request through getUseCase.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.AboutModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.AboutModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.module.GetAbout;
import cn.jalmetia.yilian.core.domain.model.About;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

/**
 * About page: loads the company details and shows them once they arrive; the telephone row opens
 * the dialer with the number.
 */
public class FragmentAboutVM extends LoadingViewModel {

    public ObservableBoolean showAbout = new ObservableBoolean();
    public ObservableField<AboutModel> aboutObservable = new ObservableField<>();
    /**
     * Held only for the layout to read; nothing in this class tests it.
     */
    public ObservableBoolean isFromMainObservable = new ObservableBoolean();
    private GetAbout getAbout = new GetAbout();

    public FragmentAboutVM(boolean isFromMain) {
        isFromMainObservable.set(isFromMain);
    }

    public void loadAboutDetail(int id) {
        showLoading();
        // Hides the earlier content while a new load runs.
        showAbout.set(false);
        // The id is set before execute, so this request uses it.
        getAbout.setId(id);
        getAbout.execute(new AboutSubscriber());
    }

    /**
     * Does nothing until the details, with a telephone number, have been loaded.
     */
    public View.OnClickListener onCallClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutModel aboutModel = aboutObservable.get();
                if (aboutModel != null && !TextUtils.isEmpty(aboutModel.getTelephone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aboutModel.getTelephone()));
                    // The view model has no context of its own, so the dial intent is started from
                    // the app's current activity.
                    TabApp.getInstance().getCurrentActivity().startActivity(intent);
                }
            }
        };
    }

    public UseCase getUseCase() {
        return getAbout;
    }

    private class AboutSubscriber extends DefaultSubscriber<About> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideLayer();
            // ErrorHandler turns the exception into the message shown in the toast.
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(About about) {
            super.onNext(about);
            hideLayer();
            // The mapped model is set before showAbout turns true, so the content is already in
            // place when it appears.
            aboutObservable.set(new AboutModelDataMapper().transform(about));
            showAbout.set(true);
        }
    }
}
