package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularButton;

/**
 * Holds the three buttons. localFieldCount is passed to ViewDataBinding as the number of local field ids.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final FontRegularButton firstButton;
    public final FontRegularButton secondButton;
    public final FontRegularButton thirdButton;

    public ActionButtonsBinding(Object dataBindingComponent, View view, int localFieldCount, FontRegularButton firstButton, FontRegularButton secondButton, FontRegularButton thirdButton) {
        super(dataBindingComponent, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
