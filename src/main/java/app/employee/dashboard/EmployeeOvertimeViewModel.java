/*
 * Keeps an OvertimeEmployee model and a DateUtils after rejecting null arguments; the context is
 * checked but never stored.
 */
package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.OvertimeEmployee;
import app.ui.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeOvertimeViewModel extends BaseViewModel {
    public OvertimeEmployee overtimeModel;
    public DateUtils dateUtils;

    public EmployeeOvertimeViewModel(Context context, OvertimeEmployee empOtModel, DateUtils dateUtils) {
        // Checks run in the order context, empOtModel, dateUtils; the first null one ends in a
        // NullPointerException naming it, before any field is assigned.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (empOtModel == null) {
            Intrinsics.checkNotNullParameter(null, "empOtModel");
            throw null;
        }
        if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        }
        this.overtimeModel = empOtModel;
        this.dateUtils = dateUtils;
    }
}
