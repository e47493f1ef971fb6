// Stand-in for AMap's AMapOptions, written from MapFragment: the gesture settings it is given.
package com.amap.api.maps;

public final class AMapOptions {
    /**
     * Only stored; AMap's own options set the map's gestures.
     */
    private boolean zoomGestures = true, scrollGestures = true, tiltGestures = true;

    public AMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
        return this;
    }

    public AMapOptions scrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        return this;
    }

    public AMapOptions tiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
        return this;
    }
}
