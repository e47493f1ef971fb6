/*
 * Edits one delivery address, either a new empty AddressModel (action "create") or one passed in
 * the intent (action "edit"), and shows it through the view model's observable. The region text
 * opens SelectProvinceCityAreaAcitivity for a result, and only the province, city and area it
 * returns are merged into the model. Tapping the save menu item copies the typed fields into the
 * same model and hands it, with the action string, to the view model. The view model's
 * subscriptions are released in onDestroy.
 */
package cn.jalmetia.yilian.app.templatetab.view.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.jalmetia.yilian.ActivityAddressEditBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressEditVM;
import cn.jalmetia.yilian.app.view.BaseActivity;

public class AddressEditActivity extends BaseActivity<ActivityAddressEditVM, ActivityAddressEditBinding> {

    public AddressModel addressModel;
    public String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before the binding is given it on the next lines.
        this.setViewModel(new ActivityAddressEditVM());
        this.setBinding((ActivityAddressEditBinding) DataBindingUtil.setContentView(this, R.layout.activity_address_edit));
        this.getBinding().setViewModel(this.getViewModel());
        // The action extra sets both the toolbar title and where addressModel comes from.
        action = this.getIntent().getStringExtra("action");
        if ("create".equals(action)) {
            this.getBinding().toolbarVM.toolbar.setTitle("添加收货地址");
            addressModel = new AddressModel();
        } else if ("edit".equals(action)) {
            this.getBinding().toolbarVM.toolbar.setTitle("编辑收货地址");
            addressModel = (AddressModel) this.getIntent().getSerializableExtra("addressModel");
        }

        this.setSupportActionBar(this.getBinding().toolbarVM.toolbar);

        // Add listener to toolbar back.
        this.getBinding().toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.this.onBackPressed();
            }
        });

        this.getBinding().tvSsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressEditActivity.this, SelectProvinceCityAreaAcitivity.class);
                startActivityForResult(intent, 1);
            }
        });
        // Runs after addressModel is chosen, so the layout binds to the same object that later
        // receives the picker result and the save.
        this.getViewModel().getAddressMode().set(addressModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed by back press delivers no intent, so the address is left unchanged; the
        // request code is not checked.
        if (data != null) {
            AddressModel tempAddressModel = (AddressModel) data.getSerializableExtra("addressModel");
            // Only the three region parts are copied, so name, phone and default flag already in
            // addressModel stay as they are.
            addressModel.setProvinceModel(tempAddressModel.getProvinceModel());
            addressModel.setCityModel(tempAddressModel.getCityModel());
            addressModel.setAreaModel(tempAddressModel.getAreaModel());
            this.getBinding().tvSsh.setText(addressModel.getSSQ());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_address_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean flag = false;
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Form text is read only at save time rather than kept in sync as the user types.
            addressModel.setName(this.getBinding().etName.getText().toString());
            addressModel.setCellphone(this.getBinding().etPhone.getText().toString());
            addressModel.setAddress(this.getBinding().etAddress.getText().toString());
            addressModel.getIsDefault().set(this.getBinding().defaultSwitch.isOpen());
            this.getViewModel().save(addressModel, action);
            flag = true;
        } else {
            // Every other item, including the toolbar home item, goes to the base class.
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getViewModel().unsubscribe();
    }

}
