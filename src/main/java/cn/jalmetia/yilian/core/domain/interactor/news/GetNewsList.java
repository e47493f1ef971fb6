/*
 * Paged news query: the caller sets page, size, type, category and query text, then execute passes
 * them to the news repository.
 */
package cn.jalmetia.yilian.core.domain.interactor.news;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.NewsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.NewsRepository;

import rx.Observable;

/**
 * Use case for a paged news list filtered by type, category and query q.
 */
public class GetNewsList extends UseCase {
    /**
     * page, size, type and categoryId all default to 0 when their setters are skipped.
     */
    private int page;
    private int size;
    private int type;
    private long categoryId;
    /**
     * Null until setQ is called, and then passed on as is.
     */
    private String q;
    private NewsRepository newsRepository = NewsDataRepository.getInstance();

    public GetNewsList() {
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setQ(String q) {
        this.q = q;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository takes categoryId before type, the reverse of the field order. Keep this
        // order when editing.
        return newsRepository.getNews(page, size, categoryId, type, q);
    }
}
