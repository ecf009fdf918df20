/*
 * AppCompat Button whose constructor overrides any typeface from its XML attributes with the
 * SemiBold font file loaded from the app's assets.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class FontSemiBoldButton
        extends AppCompatButton
{

    public FontSemiBoldButton(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-SemiBold.ttf");
        this.setTypeface(typeface);
    }

}
