// Stand-in for MPAndroidChart's Easing (no registry serves the library): the easing curve of chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {}

    /** Quartic ease-in for the first half, ease-out for the second. */
    public static final EasingFunction EaseInOutQuart = t -> t < 0.5f ? 8f * t * t * t * t : 1f - 8f * (t - 1f) * (t - 1f) * (t - 1f) * (t - 1f);
}
