/*
 * Shows one module's page in a web view under a toolbar titled with the module name. onCreateView
 * binds FragmentPageVM with the module id and whether the module has a non-zero parent id, then
 * calls getPage. The view model answers through getUrl, which loads the address into pWebView. The
 * toolbar's back arrow forwards to the activity's back handling.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentPageBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentPageVM;
import cn.jalmetia.yilian.app.view.BaseFragment;

public class PageFragment extends BaseFragment<FragmentPageVM, FragmentPageBinding> implements FragmentPageVM.PageVMListener {
    ModuleModel moduleModel;

    public PageFragment() {
    }

    /**
     * The module is stored as a Serializable under "moduleModel", the key onCreate reads, so the
     * fragment should be created through this method.
     */
    public static PageFragment newInstance(ModuleModel moduleModel) {
        PageFragment fragment = new PageFragment();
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
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_page, container, false));
        setViewModel(new FragmentPageVM(moduleModel.getId(), moduleModel.getParentId() != 0, this));
        getBinding().setModel(getViewModel());
        getBinding().toolbarVM.toolbar.setTitle(moduleModel.getName());
        getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Called last, after the binding and toolbar are set, since the getUrl reply loads into
        // the bound web view.
        getViewModel().getPage();
        return getBinding().getRoot();
    }

    @Override
    public void getUrl(String url) {
        getBinding().pWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getViewModel().unsubscribe();
    }
}
