/*
 * Shows a web page whose URL FragmentLinkVM fetches for the module. onCreate reads the module from
 * the arguments. onCreateView builds the view model from the module's id and a flag for a non-zero
 * parent id, sets the toolbar title and back action, and requests the link. The view model answers
 * through getUrl, which loads the page into the web view, and onDestroy unsubscribes.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentLinkBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM;
import cn.jalmetia.yilian.app.view.BaseFragment;

public class LinkFragment extends BaseFragment<FragmentLinkVM,FragmentLinkBinding> implements FragmentLinkVM.LinkVMListener {
    ModuleModel moduleModel;

    /**
     * Public no-argument constructor for system recreation; the module comes from the argument
     * Bundle.
     */
    public LinkFragment() {

    }

    public static LinkFragment newInstance(ModuleModel moduleModel) {
        LinkFragment fragment = new LinkFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel",moduleModel);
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
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_link, container, false));
        // The flag is true whenever parentId is not 0: parentId 12 gives true, while 0 gives
        // false; the binding must exist first because getUrl writes to its web view.
        setViewModel(new FragmentLinkVM(moduleModel.getId(),moduleModel.getParentId()!=0,this));
         getBinding().setModel(getViewModel());
        getBinding().toolbarVM.toolbar.setTitle(moduleModel.getName());
        getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Requested last, once the binding and view model are in place, because the reply lands in
        // getUrl.
        getViewModel().getLink();
        return getBinding().getRoot();
    }

    @Override
    public void getUrl(String url) {
        // Receives the URL from the view model and loads it into the web view.
        getBinding().pWebView.loadUrl(url);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view model's subscriptions so that no reply reaches a destroyed view.
        getViewModel().unsubscribe();
    }

}
