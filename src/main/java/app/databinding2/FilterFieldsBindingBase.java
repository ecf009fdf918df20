package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

import app.ui.listener.OnViewClickListener;
import app.compliance.agency.ui.ReportFilterViewModel;

/**
 * Base binding for the filter fields layout; holds the bound views and variables.
 */
public abstract class FilterFieldsBindingBase extends ViewDataBinding {

    public final FontSemiBoldButton firstButton;
    public final FontSemiBoldButton secondButton;
    public final ImageView imageView;
    public final FontRegularButton thirdButton;
    public final FontRegularButton fourthButton;
    public final FontRegularEditText firstInput;
    public final FontRegularButton fifthButton;
    public final FontRegularEditText secondInput;
    public final FontRegularEditText thirdInput;
    public ReportFilterViewModel model;

    public OnViewClickListener clickHandler;

    public FilterFieldsBindingBase(Object component, View root, int localFieldCount, FontSemiBoldButton firstButton,
                                   FontSemiBoldButton secondButton,
                                   ImageView imageView,
                                   FontBoldText filterText,
                                   FontRegularButton thirdButton,
                                   FontRegularButton fourthButton,
                                   FontRegularEditText firstInput,
                                   FontRegularButton fifthButton,
                                   FontRegularEditText secondInput,
                                   View separator,
                                   FontRegularEditText thirdInput) {
        // localFieldCount is the number of observable registration slots handed to
        // ViewDataBinding.
        super(component, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstInput = firstInput;
        this.fifthButton = fifthButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }


    public abstract void setHandler(OnViewClickListener listener);

    public abstract void setModel(ReportFilterViewModel model);


}
