/*
 * Shows an about screen whose content and phone action come from FragmentAboutVM. newInstance
 * stores the module and a boolean in the arguments. onCreateView builds the view model from that
 * boolean and binds the layout. onActivityCreated then wires the toolbar back arrow and the phone
 * view and requests the detail load, and onDestroy unsubscribes the view model's use case.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentAboutVM;
import cn.jalmetia.yilian.app.view.BaseFragment;
import cn.jalmetia.yilian.databinding.FragmentAboutBinding;

public class AboutFragment extends BaseFragment<FragmentAboutVM,FragmentAboutBinding> {


    ModuleModel moduleModel;


    /**
     * isFromMain is stored under the key "from", which onCreateView reads back for the view model.
     */
    public static AboutFragment newInstance(ModuleModel moduleModel, boolean isFromMain) {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel", moduleModel);
        args.putBoolean("from",isFromMain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes non-null arguments, so the fragment must be created through newInstance.
        boolean from = getArguments().getBoolean("from");
        setViewModel(new FragmentAboutVM(from));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false));
        getBinding().setFragmentAboutVM(getViewModel());
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getBinding().titleBar.toolbar.setTitle("关于我们");
        getBinding().titleBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the host activity, so MoudleActivity's back handling applies.
                getActivity().onBackPressed();
            }
        });

        // The view model supplies the click listener for the phone view.
        getBinding().aboutPhont.setOnClickListener(getViewModel().onCallClick());

        initData();
    }

    private void initData() {

        // Runs only after onCreateView has set both the view model and the binding that the loaded
        // data fills.
        getViewModel().loadAboutDetail(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the use case's subscription so that results stop arriving once the fragment is
        // destroyed.
        getViewModel().getUseCase().unsubscribe();

    }
}
