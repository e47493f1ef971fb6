/*
 * Shows a supply module with a category tab strip over a ViewPager of SupplyListFragment pages,
 * plus a search page held in a view switcher. The view model gets this fragment as its category
 * listener. As a result, getNewsCategories, started in onViewCreated, ends in onSetCategories,
 * which builds the pages and tabs and fills the "more" dialog. Searching opens
 * SupplySearchResultActivity with the typed text, and the keyboard follows the search page across
 * pause and resume.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.FragmentSupplyBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.model.CategoryModel;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentSupplyVM;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.FragmentAdapter;
import cn.jalmetia.yilian.app.templatetab.view.supply.SupplySearchResultActivity;
import cn.jalmetia.yilian.app.templatetab.view.supply.fragment.SupplyListFragment;
import cn.jalmetia.yilian.app.templatetab.widget.SearchView;
import cn.jalmetia.yilian.app.templatetab.widget.ShowMoreCategoryDialog;
import cn.jalmetia.yilian.app.templatetab.widget.TabTextView;
import cn.jalmetia.yilian.app.utils.tools.CommonUtil;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;
import cn.jalmetia.yilian.app.view.BaseFragment;

import java.util.List;

/**
 * Supply and demand module, the twin of NewsFragment: one SupplyListFragment tab per category, a
 * "more" dialog when the tabs overflow, and a search page that opens the search results.
 */
public class SupplyFragment extends BaseFragment<FragmentSupplyVM, FragmentSupplyBinding> implements FragmentNewsVM.OnSetCategoriesListenner {
    ModuleModel moduleModel;
    /**
     * Created in onViewCreated before the category request starts, because onSetCategories hands
     * it the loaded list.
     */
    ShowMoreCategoryDialog showMoreCategoryDialog;

    public SupplyFragment() {
    }

    /**
     * isFromMain is stored as "from"; onCreateView reads it to decide on the back icon.
     */
    public static SupplyFragment newInstance(ModuleModel moduleModel, boolean isFromMain) {
        SupplyFragment fragment = new SupplyFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel", moduleModel);
        args.putBoolean("from", isFromMain);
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
        // The back icon shows for a child module or outside the main tabs.
        boolean showIcon = moduleModel.getParentId() != 0 || !getArguments().getBoolean("from");
        // The view model gets the icon flag and this fragment, which receives the loaded
        // categories through onSetCategories.
        setViewModel(new FragmentSupplyVM(showIcon, this));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_supply, container, false));
        getBinding().setModel(getViewModel());
        if (showIcon) {
            // The back icon and its handler are set up only when showIcon holds; otherwise this
            // code leaves the toolbar's navigation untouched.
            getBinding().toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
            getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
        getBinding().title.setText(moduleModel.getName());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMoreCategoryDialog = new ShowMoreCategoryDialog(getActivity());
        showMoreCategoryDialog.setOnSelectedListenner(new ShowMoreCategoryDialog.OnSelectedListenner() {
            @Override
            public void onSelected(int position) {
                // Selecting the tab also turns the pager, because setupWithViewPager in
                // onSetCategories links the two.
                getBinding().tabLayout.getTabAt(position).select();
            }
        });
        getBinding().ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchView();
            }
        });
        getBinding().cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchView();
            }
        });
        getBinding().ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the selected tab's position, and the user's choice comes
                // back through onSelected above.
                showMoreCategoryDialog.show(getBinding().tabLayout.getSelectedTabPosition());
            }
        });
        getBinding().searchView.setOnSearchListenner(new SearchView.OnSearchListenner() {
            @Override
            public void onSearch() {
                Intent intent = new Intent(getContext(), SupplySearchResultActivity.class);
                // The query travels as the "q" extra, and the call right after swaps the default
                // screen animation for push_in and push_out.
                intent.putExtra("q", getBinding().searchView.getText());
                ActivityNavigator.navigateTo(SupplySearchResultActivity.class, intent);
                getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
            }
        });
        getViewModel().getNewsCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the keyboard when the user returns to a visible search page, since onPause
        // always hides it.
        if (!isHidden() && getBinding().viewSwitcher.getCurrentView().getId() == R.id.searchLayout) {
            CommonUtil.showIME(getContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CommonUtil.hideIME(getContext(), getActivity().getCurrentFocus());
    }

    private void hideSearchView() {
        // Child 0 is the tab page and child 1 the search page; handleBack and onResume test for
        // the search page by its searchLayout id.
        getBinding().viewSwitcher.setDisplayedChild(0);
        CommonUtil.hideIME(getContext(), getActivity().getCurrentFocus());
    }

    private void showSearchView() {
        getBinding().viewSwitcher.setDisplayedChild(1);
        getBinding().searchView.showIME(true);
    }

    /**
     * Builds one SupplyListFragment page and one tab per category, as NewsFragment does.
     */
    @Override
    public void onSetCategories(List<CategoryModel> categoryModelList) {
        // Pages go to the child fragment manager, so they belong to this fragment rather than to
        // the activity.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        for (CategoryModel categoryModel : categoryModelList) {
            adapter.addFragment(SupplyListFragment.newInstance(categoryModel.getId()), categoryModel.getName());
        }
        getBinding().vp.setAdapter(adapter);
        // Keeps every page alive; with 5 categories the limit is 4, so no list page is dropped
        // while swiping.
        getBinding().vp.setOffscreenPageLimit(adapter.getCount() - 1);
        // setupWithViewPager makes tabs from the page titles. They are then removed and rebuilt in
        // the same category order with TabTextView views, so tab i still matches page i.
        getBinding().tabLayout.setupWithViewPager(getBinding().vp);
        getBinding().tabLayout.removeAllTabs();
        for (CategoryModel categoryModel : categoryModelList) {
            getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setCustomView(new TabTextView(getContext()).setTitle(categoryModel.getName())));
        }
        showMoreCategoryDialog.setCategoryModels(categoryModelList);
        // The category bar stays hidden until categories have arrived.
        getBinding().categoryLaout.setVisibility(View.VISIBLE);
        // Shows the "more" button once the tabs no longer fit on screen.
        getBinding().tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The tab strip's first child is its row of tab views. The 500 ms delay lets that
                // row be laid out, so the widths read below are real.
                LinearLayout linearLayout = (LinearLayout) getBinding().tabLayout.getChildAt(0);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                // Starts from an 18dp allowance and adds each tab's width plus 8dp, counting every
                // tab but the last. At 3 px per dp on a 1080 px screen with five 300 px tabs, the
                // sums run 378, 702, 1026, 1350. The fourth sum passes the screen width, so the
                // more button appears.
                int totalWidth = DeviceUtil.dp2px(getContext(), 18);
                int mw = DeviceUtil.getScreenWidth(getContext());
                for (int i = 0; i < linearLayout.getChildCount() - 1; i++) {
                    totalWidth += linearLayout.getChildAt(i).getWidth();
                    totalWidth += DeviceUtil.dp2px(getContext(), 8);
                    if (totalWidth > mw) {
                        getBinding().ivMore.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }, 500);
    }

    /**
     * Returns true when back only closes the search page.
     */
    public boolean handleBack() {
        if (getBinding().viewSwitcher.getCurrentView().getId() == R.id.searchLayout) {
            hideSearchView();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the view model's subscriptions, so the category request stops delivering to this
        // destroyed fragment.
        getViewModel().unsubscribe();
    }
}
