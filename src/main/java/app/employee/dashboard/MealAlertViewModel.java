/*
 * Keeps one AlertItem and a DateUtils after rejecting null arguments; the context is checked but
 * never stored.
 */
package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.AlertItem;
import app.ui.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MealAlertViewModel extends BaseViewModel {
    public AlertItem mealAlert;
    public DateUtils dateUtils;

    public MealAlertViewModel(Context context, AlertItem mealAlert, DateUtils dateUtils) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // A null mealAlert ends in a NullPointerException under the parameter name clientsModel,
        // not mealAlert.
        if (mealAlert == null) {
            Intrinsics.checkNotNullParameter(null, "clientsModel");
            throw null;
        }
        if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        }
        this.mealAlert = mealAlert;
        this.dateUtils = dateUtils;
    }
}
