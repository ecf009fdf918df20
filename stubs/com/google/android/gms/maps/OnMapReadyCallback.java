// Stand-in for Google Play services' OnMapReadyCallback (play-services-maps, served by no registry here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
