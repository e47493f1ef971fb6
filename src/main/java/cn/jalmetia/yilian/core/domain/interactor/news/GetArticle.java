/*
 * Article request: setNewsId picks the news item, and execute asks the news repository for its
 * article.
 */
package cn.jalmetia.yilian.core.domain.interactor.news;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.NewsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.NewsRepository;

import rx.Observable;

/**
 * Use case that loads the article of a news item.
 */
public class GetArticle extends UseCase {
    /**
     * Defaults to 0 when setNewsId is skipped.
     */
    private long newsId;
    private NewsRepository newsRepository = NewsDataRepository.getInstance();

    public GetArticle() {
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read at execute time, so one instance can load several articles in turn.
        return newsRepository.getArticle(newsId);
    }
}
