// Stand-in for MPAndroidChart's Utils (no registry serves the library): the unit conversion the app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {}

    /**
     * The system display density is used here, so there is no Utils.init step as in
     * MPAndroidChart.
     */
    public static float convertDpToPixel(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }
}
