/*
 * Shows a showcase module as a two-column product grid under a toolbar titled with the module
 * name. The module model arrives through the arguments and is read in onCreate, and onCreateView
 * builds FragmentShowcaseVM from it. onViewCreated wires a BasicRecyclerAdapter whose cards open
 * ProductDetailActivity, hands that adapter to the view model and starts the first load. Paging
 * runs through the Paginate library, which asks this fragment, and through it the view model,
 * whether a load is running or all items are in, and calls onLoadMore near the end of the list.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentShowcaseBinding;
import cn.jalmetia.yilian.ItemShowcaseBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BasicRecyclerAdapter;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM;
import cn.jalmetia.yilian.app.templatetab.view.product.ProductDetailActivity;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.app.widget.recyclerview.BasicRecyclerLoadMoreCreator;

import com.paginate.Paginate;

/**
 * Showcase module: a two-column grid of the showcase products; a card opens the product detail.
 */
public class ShowcaseFragment extends BaseFragment<FragmentShowcaseVM, FragmentShowcaseBinding> implements Paginate.Callbacks {
    /**
     * Read from the arguments in onCreate. onCreateView needs it for both the parent id and the
     * toolbar title.
     */
    ModuleModel moduleModel;
    private Paginate paginate;

    public ShowcaseFragment() {
    }

    public static ShowcaseFragment newInstance(ModuleModel moduleModel) {
        ShowcaseFragment fragment = new ShowcaseFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel", moduleModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            moduleModel = (ModuleModel) getArguments().getSerializable("moduleModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flag is true only for a child module, whose parent id is non-zero; a top-level
        // module passes false.
        setViewModel(new FragmentShowcaseVM(moduleModel.getParentId() != 0));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_showcase, container, false));
        getBinding().setViewModel(getViewModel());
        getBinding().toolbarVM.toolbar.setTitle(moduleModel.getName());
        getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the toolbar acts like the host activity's system back key.
                getActivity().onBackPressed();
            }
        });
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BasicRecyclerAdapter<ProductModel, ItemShowcaseBinding> adapter = new BasicRecyclerAdapter<ProductModel, ItemShowcaseBinding>(getContext()) {
            @Override
            public ItemShowcaseBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
                return ItemShowcaseBinding.inflate(inflater, parent, attachToParent);
            }

            @Override
            public void bindDate(ItemShowcaseBinding binding, final ProductModel item, int position) {
                binding.setProductModel(item);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        // The tapped card's own product model goes along as the "productModel"
                        // extra, so the detail screen starts from what the card showed.
                        intent.putExtra("productModel", item);
                        ActivityNavigator.navigateTo(ProductDetailActivity.class, intent);
                    }
                });
            }
        };
        getBinding().ptrRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getBinding().ptrRecyclerView.setAdapter(adapter);
        // The view model keeps the adapter and fills it when data arrives; this fragment never
        // adds items itself.
        getViewModel().setRecyclerAdapter(adapter);
        // With a trigger threshold of 1, Paginate calls onLoadMore once scrolling reaches within
        // one item of the end, but only while isLoading and hasLoadedAllItems both return false.
        // While more data may come, it appends a footer row made by BasicRecyclerLoadMoreCreator.
        paginate = Paginate.with(getBinding().ptrRecyclerView, this)
                .setLoadingTriggerThreshold(1)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(new BasicRecyclerLoadMoreCreator(getBinding().ptrRecyclerView))
                .build();
        // Paging starts switched off, so no loading footer shows before the first page. getDate
        // then begins that first load.
        paginate.setHasMoreDataToLoad(false);
        getViewModel().getDate();
    }

    @Override
    public void onLoadMore() {
        getViewModel().loadMore();
    }

    /**
     * Both Paginate checks answer straight from the view model, which owns the loading and
     * end-of-list state.
     */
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
        // Unsubscribes the view model's use case, so a request still running does not deliver into
        // a destroyed view.
        getViewModel().getUserCase().unsubscribe();
    }
}
