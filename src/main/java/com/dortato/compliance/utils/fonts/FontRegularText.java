/*
 * Text view built on CustomTextView that, after that superclass constructor runs with the given
 * Context and attributes, sets the Regular font from the app's assets.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.ui.util.CustomTextView;

/**
 * A TextView for the font SourceSansPro-Regular.ttf
 */
public final class FontRegularText
        extends CustomTextView
{

    public FontRegularText(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.ttf");
        this.setTypeface(typeface);
    }

}
