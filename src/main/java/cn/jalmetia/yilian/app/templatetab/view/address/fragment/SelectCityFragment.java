/*
 * Shows the cities of one province as a list and passes the tapped city to the hosting selection
 * activity. newInstance stores the province code and name as arguments. onViewCreated builds the
 * toolbar, the adapter and a breadcrumb from the name. onActivityCreated then starts GetCitys with
 * the code and loads each result into that adapter. The adapter must already exist when results
 * arrive, which the view-then-activity callback order gives. onDestroy ends the subscription if
 * the query was created.
 */
package cn.jalmetia.yilian.app.templatetab.view.address.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.CityModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.CityModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.address.SelectProvinceCityAreaAcitivity;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.logistics.GetCitys;
import cn.jalmetia.yilian.core.domain.model.City;
import cn.jalmetia.yilian.databinding.FragmentSelectCityBinding;
import cn.jalmetia.yilian.databinding.ItemSelectSSHBinding;

import com.orhanobut.logger.Logger;

import java.util.List;

public class SelectCityFragment extends Fragment {

    FragmentSelectCityBinding binding;
    CommonListAdapter<CityModel, ItemSelectSSHBinding> adapter;
    GetCitys getCitys;
    /**
     * Host activity captured in onAttach; it receives both the back press and the selected city.
     */
    SelectProvinceCityAreaAcitivity acitivity;

    /**
     * provinceCode selects which cities are fetched; provinceName is only displayed.
     */
    public static SelectCityFragment newInstance(String provinceCode, String provinceName) {
        SelectCityFragment fragment = new SelectCityFragment();
        Bundle args = new Bundle();
        args.putString("provinceCode", provinceCode);
        args.putString("provinceName", provinceName);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host activity makes this cast throw ClassCastException, so the fragment
        // depends on SelectProvinceCityAreaAcitivity.
        acitivity = (SelectProvinceCityAreaAcitivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as the district screen, so both expose the same toolbar, list and
        // breadcrumb views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_city, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarVM.toolbar.setTitle("选择城市");
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acitivity.onBackPressed();
            }
        });
        adapter = new CommonListAdapter<CityModel, ItemSelectSSHBinding>(getContext()) {
            @Override
            public ItemSelectSSHBinding createBinding(LayoutInflater inflate) {
                return ItemSelectSSHBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemSelectSSHBinding itemSelectSSHBinding, CityModel cityModel, int position) {
                itemSelectSSHBinding.setText(cityModel.getName());
            }
        };
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter's current contents at the tapped position, so it
                // matches the row on screen.
                acitivity.onselectCity(adapter.getItem(position));
            }
        });
        // For provinceName "A" the breadcrumb reads "A >"; a missing argument yields "null >".
        binding.tvProvince.setText(getArguments().getString("provinceName") + " >");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built only here, after the view, which is why onDestroy must tolerate it still being
        // null.
        getCitys = new GetCitys();
        getCitys.setProvinceCode(getArguments().getString("provinceCode"));
        getCitys.execute(new DefaultSubscriber<List<City>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are only logged after the base handling; the list keeps its earlier
                // contents.
                Logger.e(e, "error");
            }

            @Override
            public void onNext(List<City> cities) {
                super.onNext(cities);
                // Clear-then-add means a second emission replaces the cities rather than
                // duplicating them.
                adapter.clear();
                adapter.addAll(new CityModelDataMapper().transform(cities));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unsubscribing when the fragment was destroyed before onActivityCreated created the
        // query.
        if (getCitys != null) {
            getCitys.unsubscribe();
        }
    }
}
