/*
 * Shows the entries of one category in a paged list. The fragment reads the category id from its
 * arguments, builds a FragmentSupplyListVM with it and gives that view model the list adapter.
 * Paginate drives paging through three callbacks that each defer to the view model. Tapping a row
 * opens a detail screen chosen by the entry's type, and the view model's use case is unsubscribed
 * when the fragment is destroyed.
 */
package cn.jalmetia.yilian.app.templatetab.view.supply.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.NewsModel;
import cn.jalmetia.yilian.app.templatetab.view.supply.DemandDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.supply.SupplyDetailActivity;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.app.widget.recyclerview.BasicListLoadMoreCreator;
import cn.jalmetia.yilian.databinding.FragmentSupplylistBinding;
import cn.jalmetia.yilian.databinding.ItemSupplylistBinding;

import com.paginate.Paginate;

public class SupplyListFragment extends BaseFragment<FragmentSupplyListVM, FragmentSupplylistBinding> implements Paginate.Callbacks {

    /**
     * Bundle key that newInstance writes and onCreate reads for the category id.
     */
    private static final String CATEGORYID = "categoryId";

    /**
     * Category handed to the view model; it stays 0 if the fragment was created without arguments.
     */
    private long categoryId;

    private CommonListAdapter<NewsModel, ItemSupplylistBinding> adapter;
    private Paginate paginate;

    public SupplyListFragment() {
        // Required empty public constructor
    }

    /**
     * @param categoryId the category whose entries are listed.
     * @return A new instance of fragment SupplyListFragment.
     */
    public static SupplyListFragment newInstance(long categoryId) {
        // Stores the id in the arguments bundle, so onCreate can read it back even when the system
        // recreates the fragment through the empty constructor.
        SupplyListFragment fragment = new SupplyListFragment();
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
        // Inflate the layout for this fragment
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_supplylist, container, false));
        // Built after onCreate has read categoryId, so the list requests that category.
        setViewModel(new FragmentSupplyListVM(categoryId));
        getBinding().setViewModel(getViewModel());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CommonListAdapter<NewsModel, ItemSupplylistBinding>(getContext()) {
            @Override
            public ItemSupplylistBinding createBinding(LayoutInflater inflate) {
                return ItemSupplylistBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemSupplylistBinding itemSupplylistBinding, final NewsModel newsModel, int position) {
                itemSupplylistBinding.setNewsModel(newsModel);
                itemSupplylistBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // Only the exact type "demand" opens the demand screen; any other type,
                        // null included, falls through to the supply screen.
                        if ("demand".equals(newsModel.getType())) {
                            intent = new Intent(getContext(), DemandDetailActivity.class);
                        } else {
                            intent = new Intent(getContext(), SupplyDetailActivity.class);
                        }
                        // The detail screen receives the id, the title and a creation time already
                        // formatted as text.
                        intent.putExtra("newId", newsModel.getId());
                        intent.putExtra("title", newsModel.getTitle());
                        intent.putExtra("createTime", TimeUtil.formatTime(newsModel.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
                        startActivity(intent);
                    }
                });
            }


        };
        getBinding().ptrListView.setAdapter(adapter);
        // The view model is given the same adapter instance that the list view shows.
        getViewModel().setListAdapter(adapter);
        // A threshold of 1 makes Paginate call onLoadMore once the user scrolls to within one item
        // of the end, and a BasicListLoadMoreCreator row is appended while more data is expected.
        paginate = Paginate.with(getBinding().ptrListView, this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(new BasicListLoadMoreCreator()).build();
        // Starts with the loading row hidden and the all-loaded flag set, so Paginate requests no
        // next page before the first page from getDate has come back.
        paginate.setHasMoreDataToLoad(false);
        getViewModel().setHasLoadedAllItems(true);
        getViewModel().getDate();
    }


    /**
     * Paginate callbacks; the view model holds the page and loading state that each of them
     * reports.
     */
    @Override
    public void onLoadMore() {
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
        // Ends the view model's use case subscription, so a pending request stops delivering to
        // this destroyed screen.
        getViewModel().getUserCase().unsubscribe();
    }
}
