/*
 * Supplies the paged list for one category to SupplyListFragment. The pull-to-refresh base view
 * model calls the two hooks before fetching, and each sets the current page, a page size of 10,
 * type 1 and the category id on GetNewsList. transform maps each page of News to NewsModel for the
 * adapter.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.NewsModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.BasicPtrViewModel;
import cn.jalmetia.yilian.core.domain.interactor.news.GetNewsList;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.List;

public class FragmentSupplyListVM extends BasicPtrViewModel<News, NewsModel, GetNewsList> {

    /**
     * Category fixed at construction; both hooks put it on every request this view model makes.
     */
    long cagegoryId;

    public FragmentSupplyListVM(long cagegoryId) {
        super(new GetNewsList());
        this.cagegoryId = cagegoryId;
    }

    @Override
    protected void handleRefreshParams(GetNewsList userCase) {
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(1);
        getUserCase().setCategoryId(cagegoryId);
    }

    @Override
    protected void handleLoadMoreParams(GetNewsList userCase) {
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(1);
        getUserCase().setCategoryId(cagegoryId);
    }

    @Override
    public List<NewsModel> transform(List<News> list) {
        return NewsModelDataMapper.transform(list);
    }
}
