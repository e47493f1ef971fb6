// Stand-in for AMap's Marker, written from MapFragment: a marker placed on an AMap; at most one
// marker of a map shows its info window (title and snippet) at a time.
package com.amap.api.maps.model;

public final class Marker {
    /** The map's side of a marker: which marker shows its info window. */
    public interface Host {
        void showInfoWindow(Marker marker);

        Marker getInfoWindowMarker();
    }

    private final Host host;
    private final MarkerOptions options;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) {
            host.showInfoWindow(null);
        }
    }

    public boolean isInfoWindowShown() {
        return host.getInfoWindowMarker() == this;
    }
}
