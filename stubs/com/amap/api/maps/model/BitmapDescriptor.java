// Stand-in for AMap's BitmapDescriptor, written from MapFragment: a marker icon, here the hue of
// the default marker.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
