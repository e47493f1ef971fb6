/*
 * An empty loading view model that adds nothing to LoadingViewModel.
 */
package cn.jalmetia.yilian.app.templatetab.view.product.viewmodel;

import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

public class ActivityProductSearchCategoryVM extends LoadingViewModel {
    public ActivityProductSearchCategoryVM() {
    }
}
