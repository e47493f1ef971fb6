/*
 * Reuses the product search result view model as it is and only adds showIcon, set once from the
 * constructor; the spec and sku listener goes straight to the parent.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM;

/**
 * Products tab: the whole product list with the search result screen's sorting, paging and
 * add-to-cart, plus the back icon shown when the module is opened on its own.
 */
public class FragmentProductVM extends ActivityProductSearchResultVM {

    public ObservableBoolean showIcon = new ObservableBoolean();

    public FragmentProductVM(boolean showIcon, OnGetSpecAndSkuListenner onGetSpecAndSkuListenner) {
        super(onGetSpecAndSkuListenner);
        this.showIcon.set(showIcon);
    }
}
