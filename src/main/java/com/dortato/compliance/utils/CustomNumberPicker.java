/*
 * Restyles the text field of a NumberPicker. Each addView overload adds the child as usual and
 * then calls applyFontStyle, which gives an EditText child the regular font, a size of 15 and the
 * black colour; other children are left unchanged.
 */
package com.dortato.compliance.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dortato.compliance.R;

/**
 * NumberPicker that applies the SourceSansPro-Regular font, a fixed text size and colour to its input field.
 */
public class CustomNumberPicker extends NumberPicker {

    public Typeface typeface;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyFontStyle(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setTypeface(typeface);
            ((EditText) view).setTextSize(15F);
            ((EditText) view).setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        applyFontStyle(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The font is read from assets on each of these calls and kept in typeface; the
        // one-argument addView reuses the last font stored there.
        this.typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceSansPro-Regular.ttf");
        applyFontStyle(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        this.typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceSansPro-Regular.ttf");
        applyFontStyle(child);
    }
}
