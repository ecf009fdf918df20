// Stand-in for the loopeer shadow layout (com.loopeer.lib:shadow, served by no registry here): a plain FrameLayout
// that draws no shadow and keeps the radius it is given.
package com.loopeer.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {
    private float shadowRadius;

    public ShadowView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setShadowRadius(float radius) { shadowRadius = radius; invalidate(); }
    public float getShadowRadius() { return shadowRadius; }
}
