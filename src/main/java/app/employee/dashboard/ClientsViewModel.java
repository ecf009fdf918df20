/*
 * Keeps an EmployeeAlert model and a DateUtils after rejecting null arguments; the context is
 * checked but never stored.
 */
package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.EmployeeAlert;
import app.ui.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ClientsViewModel extends BaseViewModel {
    public EmployeeAlert clientsModel;
    public DateUtils dateUtils;

    public ClientsViewModel(Context context, DateUtils dateUtils, EmployeeAlert empAlertsModel) {
        // A null argument ends construction in a NullPointerException naming it; the alert model
        // is named clientsModel, not empAlertsModel, and no field is assigned before all three
        // checks pass.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (dateUtils == null) {
            Intrinsics.checkNotNullParameter(null, "dateUtils");
            throw null;
        }
        if (empAlertsModel == null) {
            Intrinsics.checkNotNullParameter(null, "clientsModel");
            throw null;
        }
        this.dateUtils = dateUtils;
        this.clientsModel = empAlertsModel;
    }
}
