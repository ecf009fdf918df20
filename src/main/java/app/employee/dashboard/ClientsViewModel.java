package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.incident.model.EmployeeAlert;
import app.ui.util.DateUtils;
import collections.util.f_2;

/**
 * Holds one employee alert and the DateUtils used to format it.
 */
public final class ClientsViewModel extends BaseViewModel {
    public EmployeeAlert clientsModel;
    public DateUtils dateUtils;

    /**
     * The context is checked for null but not kept. A null alert reports the name "clientsModel".
     */
    public ClientsViewModel(Context context, DateUtils dateUtils, EmployeeAlert empAlertsModel) {
        if (context == null) {
            f_2.f("context");
            throw null;
        }
        if (dateUtils == null) {
            f_2.f("dateUtils");
            throw null;
        }
        if (empAlertsModel == null) {
            f_2.f("clientsModel");
            throw null;
        }
        this.dateUtils = dateUtils;
        this.clientsModel = empAlertsModel;
    }
}
