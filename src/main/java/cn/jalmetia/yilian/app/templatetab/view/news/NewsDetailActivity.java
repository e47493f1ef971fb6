/*
 * Creates its view model with itself as the listener, binds the layout, sets up the toolbar and
 * asks the view model to load the article. When the article arrives, setArticle loads its detail
 * URL into the web view. The use case is unsubscribed when the activity is destroyed.
 */
package cn.jalmetia.yilian.app.templatetab.view.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ArticleModel;
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsDetailVM;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityNewsDetailBinding;

/**
 * Shows one news article, whose id comes in the "newId" extra, as its detail web page.
 */
public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailVM, ActivityNewsDetailBinding> implements ActivityNewsDetailVM.OnGetArticleListenner {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewModel(new ActivityNewsDetailVM(this));
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_news_detail));
        getBinding().setViewModel(getViewModel());
        getBinding().toolbarVM.toolbar.setTitle("资讯详情");
        setSupportActionBar(getBinding().toolbarVM.toolbar);
        getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A missing extra gives id 0, which is passed on unchanged.
        getViewModel().loadArticle(getIntent().getLongExtra("newId", 0));
    }

    @Override
    public void setArticle(ArticleModel articleModel) {
        // Called back by the view model once the article is loaded.
        getBinding().pWebView.loadUrl(articleModel.getDetailUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewModel().getUseCase().unsubscribe();
    }
}
