/*
 * Drives a paged list backed by an ArrayAdapter. getDate, refresh and loadMore each record which
 * kind of request is running, let the subclass put paging parameters on the use case, and run it
 * with a new subscriber. On a result, that subscriber ends the matching progress signal, clears
 * the adapter for an initial load or refresh, appends the transformed items and stores the next
 * cursor as the page. The adapter must be set before any response arrives, because the subscriber
 * uses it without a null check.
 */
package cn.jalmetia.yilian.app.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.widget.ArrayAdapter;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * M is the item type in each CursoredList, N is what transform turns it into for the adapter, and
 * U is the use case run for every page.
 */
public abstract class BaseListViewModel<M, N, U extends UseCase> extends LoadingViewModel {
    public Runnable loadmore = getLoadMore();
    /**
     * Toggled rather than set on each finished load more, so its value always changes and
     * ObservableBoolean notifies observers every time.
     */
    public ObservableBoolean loadMoreComplete = new ObservableBoolean();
    /**
     * Becomes false when a response's next cursor is not above zero.
     */
    public ObservableBoolean canLoadMore = new ObservableBoolean(true);
    public Runnable refresh = getOnRefresh();
    public ObservableBoolean refreshComplate = new ObservableBoolean();
    public ObservableInt ptrAutoRefresh = new ObservableInt(0);

    // 0: initial load, 1: pull to refresh, 2: load more
    private int action;
    private ObservableField<ArrayAdapter> adapter = new ObservableField<>();

    /**
     * Reset to 1 by getDate and refresh, then replaced by each response's next cursor; subclasses
     * can read it through getPage when filling load-more parameters.
     */
    private int page;
    private U userCase;

    public BaseListViewModel() {
    }

    public BaseListViewModel(U userCase) {
        this.userCase = userCase;
    }

    public U getUseCase() {
        return userCase;
    }

    /**
     * Needs a use case from the constructor or setUserCase, since the no-argument constructor
     * leaves it null.
     */
    public void getDate() {
        showLoading();
        action = 0;
        page = 1;
        handleRefreshParams(userCase);
        userCase.execute(new BaseListSubscriber());
    }

    /**
     * Same request as getDate but without the loading layer; the pull indicator is released when
     * the result or error toggles refreshComplate.
     */
    public void refresh() {
        action = 1;
        page = 1;
        handleRefreshParams(userCase);
        userCase.execute(new BaseListSubscriber());
    }

    /**
     * Page is left as the last response set it, so the subclass can ask for the following one.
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

    protected void swipeRefreshComplate() {
        refreshComplate.set(!refreshComplate.get());
    }

    protected void listViewComplate() {
        loadMoreComplete.set(!loadMoreComplete.get());
    }

    protected void setListViewCanLoadmore(boolean canLoadmore) {
        canLoadMore.set(canLoadmore);
    }

    public ArrayAdapter getAdapter() {
        return adapter.get();
    }

    public void setAdapter(ArrayAdapter adapter) {
        this.adapter.set(adapter);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public U getUserCase() {
        return userCase;
    }

    public void setUserCase(U userCase) {
        this.userCase = userCase;
    }

    private final class BaseListSubscriber extends DefaultSubscriber<CursoredList<M>> {
        private final int action = BaseListViewModel.this.action;

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Logger.e(e.getMessage());
            // Each subscriber keeps the action that was current when its request started, so a
            // response is handled according to the request it belongs to.
            if (action == 0) {
                hideLayer();
            } else if (action == 1) {
                swipeRefreshComplate();
            } else {
                listViewComplate();
            }
            ErrorBundle errorBundle = new ErrorHandler((Exception) e);

            ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
        }

        @Override
        public void onNext(CursoredList<M> mCursoredList) {
            super.onNext(mCursoredList);
            if (action == 0) {
                hideLayer();
                adapter.get().clear();
            } else if (action == 1) {
                swipeRefreshComplate();
                adapter.get().clear();
            } else {
                listViewComplate();
            }

            // For example, a next cursor of 3 keeps load more on and makes 3 the page for the next
            // loadMore, while 0 turns it off and sets page to 0.
            setListViewCanLoadmore(mCursoredList.getNextCursor() > 0);
            page = (int) mCursoredList.getNextCursor();
            // Load more skips the clear above, so its items are appended after those already
            // shown.
            adapter.get().addAll(transform(mCursoredList));
            if (adapter.get().getCount() == 0) {
                setShowEmpty();
            } else {
                hideLayer();
            }
        }
    }
}
