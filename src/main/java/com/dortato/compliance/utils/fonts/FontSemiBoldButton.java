package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import e.b.q.f_2;

public final class FontSemiBoldButton
        extends f_2
{

    public FontSemiBoldButton(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        // The typeface is applied after super, so it replaces any XML-set typeface.
        Typeface familyName = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-SemiBold.ttf");
        this.setTypeface(familyName);
    }

}
