/*
 * Supplies search and paging parameters to a GetNewsList use case and maps the returned News into
 * NewsModel for the list. BaseListViewModel calls the two handle methods before a refresh or a
 * load-more request.
 */
package cn.jalmetia.yilian.app.templatetab.view.news.viewmodel;

import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.NewsModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.BaseListViewModel;
import cn.jalmetia.yilian.core.domain.interactor.news.GetNewsList;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.List;

/**
 * News articles matching the query text, fetched 10 per page with type 0.
 */
public class ActivityNewsSearchResultVM extends BaseListViewModel<News, NewsModel, GetNewsList> {

    /**
     * Fixed for the life of this view model and repeated in every page request.
     */
    private String q;

    public ActivityNewsSearchResultVM(String q) {
        super(new GetNewsList());
        this.q = q;
    }

    @Override
    protected void handleRefreshParams(GetNewsList userCase) {
        // Refresh and load-more write identical values, so only the page number from getPage()
        // differs between requests.
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(0);
        getUserCase().setQ(q);
    }

    @Override
    protected void handleLoadMoreParams(GetNewsList userCase) {
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(0);
        getUserCase().setQ(q);
    }

    @Override
    public List<NewsModel> transform(List<News> list) {
        return NewsModelDataMapper.transform(list);
    }
}
