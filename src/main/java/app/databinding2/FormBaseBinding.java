/*
 * Abstract data-binding base for a form layout with two edit texts, a check box and a submit
 * button inside a relative layout. Its binding variables are a LoginViewModel and a click
 * listener. Subclasses implement the two setters and get the views already picked out by the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.utils.fonts.FontBlackButton;
import com.dortato.compliance.utils.fonts.FontBlackText;
import com.dortato.compliance.utils.fonts.FontLightEditText;
import com.dortato.compliance.utils.fonts.FontRegularCheckBox;

public abstract class FormBaseBinding extends ViewDataBinding {

    // variables
    public OnViewClickListener presenter;

    public LoginViewModel viewModel;

    // views

    public final FontLightEditText firstEditText;
    public final FontLightEditText secondEditText;
    public final RelativeLayout containerLayout;
    public final FontRegularCheckBox checkBox;
    public final FontBlackButton submitButton;

    /**
     * The constructor keeps only five of the views passed in: the two edit texts, the relative
     * layout, the check box and the submit button. The remaining view arguments are not stored in
     * any field.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIconImageView, LinearLayout containerLayout,
                              FontLightEditText type1TextView, FontLightEditText type2TextView, FontBlackText titleTextView, ImageView imageView,
                              RelativeLayout relativeLayout, FontRegularCheckBox checkBoxText, FontBlackButton submitButtonText) {
        // The root view and the local field count go straight to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = type1TextView;
        this.secondEditText = type2TextView;
        // The containerLayout field takes the RelativeLayout argument, not the LinearLayout
        // parameter that shares its name.
        this.containerLayout = relativeLayout;
        this.checkBox = checkBoxText;
        this.submitButton = submitButtonText;
    }

    public abstract void setPresenter(OnViewClickListener presenter);

    public abstract void setViewModel(LoginViewModel viewModel);

}
