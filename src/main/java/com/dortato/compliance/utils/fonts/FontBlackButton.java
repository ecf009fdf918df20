/*
 * Button that, once built from its Context and XML attributes, replaces whatever typeface those
 * attributes gave it with the Black font read from the app's assets.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button for the font SourceSansPro-Black.ttf
 */
public final class FontBlackButton
extends Button
{
    public FontBlackButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Black.ttf");
        this.setTypeface(typeface);
    }

}
