/*
 * Text view subclass that only adds the two-argument inflation constructor. Drawing passes
 * straight to the parent, and init adds no behavior of its own.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {


    public boolean initialized = false;


    public CustomTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }

    public final void init() {

    }

}
