/*
 * Lists all provinces and reports the tapped one to the hosting selection activity, starting a
 * province, city and district picker. newInstance takes no input, since the province query needs
 * no code. onViewCreated creates the GetProvinces query, the adapter and the toolbar.
 * onActivityCreated then runs the query and appends the mapped provinces to the adapter. onDestroy
 * ends the subscription.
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
import cn.jalmetia.yilian.app.templatetab.model.ProvinceModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ProvinceModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.address.SelectProvinceCityAreaAcitivity;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.logistics.GetProvinces;
import cn.jalmetia.yilian.core.domain.model.Province;
import cn.jalmetia.yilian.databinding.FragmentSelectProvinceBinding;
import cn.jalmetia.yilian.databinding.ItemSelectSSHBinding;

import java.util.List;

public class SelectProvinceFragment extends Fragment {

    FragmentSelectProvinceBinding binding;
    /**
     * Filled by the query callback and read by the click listener, so both rely on it being built
     * in onViewCreated first.
     */
    private CommonListAdapter<ProvinceModel, ItemSelectSSHBinding> adapter;
    GetProvinces getProvinces;
    /**
     * Assigned in onAttach; serves both the toolbar's back action and the province selection
     * callback.
     */
    SelectProvinceCityAreaAcitivity acitivity;


    public static SelectProvinceFragment newInstance() {
        SelectProvinceFragment fragment = new SelectProvinceFragment();
        // The arguments bundle stays empty; nothing here reads from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is attached to any other activity type.
        acitivity = (SelectProvinceCityAreaAcitivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_province, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarVM.toolbar.setTitle("选择省份");
        binding.toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acitivity.onBackPressed();
            }
        });

        // Created with the view, so by onActivityCreated it is never null; it stays null in
        // onDestroy only when no view was ever created.
        getProvinces = new GetProvinces();

        adapter = new CommonListAdapter<ProvinceModel, ItemSelectSSHBinding>(getContext()) {
            @Override
            public ItemSelectSSHBinding createBinding(LayoutInflater inflate) {
                return ItemSelectSSHBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemSelectSSHBinding itemSelectSSHBinding, ProvinceModel province, int position) {
                itemSelectSSHBinding.setText(province.getName());
            }
        };
        binding.listView.setAdapter(adapter);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item at the tapped position is the ProvinceModel shown in that row.
                acitivity.onSelectProvince(adapter.getItem(position));
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the city and district screens, no onError is overridden here, so failures get
        // only DefaultSubscriber's own handling.
        getProvinces.execute(new DefaultSubscriber<List<Province>>() {

            @Override
            public void onNext(List<Province> provinces) {
                super.onNext(provinces);

                final List<ProvinceModel> provinceModelList = new ProvinceModelDataMapper().transform(provinces);
                // The adapter is not cleared first, so each emission appends; two emissions of the
                // same list would show every province twice.
                adapter.addAll(provinceModelList);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onViewCreated never ran and the query object was never built.
        if (getProvinces != null) {
            getProvinces.unsubscribe();
        }
    }
}
