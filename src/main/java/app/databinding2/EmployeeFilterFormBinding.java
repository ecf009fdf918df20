/*
 * Abstract data-binding base for an employee filter form. A subclass passes the inflated views
 * into the constructor, which keeps the buttons, the icon and the three text inputs as final
 * fields. The click listener and the filter view model are supplied later through the two abstract
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.compliance.agency.ui.ReportFilterViewModel;
import app.ui.listener.OnViewClickListener;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

public abstract class EmployeeFilterFormBinding extends ViewDataBinding {
    /**
     * Not final, unlike the view fields below, so the listener and the model can be replaced after
     * construction.
     */
    public OnViewClickListener item;
    public ReportFilterViewModel data;
    public final FontSemiBoldButton saveButton;
    public final FontSemiBoldButton cancelButton;
    public final ImageView iconImage;
    public final FontRegularButton clearButton;
    public final FontRegularButton searchButton;
    public final FontRegularEditText filterInput;
    public final FontRegularButton resetButton;
    public final FontRegularEditText nameInput;
    public final FontRegularEditText amountInput;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given with
     * no null or type check, so callers must pass views already found under root.
     */
    public EmployeeFilterFormBinding(Object bindingComponent, View root, int localFieldCount, FontSemiBoldButton saveButton,
            FontSemiBoldButton cancelButton, ImageView iconImage, FontBoldText titleText,
            FontRegularButton clearButton, FontRegularButton searchButton, FontRegularEditText filterInput,
            FontRegularButton resetButton, FontRegularEditText nameInput, View separator,
            FontRegularEditText amountInput) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.filterInput = filterInput;
        this.resetButton = resetButton;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
    }

    /**
     * Left to subclasses, which decide how a new listener or model is applied to the views.
     */
    public abstract void setItem(OnViewClickListener item);

    public abstract void setData(ReportFilterViewModel data);
}
