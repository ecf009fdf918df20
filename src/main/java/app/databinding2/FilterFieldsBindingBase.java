/*
 * Holds the views and variables of the filter fields layout: save, cancel and close controls,
 * client, department and type buttons, and three text inputs. The constructor stores these nine
 * views; the filterText and separator arguments are accepted but not kept. Setting the model and
 * click handler is left to a subclass.
 */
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

    public final FontSemiBoldButton saveButton;
    public final FontSemiBoldButton cancelButton;
    public final ImageView closeIcon;
    public final FontRegularButton clientButton;
    public final FontRegularButton departmentButton;
    public final FontRegularEditText firstInput;
    public final FontRegularButton typeButton;
    public final FontRegularEditText secondInput;
    public final FontRegularEditText thirdInput;
    /**
     * Filter state for the layout; public so a subclass's binding pass can read it.
     */
    public ReportFilterViewModel model;

    /**
     * Stored for a subclass to attach to the views; nothing in this class reads it.
     */
    public OnViewClickListener clickHandler;

    public FilterFieldsBindingBase(Object component, View root, int localFieldCount, FontSemiBoldButton saveButton,
                                   FontSemiBoldButton cancelButton,
                                   ImageView closeIcon,
                                   FontBoldText filterText,
                                   FontRegularButton clientButton,
                                   FontRegularButton departmentButton,
                                   FontRegularEditText firstInput,
                                   FontRegularButton typeButton,
                                   FontRegularEditText secondInput,
                                   View separator,
                                   FontRegularEditText thirdInput) {
        // localFieldCount tells the parent how many observable slots to track.
        super(component, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.clientButton = clientButton;
        this.departmentButton = departmentButton;
        this.firstInput = firstInput;
        this.typeButton = typeButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }


    /**
     * Implementations are expected to store the handler and request a rebind so the click wiring
     * is applied.
     */
    public abstract void setHandler(OnViewClickListener listener);

    public abstract void setModel(ReportFilterViewModel model);


}
