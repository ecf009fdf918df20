/*
 * Base type for a report filter form with confirm, reset, cancel and done buttons, a search icon
 * and two text inputs. A ReportFilterViewModel and a click listener drive the form. Concrete
 * subclasses supply both through the abstract setters and observe model fields in the slots that
 * the constructor reserves.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontSemiBoldButton;

import app.compliance.agency.ui.ReportFilterViewModel;
import app.ui.listener.OnViewClickListener;

public abstract class AbstractFilterBinding extends ViewDataBinding {
  public final FontSemiBoldButton confirmButton;

  public final FontSemiBoldButton resetButton;

  public final FontRegularButton cancelButton;

  public final ImageView searchIcon;

  public final FontRegularButton doneButton;

  public final FontRegularEditText firstInput;

  public final FontRegularEditText secondInput;

  public OnViewClickListener presenter;

  public ReportFilterViewModel viewModel;

  /**
   * filterText and separator are accepted but kept in no field. Every other view is stored under
   * its parameter name, so dropping or reordering a parameter changes which view each field holds.
   */
  public AbstractFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSemiBoldButton confirmButton, FontSemiBoldButton resetButton,
      FontRegularButton cancelButton, ImageView searchIcon, FontBoldText filterText,
      FontRegularButton doneButton, FontRegularEditText firstInput, View separator,
      FontRegularEditText secondInput) {
    // _localFieldCount sizes the observed-field slots; IncidentFilterFragmentBinding passes 5 and uses slots 0
    // to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.cancelButton = cancelButton;
    this.searchIcon = searchIcon;
    this.doneButton = doneButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  public abstract void setPresenter(OnViewClickListener presenter);

  public abstract void setViewModel(ReportFilterViewModel viewModel);
}
