package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

import app.employee.dashboard.EmployeeOvertimeViewModel;

/**
 * Base binding for a profile header; viewModel stays null until setViewModel runs.
 */
public abstract class AbstractProfileHeaderBinding extends ViewDataBinding {
  public final ImageView profileImage;

  public final FontBoldText nameText;

  public final View divider;

  public final RelativeLayout headerLayout;

  public final RelativeLayout infoLayout;

  public final FontRegularText firstLabel;

  public final FontRegularText secondLabel;

  public final FontRegularText thirdLabel;

  public final FontSemiBoldText statusText;

  public EmployeeOvertimeViewModel viewModel;

  /**
   * Views arrive by position. Four FontRegularText and three FontSemiBoldText parameters sit side
   * by side, so a reordering compiles but binds the wrong labels.
   */
  public AbstractProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, FontBoldText nameText, View divider, LinearLayout footerLayout,
      RelativeLayout headerLayout, RelativeLayout infoLayout, FontRegularText firstLabel,
      FontRegularText secondLabel, FontRegularText hintText, FontRegularText thirdLabel,
      FontSemiBoldText subtitleText, FontSemiBoldText captionText, FontSemiBoldText statusText) {
    // Only the assigned views below are reachable as fields from this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.statusText = statusText;
  }

  public abstract void setViewModel(EmployeeOvertimeViewModel viewModel);
}
