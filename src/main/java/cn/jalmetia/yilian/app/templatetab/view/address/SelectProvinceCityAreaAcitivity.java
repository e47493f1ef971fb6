/*
 * Runs a three-step region picker in frame_container: the province list, then the city list, then
 * the area list, each fragment calling back into one of the select methods here. The chosen
 * province and city are held in fields and saved across recreation. Once an area is chosen, all
 * three go into a new AddressModel returned as the result, and the activity finishes. The city and
 * area steps are put on the back stack, so back returns to the previous list.
 */
package cn.jalmetia.yilian.app.templatetab.view.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.AreaModel;
import cn.jalmetia.yilian.app.templatetab.model.CityModel;
import cn.jalmetia.yilian.app.templatetab.model.ProvinceModel;
import cn.jalmetia.yilian.app.templatetab.view.address.fragment.SelectAreaFragment;
import cn.jalmetia.yilian.app.templatetab.view.address.fragment.SelectCityFragment;
import cn.jalmetia.yilian.app.templatetab.view.address.fragment.SelectProvinceFragment;
import cn.jalmetia.yilian.app.view.BaseActivity;
import cn.jalmetia.yilian.databinding.ActivitySelectProvinceCityAreaBinding;

public class SelectProvinceCityAreaAcitivity extends BaseActivity{


    ActivitySelectProvinceCityAreaBinding binding;
    FragmentManager fm;
    ProvinceModel provinceModel;
    CityModel cityModel;
    AreaModel areaModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_province_city_area);
        fm = getSupportFragmentManager();
        // The first fragment is added only on a fresh start, since after recreation the fragment
        // manager restores whichever list was showing.
        if (savedInstanceState == null) {
            fm.beginTransaction().replace(R.id.frame_container, new SelectProvinceFragment()).commit();
        } else {
            // The restored city or area list goes on with the picks made before.
            provinceModel = (ProvinceModel) savedInstanceState.getSerializable("provinceModel");
            cityModel = (CityModel) savedInstanceState.getSerializable("cityModel");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The area is not saved, because choosing it ends the screen at once.
        outState.putSerializable("provinceModel", provinceModel);
        outState.putSerializable("cityModel", cityModel);
    }

    /**
     * Last step; it needs onSelectProvince and onselectCity to have run first, or the province and
     * city in the result are null.
     */
    public void onSelectArea(AreaModel area) {
        this.areaModel = area;

        AddressModel addressModel = new AddressModel();
        addressModel.setProvinceModel(provinceModel);
        addressModel.setCityModel(cityModel);
        addressModel.setAreaModel(areaModel);

        Intent intent = new Intent();

        intent.putExtra("addressModel", addressModel);
        // Result code 0; AddressEditActivity reads only the returned intent, not this code.
        setResult(0, intent);
        finish();
    }

    public void onselectCity(CityModel city) {
        this.cityModel = city;
        // The province name is passed on together with the city's code and name, so provinceModel
        // must already be set.
        fm.beginTransaction()
                .replace(R.id.frame_container, SelectAreaFragment.newInstance(city.getCode(), city.getName(),provinceModel.getName()))
                .addToBackStack("")
                .commit();
    }

    public void onSelectProvince(ProvinceModel province) {
        this.provinceModel = province;
        fm.beginTransaction()
                .replace(R.id.frame_container, SelectCityFragment.newInstance(province.getCode(), province.getName()))
                .addToBackStack("")
                .commit();
    }

}
