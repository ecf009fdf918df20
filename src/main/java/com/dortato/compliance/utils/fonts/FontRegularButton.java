/*
 * AppCompat Button that, right after construction from its Context and XML attributes, sets the
 * Regular font file from the app's assets as its typeface.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A Button for the font SourceSansPro-Regular.ttf
 */
public final class FontRegularButton extends AppCompatButton {


    public FontRegularButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.ttf");
        this.setTypeface(typeface);
    }
}
