/*
 * Wraps one AlertSummary after checking that neither it nor the context is null; a null argument
 * ends in a NullPointerException naming the parameter, and the context is not stored.
 */
package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.AlertSummary;
import kotlin.jvm.internal.Intrinsics;

public final class MealViolationViewModel extends BaseViewModel {
    public AlertSummary mealViolation;

    public MealViolationViewModel(Context context, AlertSummary mealViolation) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (mealViolation == null) {
            Intrinsics.checkNotNullParameter(null, "mealViolation");
            throw null;
        }
        this.mealViolation = mealViolation;
    }

}
