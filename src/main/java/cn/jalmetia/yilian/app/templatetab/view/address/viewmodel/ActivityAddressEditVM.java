/*
 * Backs an address edit screen: save checks the bound AddressModel, then either creates a new
 * address or updates an existing one through the matching use case. Both paths copy the model's
 * fields into the use case, including the province, city and area codes. They then show a modal
 * progress dialog and run the request asynchronously. On success the result is mapped back to an
 * AddressModel, sent by local broadcast and the current activity is closed. On failure the error
 * message is shown as a toast and the screen stays open.
 */
package cn.jalmetia.yilian.app.templatetab.view.address.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.TabApp;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.AddressModelDataMapper;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.logistics.CreateAddress;
import cn.jalmetia.yilian.core.domain.interactor.logistics.UpdateAddress;
import cn.jalmetia.yilian.core.domain.model.Address;
import cn.jalmetia.yilian.core.exception.ErrorBundle;
import cn.jalmetia.yilian.core.exception.ErrorHandler;

public class ActivityAddressEditVM extends LoadingViewModel {
    /**
     * Holds the address being edited for data binding.
     */
    private ObservableField<AddressModel> addressMode = new ObservableField<>();

    /**
     * One use case instance per operation, reused across saves; unsubscribe releases both.
     */
    CreateAddress createAddress = new CreateAddress();
    UpdateAddress updateAddress = new UpdateAddress();
    /**
     * Obtained once at construction from App's current activity, so an activity must be current
     * when this view model is created; each success broadcast goes through it.
     */
    LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(App.getContext()
            .getCurrentActivity());

    public void unsubscribe() {
        if (createAddress != null) createAddress.unsubscribe();
        if (updateAddress != null) updateAddress.unsubscribe();
    }

    public ObservableField<AddressModel> getAddressMode() {
        return addressMode;
    }

    public void setAddressMode(ObservableField<AddressModel> addressMode) {
        this.addressMode = addressMode;
    }

    /**
     * action must be exactly "create" or "edit"; any other value, including null, does nothing
     * even when validation passes. Validation runs first, so an invalid model never reaches the
     * use cases and only its error message is toasted.
     */
    public void save(AddressModel addressModel, String action) {
        if (addressModel.validate()) {
            if ("create".equals(action)) {
                create(addressModel);
            } else if ("edit".equals(action)) {
                update(addressModel);
            }
        } else {
            ToastUtil.showToast(TabApp.getContext(), addressModel.errorMessage());
        }
    }

    private void update(AddressModel addressModel) {
        // The id tells the server which address to change, and create sends no id. The province,
        // city and area sub-models must be non-null here, since their codes are read without
        // checks.
        updateAddress.setId(addressModel.getId());
        updateAddress.setCellphone(addressModel.getCellphone());
        updateAddress.setCityCode(addressModel.getCityModel().getCode());
        updateAddress.setProvinceCode(addressModel.getProvinceModel().getCode());
        updateAddress.setName(addressModel.getName());
        updateAddress.setAddress(addressModel.getAddress());
        updateAddress.setAreaCode(addressModel.getAreaModel().getCode());
        // The observable default flag is sent as an integer: true becomes 1 and false becomes 0.
        updateAddress.setIsDefault(addressModel.getIsDefault().get() ? 1 : 0);
        // The progress dialog is shown only after all fields are set, and each callback below
        // dismisses it before doing anything else.
        showModalProgress(TabApp.getInstance().getCurrentActivity());
        updateAddress.execute(new DefaultSubscriber<Address>() {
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
                ToastUtil.showToast(TabApp.getContext(), "更新成功");
                // Here the screen is finished before the result is mapped and broadcast as
                // ADDRESS_CHANGED; the create path broadcasts first and finishes last.
                TabApp.getContext().getCurrentActivity().finish();
                AddressModel addressModelResult = new AddressModelDataMapper().transform(address);
                Intent intent = new Intent(Const.Action.ADDRESS_CHANGED.toString());
                intent.putExtra("address", addressModelResult);
                mLocalBroadcastManager.sendBroadcast(intent);
            }
        });
    }

    private void create(AddressModel addressModel) {
        createAddress.setCellphone(addressModel.getCellphone());
        createAddress.setCityCode(addressModel.getCityModel().getCode());
        createAddress.setProvinceCode(addressModel.getProvinceModel().getCode());
        createAddress.setName(addressModel.getName());
        createAddress.setAddress(addressModel.getAddress());
        createAddress.setAreaCode(addressModel.getAreaModel().getCode());
        createAddress.setIsDefault(addressModel.getIsDefault().get() ? 1 : 0);
        showModalProgress(TabApp.getInstance().getCurrentActivity());
        createAddress.execute(new DefaultSubscriber<Address>() {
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
                AddressModel addressModelResult = new AddressModelDataMapper().transform(address);
                // New addresses are announced under ADDRESS_ADD, separate from the ADDRESS_CHANGED
                // action used by update, with the mapped model under the "address" extra.
                Intent intent = new Intent(Const.Action.ADDRESS_ADD.toString());
                intent.putExtra("address", addressModelResult);
                mLocalBroadcastManager.sendBroadcast(intent);
                ToastUtil.showToast(TabApp.getContext(), "保存成功");
                TabApp.getContext().getCurrentActivity().finish();
            }
        });
    }
}
