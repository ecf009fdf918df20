/*
 * AppCompat TextView that, right after construction from its Context and XML attributes, swaps its
 * typeface for the Black font file loaded from the app's assets.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for the font SourceSansPro-Black.ttf
 */
public final class FontBlackText
extends AppCompatTextView
{
    public FontBlackText(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Black.ttf");
        this.setTypeface(typeface);
    }

}
