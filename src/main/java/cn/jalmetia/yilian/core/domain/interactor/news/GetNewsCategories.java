/*
 * Category request whose news type is fixed when the object is built. Each execute asks the news
 * repository for that type's categories.
 */
package cn.jalmetia.yilian.core.domain.interactor.news;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.NewsDataRepository;
import cn.jalmetia.yilian.core.domain.repository.NewsRepository;

import rx.Observable;

/**
 * Use case that loads the news categories of a news type.
 */
public class GetNewsCategories extends UseCase {
    private int type;
    private NewsRepository newsRepository = NewsDataRepository.getInstance();

    /**
     * There is no setter, so another type needs a new instance.
     */
    public GetNewsCategories(int type) {
        this.type = type;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The same type is sent on every execute.
        return newsRepository.getNewsCategories(type);
    }
}
