/*
 * Fetches the news categories and hands them, mapped to CategoryModel, to the listener, showing
 * the loading layer for the length of the call. The type passed to GetNewsCategories is fixed at
 * construction. The public constructor always uses 0, and subclasses choose another type through
 * the protected one. The loading layer is hidden on both success and failure, and a failure also
 * shows a toast.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.model.CategoryModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.CategoryModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.news.GetNewsCategories;
import cn.jalmetia.yilian.core.domain.model.Category;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import java.util.List;

/**
 * Loads the categories of one news type (0 news, 1 supply and demand) for the fragment's tabs.
 */
public class FragmentNewsVM extends LoadingViewModel {

    public ObservableBoolean showIcon = new ObservableBoolean();
    private GetNewsCategories getNewsCategories;
    private OnSetCategoriesListenner onSetCategoriesListenner;

    public FragmentNewsVM(boolean showIcon, OnSetCategoriesListenner onSetCategoriesListenner) {
        this(showIcon, onSetCategoriesListenner, 0);
    }

    /**
     * Protected so that only subclasses, such as FragmentSupplyVM, can choose a type other than 0.
     */
    protected FragmentNewsVM(boolean showIcon, OnSetCategoriesListenner onSetCategoriesListenner, int type) {
        this.showIcon.set(showIcon);
        this.onSetCategoriesListenner = onSetCategoriesListenner;
        getNewsCategories = new GetNewsCategories(type);
    }

    public void getNewsCategories() {
        // Every call shows the loading layer again, so a retry after an error covers the screen as
        // on the first load.
        showLoading();
        getNewsCategories.execute(new DefaultSubscriber<List<Category>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLayer();
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(List<Category> categories) {
                super.onNext(categories);
                hideLayer();
                // The listener runs only on success, so after a failure the categories shown
                // before are left as they were.
                onSetCategoriesListenner.onSetCategories(CategoryModelDataMapper.transform(categories));
            }
        });
    }

    public void unsubscribe() {
        getNewsCategories.unsubscribe();
    }

    public interface OnSetCategoriesListenner {
        void onSetCategories(List<CategoryModel> categoryModelList);
    }
}
