/*
 * Base type for a data-bound detail form. It holds final references to the form's buttons, icon
 * and text inputs, plus a click listener and a ViolationsViewModel that concrete subclasses assign
 * through the two abstract setters. A subclass maps the inflated layout's views and passes them to
 * the constructor, then pushes listener and model values into those views.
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

public abstract class AbstractDetailBinding extends ViewDataBinding {
  public final FontSemiBoldButton saveButton;

  public final FontSemiBoldButton cancelButton;

  public final FontRegularButton clearButton;

  public final ImageView iconImage;

  public final FontRegularButton searchButton;

  public final FontRegularEditText filterInput;

  public final FontRegularEditText nameInput;

  public final FontRegularButton resetButton;

  public final FontRegularEditText amountInput;

  public OnViewClickListener presenter;

  public ViolationsViewModel viewModel;

  /**
   * Parameter names differ from the fields they fill: deleteButton becomes clearButton, addButton
   * becomes searchButton, descriptionInput becomes nameInput, submitButton becomes resetButton and
   * titleInput becomes amountInput. Match by position when changing a call site. headerText and
   * divider are accepted but kept in no field.
   */
  public AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSemiBoldButton saveButton, FontSemiBoldButton cancelButton,
      FontRegularButton deleteButton, ImageView closeIcon, FontRegularButton addButton,
      FontRegularEditText searchEdit, FontBoldText headerText,
      FontRegularEditText descriptionInput, View divider, FontRegularButton submitButton,
      FontRegularEditText titleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.clearButton = deleteButton;
    this.iconImage = closeIcon;
    this.searchButton = addButton;
    this.filterInput = searchEdit;
    this.nameInput = descriptionInput;
    this.resetButton = submitButton;
    this.amountInput = titleInput;
  }

  public abstract void setPresenter(OnViewClickListener presenter);

  public abstract void setViewModel(ViolationsViewModel viewModel);
}
