/*
 * Runs paged loading for items shown in a CommonListAdapter, a BasicRecyclerAdapter, or both,
 * whichever have been set. getDate, refresh and loadMore record the action, let the subclass put
 * paging parameters on the use case, and run it. The subscriber keeps that action and, on a
 * result, ends the matching indicator, clears the adapters for an initial load or refresh, and
 * appends the transformed items. Load-more progress lives in the plain isLoading and
 * hasLoadedAllItems flags, read through their getters.
 */
package cn.jalmetia.yilian.app.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.adapter.BasicRecyclerAdapter;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import java.util.List;

public abstract class BasicPtrViewModel<M, N, U extends UseCase> extends LoadingViewModel {
    public Runnable refresh = getOnRefresh();
    public ObservableBoolean refreshComplate = new ObservableBoolean();
    public ObservableInt ptrAutoRefresh = new ObservableInt(0);

    // 0: initial load, 1: pull to refresh, 2: load more
    private int action;
    private ObservableField<BasicRecyclerAdapter> recyclerAdapter = new ObservableField<>();
    private ObservableField<CommonListAdapter> listAdapter = new ObservableField<>();
    /**
     * Set by each getDate and read when the response hides the indicator, so it must not change
     * between the two.
     */
    private boolean isModelDialog;
    /**
     * True from the start of loadMore until that request's result or error arrives; only load more
     * sets it.
     */
    protected boolean isLoading = false;
    /**
     * Starts true, then each result replaces it. For example, a next cursor of 2 makes it false
     * and page 2, while 0 makes it true.
     */
    protected boolean hasLoadedAllItems = true;

    private int page;
    private U userCase;

    public BasicPtrViewModel(U userCase) {
        this.userCase = userCase;
    }

    public void getDate() {
        getDate(false);
    }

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
     * True shows a modal progress dialog on the current activity instead of the loading layer.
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
     * The flag is raised before execute, so it is already true when the request starts.
     */
    public void loadMore() {
        action = 2;
        handleLoadMoreParams(userCase);
        setLoading(true);
        userCase.execute(new BaseListSubscriber());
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
     * Each adapter that is set gets the same items and sets the empty layer by its own count; with
     * both set, the recycler adapter's count decides last.
     */
    private void adapterAddAll(List<N> list) {
        if (listAdapter.get() != null) {
            listAdapter.get().addAll(list);
            if (listAdapter.get().getCount() == 0) {
                setShowEmpty();
            } else {
                hideLayer();
            }

        }

        if (recyclerAdapter.get() != null) {
            recyclerAdapter.get().addAll(list);
            if (recyclerAdapter.get().getItemCount() == 0) {
                setShowEmpty();
            } else {
                hideLayer();
            }
        }
    }

    /**
     * Null adapters are skipped, so a screen may set only one of the two.
     */
    private void adapterClear() {
        if (listAdapter.get() != null) {
            listAdapter.get().clear();
        }
        if (recyclerAdapter.get() != null) {
            recyclerAdapter.get().clear();
        }
    }

    protected void swipeRefreshComplate() {
        refreshComplate.set(!refreshComplate.get());
    }


    public void setListAdapter(CommonListAdapter listAdapter) {
        this.listAdapter.set(listAdapter);
    }


    public void setRecyclerAdapter(BasicRecyclerAdapter recyclerAdapter) {
        this.recyclerAdapter.set(recyclerAdapter);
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

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isHasLoadedAllItems() {
        return hasLoadedAllItems;
    }

    public void setHasLoadedAllItems(boolean hasLoadedAllItems) {
        this.hasLoadedAllItems = hasLoadedAllItems;
    }

    private final class BaseListSubscriber extends DefaultSubscriber<CursoredList<M>> {
        // The action that started this request, kept so a later request cannot change it.
        private final int action = BasicPtrViewModel.this.action;

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            if (action == 0) {
                hideDialog();
            } else if (action == 1) {
                swipeRefreshComplate();
            } else if (action == 2) {
                setLoading(false);
            }
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);

            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(CursoredList<M> mCursoredList) {
            super.onNext(mCursoredList);
            if (action == 0) {
                hideDialog();
                adapterClear();
            } else if (action == 1) {
                swipeRefreshComplate();
                adapterClear();
            } else if (action == 2) {
                setLoading(false);
            }

            // Only a next cursor of exactly 0 marks all items as loaded.
            setHasLoadedAllItems(mCursoredList.getNextCursor() == 0);
            // Read back through getPage by handleLoadMoreParams; after the last page it is 0.
            page = (int) mCursoredList.getNextCursor();
            adapterAddAll(transform(mCursoredList));
        }
    }
}
