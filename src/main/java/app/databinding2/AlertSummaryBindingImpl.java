package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.dortato.compliance.utils.fonts.FontRegularText;
import com.dortato.compliance.utils.fonts.FontSemiBoldText;

import app.employee.dashboard.MealAlertViewModel;

/**
 * Binds the alert title and report date from a MealAlertViewModel.
 */
public class AlertSummaryBindingImpl extends AlertSummaryBinding  {

  /**
   * All bits start set until the constructor's invalidateAll() sets them to 2.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final FontSemiBoldText alertTitle;
  public final FontRegularText reportDate;

  public AlertSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root){

    // One observed field, id 0, which is the alert summary model.
    super(bindingComponent, root, 1);
    // Three slots with no id map: 0 root, 1 title, 2 date; the casts below depend on this order.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.alertTitle = (FontSemiBoldText) bindings[1];
    this.alertTitle.setTag(null);
    this.reportDate = (FontRegularText) bindings[2];
    this.reportDate.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  /**
   * Bit 1 is set when the model changes or is replaced, and bit 2 by invalidateAll(); either one refreshes
   * both texts.
   */
  @Override
  public void executeBindings() {

    long dirtyFlagsLocal = 0;

    // Flags are read and cleared in one locked step, so a change that arrives during this pass
    // sets a bit again and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // The model is read once so the whole pass uses a single instance even if the setter runs
    // meanwhile.
    final MealAlertViewModel localAlertSummary = alertSummary;


    String reportDateString = null;
    String alertTitleString = null;

    // For example, after invalidateAll() the flags are 2, and 2 & 3 = 2, so the texts are written.
    final long alertSummaryDirty = dirtyFlagsLocal & 3;
    if (alertSummaryDirty != 0) {
      // With a null model both strings stay null and both views receive null text.
      if (localAlertSummary != null) {
        // read alertSummary.mealAlert.getAlertTitle()
        alertTitleString = String.valueOf(localAlertSummary.mealAlert.getAlertTitle());
        // read alertSummary.mealAlert.getReportingDate()
        final String alertSummaryMealAlertReportingDate = String.valueOf(
            localAlertSummary.mealAlert.getReportingDate());
        // read alertSummary.dateUtils.formatDate(8, mealAlert.reportingDate)
        reportDateString = localAlertSummary.dateUtils.formatDate(8,
            alertSummaryMealAlertReportingDate);
      }
    }
    if (alertSummaryDirty != 0) {
      TextViewBindingAdapter.setText(this.alertTitle, alertTitleString);
      TextViewBindingAdapter.setText(this.reportDate, reportDateString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 2 lies inside the mask of 3 in executeBindings(), so a full rebind always rewrites the texts.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    this.requestRebind();

  }

  /**
   * Local field 0 is the model that setAlertSummary registers under id 0.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAlertSummary((MealAlertViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the binding dirty; any other id is ignored and reports no change.
   */
  private boolean onChangeAlertSummary(final MealAlertViewModel objAlertSummary, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }


  /**
   * Registers the new model under local id 0 before storing it, then sets bit 1 so the next executeBindings()
   * re-reads it.
   */
  public void setAlertSummary(@Nullable final MealAlertViewModel alertSummary) {
    this.updateRegistration(0, alertSummary);
    this.alertSummary = alertSummary;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    this.notifyPropertyChanged(3);
    super.requestRebind();
  }

}
