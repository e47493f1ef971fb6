/*
 * Fetches one article by id through the GetArticle use case and hands the mapped ArticleModel to
 * the listener given at construction. loadArticle writes the id into the single use case and
 * executes it with a new ArticleSubscriber. That subscriber maps each result for the listener, or
 * turns a failure into a toast.
 */
package cn.jalmetia.yilian.app.templatetab.view.news.viewmodel;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.model.ArticleModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ArticleModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.news.GetArticle;
import cn.jalmetia.yilian.core.domain.model.Article;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

/**
 * Loads one news article and hands it to the screen, which shows its detail page.
 */
public class ActivityNewsDetailVM extends ViewModel {
    /**
     * One use case instance serves every load, so each loadArticle call overwrites the id set by
     * the previous one.
     */
    private GetArticle getArticle = new GetArticle();
    private OnGetArticleListenner onGetArticleListenner;

    public ActivityNewsDetailVM(OnGetArticleListenner onGetArticleListenner) {
        this.onGetArticleListenner = onGetArticleListenner;
    }

    public void loadArticle(long newsId) {
        getArticle.setNewsId(newsId);
        getArticle.execute(new ArticleSubscriber());
    }

    /**
     * Returned so the owner can unsubscribe when it is torn down.
     */
    public UseCase getUseCase() {
        return getArticle;
    }

    public interface OnGetArticleListenner {
        void setArticle(ArticleModel articleModel);
    }

    private class ArticleSubscriber extends DefaultSubscriber<Article> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // ErrorHandler turns the failure into the message the toast shows; the application
            // context is used, so the toast does not depend on any activity.
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);
            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(Article article) {
            super.onNext(article);
            // The listener only ever receives ArticleModel, never the domain Article.
            onGetArticleListenner.setArticle(ArticleModelDataMapper.transform(article));
        }
    }
}
