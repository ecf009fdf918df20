/*
 * AppCompat TextView that, right after construction from its Context and XML attributes, replaces
 * whatever typeface those gave it with the SemiBold font from assets.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for the font SourceSansPro-SemiBold.ttf
 */
public final class FontSemiBoldText
        extends AppCompatTextView
{
    public FontSemiBoldText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-SemiBold.ttf");
        this.setTypeface(typeface);
    }
}
