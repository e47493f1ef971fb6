/*
 * Keeps the current user in an observable field for the profile layout and holds the sub-module
 * list adapter in another. syncUser must be called to refresh the user. It clears the field when
 * nobody is logged in; otherwise it fetches the user with the current access token. Each user
 * delivered replaces the field with a freshly mapped UserModel.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableField;
import android.widget.BaseAdapter;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.authority.AppContext;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.UserModelDataMapper;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.ViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.user.GetUser;
import cn.jalmetia.yilian.core.domain.model.User;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

/**
 * Profile tab: the logged-in user (none while logged out) and the adapter of the sub-module list.
 */
public class FragmentProfileVM extends ViewModel {

    private final ObservableField<UserModel> userObserver = new ObservableField<>();
    /**
     * Set once from the constructor and wrapped in an observable so the layout can bind to it.
     */
    public ObservableField<BaseAdapter> adapter = new ObservableField<>();
    private GetUser getUser = new GetUser();

    public FragmentProfileVM(BaseAdapter moudleAdapter) {
        adapter.set(moudleAdapter);
    }

    public ObservableField<UserModel> getUserObserver() {
        return userObserver;
    }

    /**
     * Emits the stored user first, then the server's; while logged out the user is cleared.
     */
    public void syncUser() {
        if (!AppContext.getInstance().getAuthority().isLoginIn()) {
            // Clearing to null lets the bound views drop the previous user after logout, and no
            // request is made in that case.
            userObserver.set(null);
            return;
        }
        getUser.setAccessToken(AppContext.getInstance().getAccessToken());
        getUser.execute(new DefaultSubscriber<User>() {
            @Override
            public void onError(Throwable e) {
                // On failure the field keeps the last user it held.
                super.onError(e);
                ErrorBundle errorBundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), errorBundle.getErrorMessage());
            }

            @Override
            public void onNext(User user) {
                super.onNext(user);
                // A new mapper is created for each delivered user, and each delivered user
                // replaces the field.
                userObserver.set(new UserModelDataMapper().transform(user));
            }
        });
    }

    public void unsubscribe() {
        getUser.unsubscribe();
    }
}
