/*
 * Presents a module's news as a tab strip with one swipeable NewsListFragment page per category,
 * plus a search mode. onCreateView binds FragmentNewsVM and the title. onViewCreated wires the
 * category dialog and the search, cancel and more buttons, then requests categories, and the view
 * model replies through onSetCategories, which builds the pages and tabs. A ViewSwitcher shows the
 * normal view as child 0 and the search layout as child 1. onResume, handleBack and the two search
 * helpers decide keyboard and back behaviour by which child is showing.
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

import cn.jalmetia.yilian.FragmentNewsBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.navigation.ActivityNavigator;
import cn.jalmetia.yilian.app.templatetab.model.CategoryModel;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM;
import cn.jalmetia.yilian.app.templatetab.view.news.NewsSearchResultActivity;
import cn.jalmetia.yilian.app.templatetab.view.news.fragment.NewsListFragment;
import cn.jalmetia.yilian.app.templatetab.view.order.adapter.FragmentAdapter;
import cn.jalmetia.yilian.app.templatetab.widget.SearchView;
import cn.jalmetia.yilian.app.templatetab.widget.ShowMoreCategoryDialog;
import cn.jalmetia.yilian.app.templatetab.widget.TabTextView;
import cn.jalmetia.yilian.app.utils.tools.CommonUtil;
import cn.jalmetia.yilian.app.utils.tools.DeviceUtil;
import cn.jalmetia.yilian.app.view.BaseFragment;

import java.util.List;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 * Use the {@link NewsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewsFragment extends BaseFragment<FragmentNewsVM, FragmentNewsBinding> implements FragmentNewsVM.OnSetCategoriesListenner {
    /**
     * Read from the arguments in onCreate; onCreateView needs it for the view model flag and the
     * title.
     */
    ModuleModel moduleModel;

    public NewsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment NewsFragment.
     */

    public static NewsFragment newInstance(ModuleModel moduleModel) {
        NewsFragment fragment = new NewsFragment();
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
        // The first argument is true only when the module has a non-zero parent id.
        setViewModel(new FragmentNewsVM(moduleModel.getParentId() != 0, this));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false));
        getBinding().setModel(getViewModel());
        getBinding().toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        getBinding().title.setText(moduleModel.getName());
        return getBinding().getRoot();
    }

    /**
     * Created in onViewCreated, so it exists before the categories arrive and are handed to it in
     * onSetCategories.
     */
    ShowMoreCategoryDialog showMoreCategoryDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMoreCategoryDialog = new ShowMoreCategoryDialog(getActivity());
        showMoreCategoryDialog.setOnSelectedListenner(new ShowMoreCategoryDialog.OnSelectedListenner() {
            @Override
            public void onSelected(int position) {
                // Dialog positions follow the category list order, which is also the tab order, so
                // picking row n selects tab n.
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
                showMoreCategoryDialog.show(getBinding().tabLayout.getSelectedTabPosition());
            }
        });
        getBinding().searchView.setOnSearchListenner(new SearchView.OnSearchListenner() {
            @Override
            public void onSearch() {
                // The typed query goes to the result activity as the "q" extra, and the slide
                // transition is applied right after navigating.
                Intent intent = new Intent(getContext(), NewsSearchResultActivity.class);
                intent.putExtra("q", getBinding().searchView.getText());
                ActivityNavigator.navigateTo(NewsSearchResultActivity.class, intent);
                getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
            }
        });
        // Requested only after the dialog exists, because the reply fills it.
        getViewModel().getNewsCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the keyboard on return only while the search layout is the displayed child and
        // the fragment is not hidden.
        if (!isHidden() && getBinding().viewSwitcher.getCurrentView().getId() == R.id.searchLayout) {
            CommonUtil.showIME(getContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is closed whenever the fragment pauses, whichever child is showing.
        CommonUtil.hideIME(getContext(), getActivity().getCurrentFocus());
    }

    private void hideSearchView() {
        getBinding().viewSwitcher.setDisplayedChild(0);
        // Closes the keyboard tied to whatever view currently holds focus in the activity.
        CommonUtil.hideIME(getContext(), getActivity().getCurrentFocus());
    }

    private void showSearchView() {
        getBinding().viewSwitcher.setDisplayedChild(1);
        // Switches to the search child and asks the search view to raise the keyboard.
        getBinding().searchView.showIME(true);
    }

    @Override
    public void onSetCategories(List<CategoryModel> categoryModelList) {
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        for (CategoryModel categoryModel : categoryModelList) {
            adapter.addFragment(NewsListFragment.newInstance(categoryModel.getId()), categoryModel.getName());
            getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setCustomView(new TabTextView(getContext()).setTitle(categoryModel.getName())));
        }
        getBinding().vp.setAdapter(adapter);
        // A limit of one less than the page count keeps every category page alive while swiping.
        getBinding().vp.setOffscreenPageLimit(adapter.getCount() - 1);
        // setupWithViewPager refills the tab strip from the adapter's titles. The tabs are
        // therefore cleared and rebuilt with TabTextView custom views in the same order, which
        // keeps tab index equal to page index.
        getBinding().tabLayout.setupWithViewPager(getBinding().vp);
        getBinding().tabLayout.removeAllTabs();
        for (CategoryModel categoryModel : categoryModelList) {
            getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setCustomView(new TabTextView(getContext()).setTitle(categoryModel.getName())));
        }
        // The dialog gets the same list, so its positions match the tabs.
        showMoreCategoryDialog.setCategoryModels(categoryModelList);
        getBinding().categoryLaout.setVisibility(View.VISIBLE);
        // Show the "more" button once the tabs no longer fit on screen
        getBinding().tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms later so the tabs are laid out and report real widths. Child 0 is
                // the strip holding the tab views. Starting from an 18 dp allowance, it adds each
                // tab's width plus 8 dp, skipping the last tab, and stops at the first total above
                // the screen width. For example, at 3 px per dp the start is 54 px and each gap is
                // 24 px. With 300 px tabs on a 1080 px screen the totals run 378, 702, 1026, 1350,
                // so the button appears on the fourth tab.
                LinearLayout linearLayout = (LinearLayout) getBinding().tabLayout.getChildAt(0);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                int totalWidth=DeviceUtil.dp2px(getContext(), 18);
                int mw = DeviceUtil.getScreenWidth(getContext());
                for (int i = 0; i < linearLayout.getChildCount()-1; i++) {
                   View view = linearLayout.getChildAt(i);
                    totalWidth+=view.getWidth();
                    totalWidth+=DeviceUtil.dp2px(getContext(), 8);
                    if (totalWidth > mw) {
                        getBinding().ivMore.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }, 500);
    }

    /**
     * Returns true when it closed the search layout, meaning the back press was handled here.
     * Otherwise it returns false and changes nothing.
     */
    public boolean handleBack() {
        boolean result = false;
        if (getBinding().viewSwitcher.getCurrentView().getId() == R.id.searchLayout) {
            hideSearchView();
            result = true;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getViewModel().unsubscribe();
    }
}
