/*
 * Drives an address list screen whose rows live in a CommonListAdapter held in an observable
 * field. Addresses are loaded either behind a full loading layer or silently for pull-to-refresh.
 * In both cases they are mapped to AddressModel and swapped into the adapter, and the empty layer
 * is shown when none come back. Making an address the default and deleting one both call the
 * server behind a modal progress dialog, then update the adapter's items in place; a deletion is
 * also announced by local broadcast. Request failures are reported as a toast built from the error
 * handler's message.
 */
package cn.jalmetia.yilian.app.templatetab.view.address.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.ItemAddressListBinding;
import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.AddressModelDataMapper;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.logistics.DestroyAddress;
import cn.jalmetia.yilian.core.domain.interactor.logistics.GetAddresses;
import cn.jalmetia.yilian.core.domain.interactor.logistics.SetDefaultAddress;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

import java.util.List;

public class ActivityAddressListVM extends LoadingViewModel {
    /**
     * Acts as a signal, not a state: it is flipped on each refresh result, so its value carries no
     * meaning and observers react only to the change.
     */
    public ObservableBoolean refreshComplate = new ObservableBoolean();

    /**
     * Must hold an adapter before any load, delete or default change runs, since the callbacks
     * read getAdapter().get() without a null check.
     */
    private ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> adapter = new ObservableField<>();

    GetAddresses getAddresses = new GetAddresses();
    SetDefaultAddress setDefaultAddress = new SetDefaultAddress();
    AddressModelDataMapper addressModelDataMapper = new AddressModelDataMapper();
    DestroyAddress destroyAddress = new DestroyAddress();
    LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(App.getContext()
            .getCurrentActivity());

    protected void refreshComplate() {
        // Inverting rather than setting true guarantees a change each time, since
        // ObservableBoolean notifies only when its value actually differs.
        refreshComplate.set(!refreshComplate.get());
    }

    public void unsubscribe() {
        if (getAddresses != null) getAddresses.unsubscribe();
        if (setDefaultAddress != null) setDefaultAddress.unsubscribe();
        if (destroyAddress !=null) destroyAddress.unsubscribe();
    }

    public ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> getAdapter() {
        return adapter;
    }

    public void setAdapter(ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> adapter) {
        this.adapter = adapter;
    }

    /**
     * Pull-to-refresh path: unlike setGetAddresses it shows no loading layer and toggles
     * refreshComplate on success and on error.
     */
    public void refreshAddress() {
        getAddresses.execute(new DefaultSubscriber<List<Address>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshComplate();
                hideLayer();
                ErrorBundle bundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            }

            @Override
            public void onNext(List<Address> addresses) {
                super.onNext(addresses);
                refreshComplate();
                // Clearing before addAll replaces the whole list, so an address gone on the server
                // disappears locally too.
                getAdapter().get().clear();
                getAdapter().get().addAll(addressModelDataMapper.transform(addresses));
                if (getAdapter().get().getCount() == 0) {
                    setShowEmpty();
                }else {
                    hideLayer();
                }

            }
        });
    }

    public void setGetAddresses() {
        // Shows the loading layer for the first load; both callbacks hide it, and success may then
        // replace it with the empty layer.
        showLoading();
        getAddresses.execute(new DefaultSubscriber<List<Address>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLayer();
                ErrorBundle bundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            }

            @Override
            public void onNext(List<Address> addresses) {
                super.onNext(addresses);
                hideLayer();
                getAdapter().get().clear();
                getAdapter().get().addAll(addressModelDataMapper.transform(addresses));
                // Example: an empty response leaves the adapter at zero items, so setShowEmpty
                // runs; one or more items hide the layer again.
                if (getAdapter().get().getCount() == 0) {
                    setShowEmpty();
                }else {
                    hideLayer();
                }
            }
        });
    }

    public void updateAddress(long id) {
        showModalProgress(TabApp.getContext().getCurrentActivity());
        // id is the address to make the default.
        setDefaultAddress.setId(id);
        setDefaultAddress.execute(new DefaultSubscriber<Address>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissModalProgress();
                ErrorBundle bundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            }

            @Override
            public void onNext(Address address) {
                super.onNext(address);
                dismissModalProgress();
            }
        });
        // changeDefault runs right after the request starts, not in onNext, so the rows switch
        // before the server answers; onError does not touch them.
        changeDefault(id);
    }

    private void changeDefault(long currentId) {
        // Marks exactly one row default when currentId is in the list: ids 3, 5, 8 with currentId
        // 5 give false, true, false. If no row matches, every row is cleared.
        for (int i = 0; i < getAdapter().get().getCount(); i++) {
            AddressModel addressModel = getAdapter().get().getItem(i);
            if (addressModel.getId() == currentId) {
                addressModel.getIsDefault().set(true);
            } else {
                addressModel.getIsDefault().set(false);
            }
        }
    }

    public void delete(long id) {
        showModalProgress(TabApp.getContext().getCurrentActivity());
        destroyAddress.setId(id);
        destroyAddress.execute(new DefaultSubscriber<Address>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissModalProgress();
                ErrorBundle bundle = new ErrorHandler((Exception) e);
                ToastUtil.showToast(App.getContext(), bundle.getErrorMessage());
            }

            @Override
            public void onNext(Address address) {
                super.onNext(address);
                dismissModalProgress();
                // Removes the row by the id the server returned, not the requested id, then
                // broadcasts ADDRESS_DELETE with the mapped address for listeners elsewhere.
                deleteAddress(address.getId());
                ToastUtil.showToast(TabApp.getContext(), "地址删除成功");
                AddressModel addressModelResult =new AddressModelDataMapper().transform(address);
                Intent intent =new Intent(Const.Action.ADDRESS_DELETE.toString());
                intent.putExtra("address",addressModelResult);
                mLocalBroadcastManager.sendBroadcast(intent);
            }
        });

    }

    private void deleteAddress(long currentId) {
        // Walks the adapter by index and removes items whose id matches; afterwards the empty
        // layer is chosen from the remaining count, as after a load.
        for (int i = 0; i < getAdapter().get().getCount(); i++) {
            AddressModel addressModel = getAdapter().get().getItem(i);
            if(addressModel.getId()==currentId){
                getAdapter().get().remove(addressModel);
            }
        }
        if (getAdapter().get().getCount() == 0) {
            setShowEmpty();
        }else {
            hideLayer();
        }
    }
}
