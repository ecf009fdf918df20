// Stand-in for Google Play services' LatLng (play-services-maps, served by no registry here): a map coordinate.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored as given, while Play services clamps latitude to ±90 and wraps
     * longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
}
