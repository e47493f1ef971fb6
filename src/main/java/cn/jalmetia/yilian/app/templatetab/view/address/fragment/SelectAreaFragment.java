/*
 * Shows the districts of one city as a tappable list and hands the chosen one to the hosting
 * selection activity. newInstance packs the city code plus the city and province names into the
 * arguments. onViewCreated uses them to build the toolbar, the list adapter and the breadcrumb.
 * onActivityCreated, which runs after the view exists, starts the GetAreas query, and its results
 * fill the adapter. The adapter is shared by the click listener and the query callback, and
 * onDestroy ends the query's subscription.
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
import cn.jalmetia.yilian.app.templatetab.model.AreaModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.AreaModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.address.SelectProvinceCityAreaAcitivity;
import cn.jalmetia.yilian.core.domain.interactor.DefaultSubscriber;
import cn.jalmetia.yilian.core.domain.interactor.logistics.GetAreas;
import cn.jalmetia.yilian.core.domain.model.Area;
import cn.jalmetia.yilian.databinding.FragmentSelectCityBinding;
import cn.jalmetia.yilian.databinding.ItemSelectSSHBinding;

import com.orhanobut.logger.Logger;

import java.util.List;

public class SelectAreaFragment extends Fragment {

    FragmentSelectCityBinding binding;
    CommonListAdapter<AreaModel, ItemSelectSSHBinding> adapter;
    GetAreas getAreas;
    /**
     * Host activity, set in onAttach and used both for back navigation and to receive the chosen
     * area.
     */
    SelectProvinceCityAreaAcitivity acitivity;

    /**
     * Only cityCode drives the query; the two names only feed the breadcrumb text, and a null name
     * later prints as "null".
     */
    public static SelectAreaFragment newInstance(String cityCode, String cityName, String provinceName) {
        SelectAreaFragment fragment = new SelectAreaFragment();
        Bundle args = new Bundle();
        args.putString("cityCode", cityCode);
        args.putString("cityName", cityName);
        args.putString("provinceName", provinceName);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other host, so this fragment only works
        // inside SelectProvinceCityAreaAcitivity.
        acitivity = (SelectProvinceCityAreaAcitivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the city screen's layout; the binding is kept so onViewCreated can reach the
        // toolbar, list and breadcrumb views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_city, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarVM.toolbar.setTitle("选择区县");

        binding.toolbarVM.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acitivity.onBackPressed();
            }
        });
        adapter = new CommonListAdapter<AreaModel, ItemSelectSSHBinding>(getContext()) {
            @Override
            public ItemSelectSSHBinding createBinding(LayoutInflater inflate) {
                return ItemSelectSSHBinding.inflate(inflate);
            }

            @Override
            public void bindDate(ItemSelectSSHBinding itemSelectSSHBinding, AreaModel areaModel, int position) {
                itemSelectSSHBinding.setText(areaModel.getName());
            }
        };
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list, so the model handed over is the one
                // shown in the tapped row.
                acitivity.onSelectArea(adapter.getItem(position));
            }
        });
        String cityName = getArguments().getString("cityName");
        String provinceName = getArguments().getString("provinceName");
        // For provinceName "A" and cityName "B" the breadcrumb reads "A > B >", showing the two
        // levels already chosen.
        binding.tvProvince.setText(provinceName + " > " + cityName + " >");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than with the view, so it stays null if the fragment is destroyed
        // before this callback; onDestroy checks for that.
        getAreas = new GetAreas();
        getAreas.setCityCode(getArguments().getString("cityCode"));

        getAreas.execute(new DefaultSubscriber<List<Area>>() {
            @Override
            public void onError(Throwable e) {
                // On failure the adapter is left untouched, so on first load the list stays empty.
                super.onError(e);
                Logger.e(e, "error");
            }

            @Override
            public void onNext(List<Area> areas) {
                super.onNext(areas);
                // Clearing first makes each emission replace the shown districts instead of
                // appending to them.
                adapter.clear();
                adapter.addAll(new AreaModelDataMapper().transform(areas));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getAreas is null when onActivityCreated never ran, so the guard avoids a
        // NullPointerException.
        if (getAreas != null) {
            getAreas.unsubscribe();
        }
    }
}
