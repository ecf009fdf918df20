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
 * Base binding for the detail panel, typed as AbstractDetailBinding in the drawer binding. It
 * shares the drawer's ViolationsViewModel type.
 */
public abstract class AbstractDetailBinding extends ViewDataBinding {
  public final FontSemiBoldButton saveButton;

  public final FontSemiBoldButton cancelButton;

  public final FontRegularButton deleteButton;

  public final ImageView closeIcon;

  public final FontRegularButton addButton;

  public final FontRegularEditText searchEdit;

  public final FontRegularEditText descriptionInput;

  public final FontRegularButton submitButton;

  public final FontRegularEditText titleInput;

  public OnViewClickListener presenter;

  public ViolationsViewModel viewModel;

  /**
   * Views arrive by position. Pairs of the same type (two FontSemiBoldButton, three
   * FontRegularButton, three FontRegularEditText) can be swapped without a compile error.
   */
  public AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSemiBoldButton saveButton, FontSemiBoldButton cancelButton,
      FontRegularButton deleteButton, ImageView closeIcon, FontRegularButton addButton,
      FontRegularEditText searchEdit, FontBoldText headerText,
      FontRegularEditText descriptionInput, View divider, FontRegularButton submitButton,
      FontRegularEditText titleInput) {
    // Only view references are stored; presenter and viewModel stay null until the setters run.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.closeIcon = closeIcon;
    this.addButton = addButton;
    this.searchEdit = searchEdit;
    this.descriptionInput = descriptionInput;
    this.submitButton = submitButton;
    this.titleInput = titleInput;
  }

  public abstract void setPresenter(OnViewClickListener presenter);

  public abstract void setViewModel(ViolationsViewModel viewModel);
}
