package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularButton;

/**
 * Holds the three buttons. i is passed to ViewDataBinding as the number of local field ids.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final FontRegularButton firstButton;
    public final FontRegularButton secondButton;
    public final FontRegularButton thirdButton;

    public ActionButtonsBinding(Object dataBindingComponent, View view, int i, FontRegularButton fontRegularButton, FontRegularButton fontRegularButton2, FontRegularButton fontRegularButton3) {
        super(dataBindingComponent, view, i);
        this.firstButton = fontRegularButton;
        this.secondButton = fontRegularButton2;
        this.thirdButton = fontRegularButton3;
    }
}
