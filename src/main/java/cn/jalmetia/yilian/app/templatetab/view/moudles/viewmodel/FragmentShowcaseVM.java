/*
 * Supplies the showcase product use case to the shared pull-to-refresh base and maps the products
 * to ProductModel for the grid. The base owns the page counter. Refresh and load-more both copy
 * its current page into the use case before it runs.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ProductModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.BasicPtrViewModel;
import cn.jalmetia.yilian.core.domain.interactor.product.GetShowcaseProducts;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.List;

/**
 * Showcase grid: the shop's showcase products, 10 per page, with pull-to-refresh and load-more.
 */
public class FragmentShowcaseVM extends BasicPtrViewModel<Product, ProductModel, GetShowcaseProducts> {

    public ObservableBoolean showIcon = new ObservableBoolean();

    public FragmentShowcaseVM(boolean showIcon) {
        // Built with 1 and 10. Every later request takes its page from the base through the two
        // handle methods below.
        super(new GetShowcaseProducts(1, 10));
        this.showIcon.set(showIcon);
    }

    @Override
    protected void handleRefreshParams(GetShowcaseProducts useCase) {
        // The base decides whether getPage is the first page or the next one; this only copies the
        // value.
        useCase.setPage(getPage());
    }

    @Override
    protected void handleLoadMoreParams(GetShowcaseProducts useCase) {
        useCase.setPage(getPage());
    }

    @Override
    public List<ProductModel> transform(List<Product> list) {
        return ProductModelDataMapper.transform(list);
    }
}
