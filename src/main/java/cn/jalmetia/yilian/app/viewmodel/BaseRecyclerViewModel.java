/*
 * Runs the same paged flow for a BaseRecyclerViewAdapter. getDate, refresh and loadMore set the
 * action, let the subclass fill the use case's paging parameters, and run it with a subscriber
 * that keeps that action. On a result, the subscriber ends the matching indicator, clears the
 * adapter for an initial load or refresh, tells the adapter whether more pages exist, and appends
 * the transformed items. The initial load shows either the loading layer or a modal progress
 * dialog, and that same choice decides how it is hidden.
 */
package cn.jalmetia.yilian.app.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.orhanobut.logger.Logger;

import java.util.List;

public abstract class BaseRecyclerViewModel<M, N, U extends UseCase> extends LoadingViewModel {
    public Runnable loadmore = getLoadMore();

    public ObservableBoolean refreshComplate = new ObservableBoolean();
    public Runnable refresh = getOnRefresh();
    public ObservableInt ptrAutoRefresh = new ObservableInt(0);

    // 0: initial load, 1: pull to refresh, 2: load more
    private int action;
    private ObservableField<BaseRecyclerViewAdapter> adapter = new ObservableField<>();
    /**
     * Set by each getDate call and read again when a response hides the indicator, so a response
     * hides the kind chosen by the most recent getDate.
     */
    private boolean isModelDialog;

    private int page;
    private U userCase;

    public BaseRecyclerViewModel(U userCase) {
        this.userCase = userCase;
    }

    public void getDate() {
        getDate(false);
    }

    /**
     * In modal mode the dialog is built on the activity that TabApp reports as current.
     */
    private void showDialog() {
        if (isModelDialog) {
            showModalProgress(TabApp.getInstance().getCurrentActivity());
        } else {
            showLoading();
        }
    }

    private void hideDialog() {
        if (isModelDialog) {
            dismissModalProgress();
        } else {
            hideLayer();
        }
    }

    /**
     * Passing true selects the modal progress dialog instead of the loading layer; the no-argument
     * getDate passes false.
     */
    public void getDate(boolean showDialog) {
        isModelDialog = showDialog;
        showDialog();

        action = 0;
        page = 1;
        handleRefreshParams(userCase);
        userCase.execute(new BaseListSubscriber());
    }

    public void refresh() {
        action = 1;
        page = 1;
        handleRefreshParams(userCase);
        userCase.execute(new BaseListSubscriber());
    }

    /**
     * Page keeps the value the last response stored. On failure, this action only logs and shows
     * the toast.
     */
    public void loadMore() {
        action = 2;
        handleLoadMoreParams(userCase);
        userCase.execute(new BaseListSubscriber());
    }


    public Runnable getLoadMore() {
        return new Runnable() {
            @Override
            public void run() {
                loadMore();
            }
        };
    }

    public Runnable getOnRefresh() {
        return new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        };
    }

    protected abstract void handleRefreshParams(U useCase);

    protected abstract void handleLoadMoreParams(U useCase);

    public abstract List<N> transform(List<M> lists);

    /**
     * Toggled so that every completion changes the value and reaches observers.
     */
    protected void swipeRefreshComplate() {
        refreshComplate.set(!refreshComplate.get());
    }

    public BaseRecyclerViewAdapter<N> getAdapter() {
        return adapter.get();
    }

    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter.set(adapter);
    }

    public U getUserCase() {
        return userCase;
    }

    public void setUserCase(U userCase) {
        this.userCase = userCase;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private final class BaseListSubscriber extends DefaultSubscriber<CursoredList<M>> {
        private final int action = BaseRecyclerViewModel.this.action;

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.e(e, "aaaa");
            e.printStackTrace();
            if (action == 0) {
                hideDialog();
            } else if (action == 1) {
                swipeRefreshComplate();
            }
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);

            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(CursoredList<M> mCursoredList) {
            super.onNext(mCursoredList);
            if (action == 0) {
                hideDialog();
                adapter.get().clear();
            } else if (action == 1) {
                swipeRefreshComplate();
                adapter.get().clear();
            }

            // For example, a cursor of 4 enables load more and makes 4 the page for the next
            // loadMore; 0 disables it.
            adapter.get().setCanLoadMore(mCursoredList.getNextCursor() > 0);
            page = (int) mCursoredList.getNextCursor();
            adapter.get().addAll(transform(mCursoredList));

            // The count is checked after the append, so an empty first page shows the empty layer,
            // while any items hide every layer.
            if (adapter.get().getItemCount() == 0) {
                setShowEmpty();
            } else {
                hideLayer();
            }
        }
    }
}
