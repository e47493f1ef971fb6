/*
 * Supplies paged search results for the query q. The base list view model calls the two hooks
 * before a first or next page, and each sets on GetNewsList the current page, a page size of 10,
 * type 1 and q. transform converts each page of domain News into NewsModel for display.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel;

import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.NewsModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.BaseListViewModel;
import cn.jalmetia.yilian.core.domain.interactor.news.GetNewsList;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.List;

public class ActivitySupplySearchResultVM extends BaseListViewModel<News, NewsModel, GetNewsList> {

    private String q;

    public ActivitySupplySearchResultVM(String q) {
        super(new GetNewsList());
        this.q = q;
    }


    @Override
    protected void handleRefreshParams(GetNewsList userCase) {
        // Refresh and load-more set identical parameters, so only the value from getPage() differs
        // between their requests.
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(1);
        getUserCase().setQ(q);
    }

    @Override
    protected void handleLoadMoreParams(GetNewsList userCase) {
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(1);
        getUserCase().setQ(q);
    }


    @Override
    public List<NewsModel> transform(List<News> list) {
        return NewsModelDataMapper.transform(list);
    }
}
