// Stand-in for Google Play services' SupportMapFragment (com.google.android.gms:play-services-maps, served by no
// registry here): a fragment with an empty view whose map is ready at once; the map keeps what it is given.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    /**
     * getMapAsync hands this map to the callback before returning, while Play services calls back
     * later, on the main thread.
     */
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Hands the fragment's one map to the callback. */
    public void getMapAsync(OnMapReadyCallback callback) { callback.onMapReady(map); }
}
