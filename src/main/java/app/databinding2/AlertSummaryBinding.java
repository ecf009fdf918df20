/*
 * Abstract data binding that holds the optional MealAlertViewModel for an alert summary layout;
 * the constructor only passes its arguments to ViewDataBinding, and subclasses implement
 * setAlertSummary.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.employee.dashboard.MealAlertViewModel;

public abstract class AlertSummaryBinding extends ViewDataBinding {

  @Nullable
  public MealAlertViewModel alertSummary;
  public AlertSummaryBinding(final Object bindingComponent, final View root,final int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);

  }

  public abstract void  setAlertSummary(@Nullable final MealAlertViewModel alertSummary);

}
