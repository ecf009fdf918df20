// Stand-in for Google Play services' GoogleMap (play-services-maps, served by no registry here): draws no map,
// keeps the markers and the camera it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(null, 0f);

    GoogleMap() {}

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    /** Not part of the library: the markers added so far. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    /**
     * The camera jumps at once, so getCameraPosition gives the new target right away, while Play
     * services moves it over time.
     */
    public void animateCamera(CameraUpdate update) { cameraPosition = new CameraPosition(update.target, update.zoom); }
    public CameraPosition getCameraPosition() { return cameraPosition; }
}
