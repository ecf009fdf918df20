/*
 * Holds the three views of a header row: a RelativeLayout, an icon ImageView and a semi-bold
 * label. It declares no variables or setters and passes the root and local field count unchanged
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontSemiBoldText;

public abstract class IconBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final ImageView iconView;
    public final FontSemiBoldText labelText;

    public IconBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout headerLayout, ImageView iconView, FontSemiBoldText labelText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
