/*
 * Declares the abstract binding for an action form layout: it keeps final references to the form's
 * save, cancel, confirm and delete buttons, a photo image view, and note and description inputs,
 * and it has public slots for a click handler and a ViolationsViewModel. The constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding, then stores the
 * view references; how the two setters apply their values is left to a concrete subclass.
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

public abstract class ActionFormBinding extends ViewDataBinding {

    public OnViewClickListener clickHandler;
    public ViolationsViewModel viewModel;

    /**
     * Abstract, so each concrete binding decides how the handler is stored and when the views pick
     * it up.
     */
    public abstract void setClickHandler(OnViewClickListener clickHandler);

    public abstract void setViewModel(ViolationsViewModel viewModel);

    public ActionFormBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FontSemiBoldButton saveButton,
            FontSemiBoldButton cancelButton,
            FontRegularButton confirmButton,
            ImageView photoView,
            FontBoldText filterText,
            FontRegularButton deleteButton,
            FontRegularEditText noteInput,
            View separator,
            FontRegularEditText descriptionInput
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields, so it must
        // cover every local id a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.photoView = photoView;
        this.deleteButton = deleteButton;
        this.noteInput = noteInput;
        this.descriptionInput = descriptionInput;
    }
    public final FontSemiBoldButton saveButton;
    public final FontSemiBoldButton cancelButton;
    public final FontRegularButton confirmButton;
    public final ImageView photoView;
    public final FontRegularButton deleteButton;
    public final FontRegularEditText noteInput;
    public final FontRegularEditText descriptionInput;
}
