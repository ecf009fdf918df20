/*
 * Base data-binding class for the filter dialog. A concrete binding maps the layout's views and
 * passes them to the constructor, which stores all of them except filterText and separator. The
 * viewModel and presenter variables are written by subclass implementations of the two abstract
 * setters, and the constructor's parameter order fixes how subclasses must pass the mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

import app.employee.dashboard.ViolationsViewModel;
import app.ui.listener.OnViewClickListener;

/**
 * Base binding for the filter dialog layout; holds the bound views and variables.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    public final FontSemiBoldButton saveButton;
    public final FontSemiBoldButton cancelButton;
    public final ImageView closeIcon;
    public final FontRegularButton addButton;
    public final FontRegularButton deleteButton;
    public final FontRegularEditText searchEdit;
    public final FontRegularButton clearButton;
    public final FontRegularEditText startDateEdit;
    public final FontRegularEditText endDateEdit;
    /**
     * viewModel and presenter stay null until a subclass setter writes them.
     */
    public ViolationsViewModel viewModel;

    public OnViewClickListener presenter;

    public DialogBaseBinding(Object component, View root, int localFieldCount, FontSemiBoldButton saveButton,
                             FontSemiBoldButton cancelButton,
                             ImageView closeIcon,
                             FontBoldText filterText,
                             FontRegularButton addButton,
                             FontRegularButton deleteButton,
                             FontRegularEditText searchEdit,
                             FontRegularButton clearButton,
                             FontRegularEditText startDateEdit,
                             View separator,
                             FontRegularEditText endDateEdit) {
        // The view arguments are stored exactly as given, with no null checks.
        super(component, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.startDateEdit = startDateEdit;
        this.endDateEdit = endDateEdit;
    }


    public abstract void setPresenter(OnViewClickListener presenter);

    public abstract void setViewModel(ViolationsViewModel viewModel);


}
