/*
 * Base for every screen, keeping App's current-activity reference pointing at the live, visible
 * screen: it is set on create and on resume and cleared on destroy. It also holds the screen's
 * view model and data binding; subclasses set these, and the base class only stores them. A single
 * progress dialog is created on first use and reused by every later showModalDialog call.
 */
package cn.jalmetia.yilian.app.view;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.app.widget.ModeProgressDialog;

/**
 * Base screen: keeps App's current activity up to date, holds the screen's view model and binding,
 * and offers a modal progress dialog. Subclasses either override onCreate (calling super first) or
 * only the onCreateView hook.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    private VM viewModel;
    private B binding;
    /**
     * Created lazily by showModalDialog and then reused, so one dialog instance serves the
     * screen's whole life.
     */
    protected ModeProgressDialog modalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so fragments restored there already see this screen as current.
        App.getInstance().setCurrentActivity(this);
        super.onCreate(savedInstanceState);
        onCreateView(savedInstanceState);
    }

    /**
     * Called from onCreate once the activity is the current one; builds the screen's views.
     */
    protected void onCreateView(Bundle savedInstanceState) {
        // Screens that build their views in onCreate leave this hook as it is.
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to a screen makes it current again, so navigation starts from the visible one.
        App.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Only clears the reference when no other screen has become current meanwhile.
        if (App.getInstance().getCurrentActivity() == this) {
            App.getInstance().setCurrentActivity(null);
        }
        super.onDestroy();
    }

    public void showModalDialog() {
        if (modalDialog == null) {
            modalDialog = new ModeProgressDialog(this);
        }
        modalDialog.show();
    }

    /**
     * Nothing happens if the dialog was never shown, so this may be called on any path.
     */
    public void dismissModalDialog() {
        if (modalDialog != null) {
            modalDialog.dismiss();
        }
    }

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
