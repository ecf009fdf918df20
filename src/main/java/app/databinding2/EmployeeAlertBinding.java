/*
 * Abstract data binding for an employee alerts screen: it keeps the profile icon, title, list,
 * optional header binding and four labels, plus the MealAlertsViewModel that subclasses assign
 * through setViewModel. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and then stores the views, linking the header as a contained binding
 * when it is not null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.compliance.utils.fonts.FontBoldText;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.employee.dashboard.MealAlertsViewModel;

public abstract class EmployeeAlertBinding extends ViewDataBinding {

  @Nullable
  public final ImageView icon;
  @Nullable
  public final FontBoldText title;
  @Nullable
  public final RecyclerView recyclerView;
  /**
   * Included toolbar-with-filter header; null is accepted here and skips the containment link.
   */
  @Nullable
  public final AbstractToolbarWithFilterBinding header;
  @Nullable
  public final FontRegularText firstLabel;
  @Nullable
  public final FontRegularText secondLabel;
  @Nullable
  public final FontRegularText thirdLabel;
  @Nullable
  public final FontRegularText fourthLabel;
  @Nullable
  public final FontRegularText txtOt1;
  


  /**
   * Non-final and unset by this class, so it is null until a subclass writes it.
   */
  @Nullable public MealAlertsViewModel viewModel;

  public abstract void setViewModel(@Nullable final MealAlertsViewModel viewModel);

  public EmployeeAlertBinding(final Object bindingComponent, final View root,
      final int localFieldCount, @NonNull  ImageView icon,
      @NonNull final FontBoldText title,
  @NonNull final RecyclerView recyclerView,
  @Nullable final AbstractToolbarWithFilterBinding header,
      @NonNull final LinearLayout llFirst,
      @NonNull final RelativeLayout mainLayout,
      @NonNull final FontRegularText firstLabel,
      @NonNull final FontRegularText secondLabel,
      @NonNull final FontRegularText empCountText,
      @NonNull final FontRegularText thirdLabel,
      @NonNull final FontRegularText fourthLabel){
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
    this.recyclerView = recyclerView;

    this.header = header;
    // Only a present header gets this binding written into its mContainingBinding field.
    if(this.header!=null)setContainedBinding(this.header);

    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    // The constructor parameter empCountText lands in txtOt1, not in a field of its own name.
    this.txtOt1 = empCountText;
  }

}
