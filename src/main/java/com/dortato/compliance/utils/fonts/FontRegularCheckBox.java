/*
 * AppCompat CheckBox that, right after construction from its Context and XML attributes, sets the
 * Regular font file from the app's assets as its label typeface.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A CheckBox for the font SourceSansPro-Regular.ttf
 */
public final class FontRegularCheckBox
        extends AppCompatCheckBox
{

    public FontRegularCheckBox(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.ttf");
        this.setTypeface(typeface);
    }

}
