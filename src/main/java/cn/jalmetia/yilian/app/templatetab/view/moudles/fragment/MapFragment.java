/*
 * Shows one module's points of interest as red markers on an AMap map under a toolbar titled with
 * the module name. onCreate reads the arguments set by newInstance. onCreateView then builds
 * FragmentMapVM with the module id, this fragment as listener and the "from" flag, sets up the map
 * and asks the view model for points. The view model answers through getPoisListenner, which
 * places the markers and moves the camera. The markers are kept in markerList so a tap on the map
 * can close their info windows.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.FragmentMapBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.ModuleModel;
import cn.jalmetia.yilian.app.templatetab.model.PoiModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentMapVM;
import cn.jalmetia.yilian.app.view.BaseFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends BaseFragment<FragmentMapVM, FragmentMapBinding> implements FragmentMapVM.GetPoisListenner, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    ModuleModel moduleModel;
    private AMap aMap;
    /**
     * Static, so every instance shares it, and each placed point list overwrites it. It starts at
     * a fixed default coordinate.
     */
    public static LatLng CENTER = new LatLng(39.948244, 116.450497);
    /**
     * Holds every marker added by caculateCenter, in the order placed. onMapClick walks it to hide
     * open info windows. Markers are only ever added to it.
     */
    List<Marker> markerList = new ArrayList<Marker>();

    public MapFragment() {
    }

    /**
     * The module travels as a Serializable under "moduleModel" and the flag under "from". onCreate
     * and onCreateView read these same keys, so the fragment must be created through this method.
     */
    public static MapFragment newInstance(ModuleModel moduleModel, boolean isFromMain) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        args.putSerializable("moduleModel", moduleModel);
        args.putBoolean("from", isFromMain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when there are no arguments, but onCreateView requires it.
            moduleModel = (ModuleModel) getArguments().getSerializable("moduleModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isFromMain = getArguments().getBoolean("from");
        setViewModel(new FragmentMapVM(moduleModel.getId(), this, isFromMain));
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false));
        getBinding().toolbar.toolbar.setTitle(moduleModel.getName());
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        getBinding().setModel(getViewModel());
        // The map must be fetched before getPois, because the reply handler adds markers to aMap.
        setUpMapIfNeeded();
        getViewModel().getPois();
        return getBinding().getRoot();
    }

    AMapOptions aOptions;

    @Override
    public void getPoisListenner(List<PoiModel> poiModelList) {
        caculateCenter(poiModelList);
    }

    /**
     * For two or more points, the loop tracks the extreme latitudes and longitudes, adds a marker
     * per point with its address wrapped by getNip as snippet, and feeds every point into the
     * bounds builder. The centre is the midpoint of the extremes: latitudes 39.90 and 40.00 give
     * 39.95. A single point gets one marker showing its unwrapped address and leaves the centre at
     * 0,0. A null or empty list returns without touching the map.
     */
    private void caculateCenter(List<PoiModel> poiModelList) {
        double centerLat = 0;
        double centerLng = 0;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (poiModelList != null && poiModelList.size() > 0) {
            // All four extremes start from the first point, so the comparisons have a real
            // starting value. The loop then visits index 0 again.
            double latLargets = poiModelList.get(0).getLat(), latSmallest = latLargets, lngLargest = poiModelList.get(0).getLng(), lngSmallest = lngLargest;
            if (poiModelList.size() > 1) {
                for (int i = 0; i < poiModelList.size(); i++) {
                    if (poiModelList.get(i).getLat() > latLargets) latLargets = poiModelList.get(i).getLat();
                    if (poiModelList.get(i).getLng() > lngLargest) lngLargest = poiModelList.get(i).getLng();
                    if (poiModelList.get(i).getLat() < latSmallest) latSmallest = poiModelList.get(i).getLat();
                    if (poiModelList.get(i).getLng() < lngSmallest) lngSmallest = poiModelList.get(i).getLng();
                    Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(poiModelList.get(i).getLat(), poiModelList.get(i).getLng())).title(poiModelList.get(i).getName()).snippet(getNip(poiModelList.get(i).getAddress()))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                    markerList.add(marker);
                    builder.include(new LatLng(poiModelList.get(i).getLat(), poiModelList.get(i).getLng()));
                }
                centerLat = (latLargets + latSmallest) / 2;
                centerLng = (lngLargest + lngSmallest) / 2;
            } else if (poiModelList.size() == 1) {
                builder.include(new LatLng(poiModelList.get(0).getLat(), poiModelList.get(0).getLng()));
                Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(poiModelList.get(0).getLat(), poiModelList.get(0).getLng())).title(poiModelList.get(0).getName()).snippet(poiModelList.get(0).getAddress())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                markerList.add(marker);
            }
            CENTER = new LatLng(centerLat, centerLng);
            // Places the camera at CENTER with zoom 20, tilt 0.2 and bearing 30.
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(CENTER,
                            20,
                            0.2f,
                            30)), null);
            LatLngBounds bounds = builder.build();
            // This second move replaces the first one. It fits the bounds of all placed points
            // with 300 pixels of padding, so the bounds decide the visible area.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getViewModel().unsubscribe();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMapIfNeeded() {
        // Runs once; later calls keep the first map and its listeners. It needs the inflated
        // layout to hold a SupportMapFragment with id map, found through the child fragment
        // manager.
        if (aMap == null) {
            aMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMap();
            aOptions = new AMapOptions();
            aOptions.zoomGesturesEnabled(true);// 允许通过手势缩放地图
            aOptions.scrollGesturesEnabled(true);// 允许通过手势移动地图
            aOptions.tiltGesturesEnabled(false);// 禁止通过手势倾斜地图
            aMap.setOnMarkerClickListener(this);
            aMap.setOnMapClickListener(this);
        }
    }


    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.moveCamera(update);
    }


    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (aMap != null) {
            marker.showInfoWindow();
        }
        return false;
    }


    @Override
    public void onMapClick(LatLng point) {
        if (aMap != null) {
            if (markerList != null && markerList.size() > 0) {
                for (int i = 0; i < markerList.size(); i++) {
                    if (markerList.get(i).isInfoWindowShown()) {
                        markerList.get(i).hideInfoWindow();
                    }
                }
            }
        }

    }

    /**
     * 每15个字符插入\n，自动换行
     */
    private String getNip(String address) {
        // Breaks the address into lines of 15 characters. After each insert, the next position
        // skips the 15 characters plus the new line. For example, a 40-character address gets
        // breaks at 15 and 31, leaving lines of 15, 15 and 10 characters. An address of 15
        // characters or fewer comes back unchanged, and the address must not be null, since the
        // StringBuilder constructor throws on null.
        int n = 15;
        StringBuilder s = new StringBuilder(address);
        int index = n;
        while (index < s.length()) {
            s.insert(index, "\n");
            index += n + 1;
        }
        return s.toString();
    }
}
