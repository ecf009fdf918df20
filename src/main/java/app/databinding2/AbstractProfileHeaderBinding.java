/*
 * Base type for an employee overtime header card. It shows an avatar, a name, a client, a date
 * range, an ID, an employee count and two overtime totals, all bound to an
 * EmployeeOvertimeViewModel. Only the view model has a setter; unlike the other form bindings
 * here, no click listener is held.
 */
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

public abstract class AbstractProfileHeaderBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final FontBoldText nameText;

  public final View ot1Layout;

  public final RelativeLayout ot2Layout;

  public final RelativeLayout ot2InfoLayout;

  public final FontRegularText clientNameText;

  public final FontRegularText dateRangeText;

  public final FontRegularText dortaToIdText;

  public final FontSemiBoldText ot2TotalText;

  public final LinearLayout llFirst;

  public final FontRegularText txtEmpCount;

  public final FontSemiBoldText txtOt1;

  public final FontSemiBoldText txtOt2;

  public EmployeeOvertimeViewModel viewModel;

  /**
   * Most parameters land in differently named fields: divider fills ot1Layout, headerLayout fills
   * ot2Layout, infoLayout fills ot2InfoLayout, footerLayout fills llFirst, statusText fills
   * ot2TotalText and thirdLabel fills dortaToIdText. subtitleText and captionText become txtOt1
   * and txtOt2. Match arguments by position, not by name, when editing the call site.
   */
  public AbstractProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, FontBoldText nameText, View divider, LinearLayout footerLayout,
      RelativeLayout headerLayout, RelativeLayout infoLayout, FontRegularText firstLabel,
      FontRegularText secondLabel, FontRegularText hintText, FontRegularText thirdLabel,
      FontSemiBoldText subtitleText, FontSemiBoldText captionText, FontSemiBoldText statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = profileImage;
    this.nameText = nameText;
    this.ot1Layout = divider;
    this.ot2Layout = headerLayout;
    this.ot2InfoLayout = infoLayout;
    this.clientNameText = firstLabel;
    this.dateRangeText = secondLabel;
    this.dortaToIdText = thirdLabel;
    this.ot2TotalText = statusText;
    this.llFirst = footerLayout;
    this.txtEmpCount = hintText;
    this.txtOt1 = subtitleText;
    this.txtOt2 = captionText;
  }

  public abstract void setViewModel(EmployeeOvertimeViewModel viewModel);
}
