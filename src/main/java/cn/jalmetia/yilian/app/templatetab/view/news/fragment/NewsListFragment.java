/*
 * Shows the articles of one category in a list and lets Paginate ask for further pages. The
 * category id travels in the fragment arguments and is read in onCreate, before onCreateView
 * builds the view model from it. Paginate calls isLoading and hasLoadedAllItems to decide whether
 * to trigger onLoadMore. All three callbacks just forward to the view model, which owns the
 * loading and end-of-list flags. The adapter is created in onViewCreated and given both to the
 * list view and to the view model, which fills it.
 */
package cn.jalmetia.yilian.app.templatetab.view.news.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.ItemNewsListBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.view.news.NewsDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.app.widget.recyclerview.BasicListLoadMoreCreator;
import cn.jalmetia.yilian.databinding.FragmentNewsListBinding;

import com.paginate.Paginate;

/**
 * Lists one news category's articles and drives paging through Paginate, whose callbacks read
 * their state from the view model.
 */
public class NewsListFragment extends BaseFragment<FragmentNewsListVM, FragmentNewsListBinding> implements Paginate.Callbacks {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String CATEGORYID = "categoryId";

    /**
     * Stays 0 if the fragment was created without arguments.
     */
    private long categoryId;

    private CommonListAdapter<NewsModel, ItemNewsListBinding> adapter;
    private Paginate paginate;

    public NewsListFragment() {
        // Required empty public constructor
    }

    /**
     * @param categoryId the category whose articles are listed.
     * @return A new instance of fragment NewsListFragment.
     */
    public static NewsListFragment newInstance(long categoryId) {
        // Preferred over the constructor because the id is kept in the arguments bundle, which the
        // system restores when it recreates the fragment.
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putLong(CATEGORYID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getLong(CATEGORYID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false));
        // Built here, after onCreate has read categoryId. A new view model is made each time the
        // view is recreated.
        setViewModel(new FragmentNewsListVM(categoryId));
        getBinding().setViewModel(getViewModel());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CommonListAdapter<NewsModel, ItemNewsListBinding>(getContext()) {
            @Override
            public ItemNewsListBinding createBinding(LayoutInflater inflate) {
                return ItemNewsListBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemNewsListBinding itemNewsListBinding, final NewsModel newsModel, int position) {
                itemNewsListBinding.setNewsModel(newsModel);
                itemNewsListBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                        intent.putExtra("newId", newsModel.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        getBinding().ptrListView.setAdapter(adapter);
        // The same adapter instance goes to the view model, so the rows it adds appear in this
        // list.
        getViewModel().setListAdapter(adapter);
        // A threshold of 1 asks for more when the list is within one item of its end. A loading
        // row drawn by BasicListLoadMoreCreator is added at the bottom.
        paginate = Paginate.with(getBinding().ptrListView, this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(new BasicListLoadMoreCreator()).build();
        // Paging stays off until the first response reports a next page.
        paginate.setHasMoreDataToLoad(false);
        // Both flags start in the finished state so Paginate does not fire onLoadMore while
        // getDate is still loading the first page.
        getViewModel().setHasLoadedAllItems(true);
        getViewModel().getDate();
    }

    @Override
    public void onLoadMore() {
        // Paginate calls this only while isLoading and hasLoadedAllItems both return false.
        getViewModel().loadMore();
    }

    @Override
    public boolean isLoading() {
        return getViewModel().isLoading();
    }

    @Override
    public boolean hasLoadedAllItems() {
        return getViewModel().isHasLoadedAllItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the view model's list use case, reached through its getter getUserCase.
        getViewModel().getUserCase().unsubscribe();
    }
}
