package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.AlertSummary;
import collections.util.f_2;

/**
 * Wraps one AlertSummary for display.
 */
public final class MealViolationViewModel extends BaseViewModel {
    public AlertSummary mealViolation;

    /**
     * The context is checked for null but not stored. Both arguments must be non-null.
     */
    public MealViolationViewModel(Context context, AlertSummary mealViolation) {
        if (context == null) {
            f_2.f("context");
            throw null;
        }
        if (mealViolation == null) {
            f_2.f("mealViolation");
            throw null;
        }
        this.mealViolation = mealViolation;
    }

}
