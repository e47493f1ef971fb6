/*
 * Configures a GetNewsList use case for one category and maps its News results into NewsModel for
 * a pull-to-refresh list. BasicPtrViewModel calls handleRefreshParams or handleLoadMoreParams
 * before each request. Both write page, size 10, type 0 and the category, so only the page from
 * getPage() changes.
 */
package cn.jalmetia.yilian.app.templatetab.view.news.viewmodel;

import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.NewsModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.BasicPtrViewModel;
import cn.jalmetia.yilian.core.domain.interactor.news.GetNewsList;
import cn.jalmetia.yilian.core.domain.model.News;

import java.util.List;

/**
 * One news category's articles, fetched 10 per page with type 0, using pull-to-refresh and
 * load-more.
 */
public class FragmentNewsListVM extends BasicPtrViewModel<News, NewsModel, GetNewsList> {

    /**
     * Package-private and set once in the constructor; it goes with every page request.
     */
    long categoryId;

    public FragmentNewsListVM(long categoryId) {
        super(new GetNewsList());
        this.categoryId = categoryId;
    }

    @Override
    protected void handleRefreshParams(GetNewsList userCase) {
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(0);
        getUserCase().setCategoryId(categoryId);
    }

    @Override
    protected void handleLoadMoreParams(GetNewsList userCase) {
        getUserCase().setPage(getPage());
        getUserCase().setSize(10);
        getUserCase().setType(0);
        getUserCase().setCategoryId(categoryId);
    }

    @Override
    public List<NewsModel> transform(List<News> list) {
        // Called by the base class on each fetched page before the items reach the list.
        return NewsModelDataMapper.transform(list);
    }
}
