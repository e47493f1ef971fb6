/*
 * Builds its view model from the query, binds the layout, shows the query in the search box, and
 * makes both the cancel button and the search box go back. It then creates a list adapter whose
 * rows open NewsDetailActivity, hands it to the view model and starts the load. Every back
 * navigation plays the right-out, left-in transition, and the use case is unsubscribed on destroy.
 */
package cn.jalmetia.yilian.app.templatetab.view.news;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.jalmetia.yilian.ItemNewsListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivityNewsSearchResultBinding;

/**
 * Lists the news articles that match the query passed in the "q" extra.
 */
public class NewsSearchResultActivity extends BaseActivity<ActivityNewsSearchResultVM, ActivityNewsSearchResultBinding> {
    /**
     * Null when the launching intent has no q extra; it is then passed to the view model and shown
     * as it is.
     */
    String q;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = getIntent().getStringExtra("q");
        setViewModel(new ActivityNewsSearchResultVM(q));
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_news_search_result));
        getBinding().setViewModel(getViewModel());
        getBinding().cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getBinding().tvSearch.setText(q);
        // Tapping the search box goes back to the search view so the query can be edited.
        getBinding().searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each row binds its NewsModel and opens the detail screen for that article's id.
        CommonListAdapter<NewsModel, ItemNewsListBinding> adapter = new CommonListAdapter<NewsModel, ItemNewsListBinding>(this) {
            @Override
            public ItemNewsListBinding createBinding(LayoutInflater inflate) {
                return ItemNewsListBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemNewsListBinding itemNewsListBinding, final NewsModel newsModel, int position) {
                itemNewsListBinding.setNewsModel(newsModel);
                itemNewsListBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                        // The key must match the one NewsDetailActivity reads, or the detail
                        // screen falls back to id 0.
                        intent.putExtra("newId", newsModel.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        // The adapter has to be set before getDate so the loaded rows have a place to go.
        getViewModel().setAdapter(adapter);
        getViewModel().getDate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the transition replaces the default one for this finish. The cancel
        // button and the search box both come through here.
        overridePendingTransition(R.anim.right_out, R.anim.left_in);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewModel().getUseCase().unsubscribe();
    }
}
