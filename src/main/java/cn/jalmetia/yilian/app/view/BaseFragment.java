/*
 * Gives a fragment typed slots for its view model and its data binding. Both stay null until their
 * setters run, so any getter called before then returns null.
 */
package cn.jalmetia.yilian.app.view;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import cn.jalmetia.yilian.app.viewmodel.ViewModel;

/**
 * Base fragment holding the fragment's view model and the binding its onCreateView inflates.
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {
    private VM viewModel;
    private B binding;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }
}
