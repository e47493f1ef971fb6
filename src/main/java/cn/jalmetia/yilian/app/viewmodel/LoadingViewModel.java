/*
 * Keeps three observable flags for a loading, retry or empty layer. Each state method sets its own
 * flag and clears the other two, and hideLayer clears all three. Also holds one lazily created
 * modal progress dialog.
 */
package cn.jalmetia.yilian.app.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.widget.ModeProgressDialog;

public abstract class LoadingViewModel extends ViewModel {

    public final ObservableBoolean showRetry = new ObservableBoolean(false);
    public final ObservableBoolean showLoading = new ObservableBoolean(false);
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);

    /**
     * Created by the first showModalProgress with that call's context and reused afterwards, so
     * later calls with another context show the same dialog.
     */
    private ModeProgressDialog modalProgress;


    public void showLoading() {
        showRetry.set(false);
        showEmpty.set(false);
        showLoading.set(true);
    }

    public void showRetry() {
        showLoading.set(false);
        showEmpty.set(false);
        showRetry.set(true);
    }

    public void setShowEmpty() {
        showLoading.set(false);
        showEmpty.set(true);
        showRetry.set(false);
    }

    public void hideLayer() {
        showLoading.set(false);
        showEmpty.set(false);
        showRetry.set(false);
    }

    protected void showModalProgress(Context context) {
        if (modalProgress == null)
            modalProgress = new ModeProgressDialog(context);

        modalProgress.show();
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    protected void dismissModalProgress() {
        if (modalProgress != null)
            modalProgress.dismiss();
    }

    public ModeProgressDialog getModalProgress() {
        return modalProgress;
    }
}
