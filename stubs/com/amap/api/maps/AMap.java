// Stand-in for AMap's AMap, written from MapFragment. There is no map drawing here (the real SDK's
// native libraries load only on a phone): the map keeps the markers it is given
// (getMapScreenMarkers) and the camera it is moved to (getCameraPosition), and shows each marker
// as a line of text in its SupportMapFragment's view. Tapping a line is a marker click (its info
// window, title and snippet, opens unless the listener consumes the click); tapping elsewhere is a
// map click at the camera's target.
package com.amap.api.maps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Host {
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private Marker infoWindowMarker;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private LinearLayout view;

    AMap() {
    }

    /** The view the markers are shown in, or null when the fragment has none. */
    void attach(LinearLayout view) {
        this.view = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMapClickListener != null) {
                        onMapClickListener.onMapClick(camera.target);
                    }
                }
            });
        }
        render();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        render();
        return marker;
    }

    /**
     * Returns every added marker whatever the camera shows, while AMap's own method returns only
     * the markers inside the visible screen area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * A bounds update centres the camera on the bounds and, when the view has a size, zooms so the
     * bounds fit inside the padding (a single point gets the closest zoom).
     */
    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
            return;
        }
        LatLngBounds bounds = update.bounds;
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        float zoom = camera.zoom;
        if (view != null && view.getWidth() > 2 * update.padding && view.getHeight() > 2 * update.padding) {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            double fit = Math.min((view.getWidth() - 2 * update.padding) * 360 / (256 * lngSpan),
                    (view.getHeight() - 2 * update.padding) * 360 / (256 * latSpan));
            zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
        }
        camera = new CameraPosition(center, zoom, camera.tilt, camera.bearing);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    @Override
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        render();
    }

    @Override
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    private void render() {
        if (view == null) {
            return;
        }
        view.removeAllViews();
        for (final Marker marker : markers) {
            TextView line = new TextView(view.getContext());
            line.setPadding(24, 16, 24, 16);
            line.setText(marker.isInfoWindowShown() ? marker.getTitle() + "\n" + marker.getSnippet() : marker.getTitle());
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                        marker.showInfoWindow();
                    }
                }
            });
            view.addView(line);
        }
    }
}
