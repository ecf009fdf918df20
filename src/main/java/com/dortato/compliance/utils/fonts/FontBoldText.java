/*
 * AppCompat TextView with only the Context-and-attributes constructor, which swaps its typeface
 * for the Bold font file loaded from the app's assets after the superclass applies them.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for the font SourceSansPro-Bold.ttf
 */
public final class FontBoldText extends AppCompatTextView {
    public FontBoldText(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Bold.ttf");
        this.setTypeface(typeface);
    }
}
