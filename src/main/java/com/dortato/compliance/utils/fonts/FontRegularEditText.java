/*
 * EditText whose constructor overrides any typeface from its XML attributes with the Regular font
 * file, loaded from the app's assets each time one is built.
 */
package com.dortato.compliance.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**A EditText for the font SourceSansPro-Regular.ttf
 */
public class FontRegularEditText extends EditText {

    public FontRegularEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceSansPro-Regular.ttf");
        this.setTypeface(typeface);
    }

}
