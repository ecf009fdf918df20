/*
 * Abstract data binding for a dashboard layout that keeps references to its buttons, icons,
 * layouts, list and text views, plus a MealViolationsViewModel and an OnViewClickListener that
 * concrete subclasses set through the two abstract setters. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then copies each received view into
 * its final field and links the optional header binding as a contained binding.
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
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.employee.dashboard.MealViolationsViewModel;
import app.ui.listener.OnViewClickListener;

public abstract class DashboardBinding extends ViewDataBinding {
  @Nullable
  public final FontRegularButton firstButton;
  @Nullable
  public final FontRegularButton secondButton;
  @Nullable
  public final FontRegularButton thirdButton;
  @Nullable
  public final AbstractToolbarWithFilterBinding headerBinding;
  @Nullable
  public final ImageView firstIcon;
  @Nullable
  public final ImageView secondIcon;
  @Nullable
  public final LinearLayout leftLayout;
  @Nullable
  public final RelativeLayout rightLayout;
  @Nullable
  public final RecyclerView recyclerView;
  @Nullable
  public final FontRegularText titleText;
  @Nullable
  public final FontRegularText subtitleText;
  @Nullable
  public final FontBoldText boldTitle;
  @Nullable
  public final FontBoldText boldSubtitle;
  @Nullable
  public final FontRegularText labelText;
  @Nullable
  public final FontBoldText boldLabel;
  @Nullable
  public final FontRegularText footerText;
  


  /**
   * Public and non-final, so it starts null; this class never writes it itself.
   */
  @Nullable public MealViolationsViewModel viewModel;

  @Nullable public OnViewClickListener itemAdapter;

  /**
   * Abstract setter for the model; the implementation decides how the change is observed and
   * rebound.
   */
  public abstract void setViewModel(@Nullable final MealViolationsViewModel viewModel);

  public abstract void setItemAdapter(@Nullable final OnViewClickListener itemAdapter);

  /**
   * localFieldCount goes to ViewDataBinding as the number of local field ids a subclass may
   * register; super must run first, so the view fields are assigned only afterwards.
   */
  public DashboardBinding(final Object bindingComponent, final View root,
      final int localFieldCount, @NonNull final FontRegularButton firstButton,
      @NonNull final FontRegularButton secondButton,
      @NonNull final FontRegularButton thirdButton,
      @NonNull final LinearLayout buttonLayout,
      @Nullable final AbstractToolbarWithFilterBinding headerBinding,
      @NonNull final ImageView firstIcon,
      @NonNull final ImageView secondIcon,
      @NonNull final RelativeLayout container,
      @NonNull final LinearLayout leftLayout,
      @NonNull final RelativeLayout rightLayout,
      @NonNull final RecyclerView recyclerView,
      @NonNull final FontRegularText titleText,
      @NonNull final FontRegularText subtitleText,
      @NonNull final FontBoldText boldTitle,
      @NonNull final FontBoldText boldSubtitle,
      @NonNull final FontRegularText labelText,
      @NonNull final FontBoldText boldLabel,
      @NonNull final FontRegularText footerText,
      @NonNull final FontBoldText boldFooter){
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.headerBinding = headerBinding;
    // The header gets this binding written into its mContainingBinding field only when it is present; a null header
    // leaves nothing to link.
    if(this.headerBinding!=null)setContainedBinding(this.headerBinding);
    // The remaining views are copied into their same-named fields; a null view would simply be
    // stored, since no check is made.
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.boldTitle = boldTitle;
    this.boldSubtitle = boldSubtitle;
    this.labelText = labelText;
    this.boldLabel = boldLabel;
    this.footerText = footerText;
  }

}
