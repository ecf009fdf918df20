/*
 * Pairs one IncidentSummary with a DateUtils instance inside a BaseViewModel; the constructor
 * stores both in public fields that callers and bindings read directly.
 */
package app.employee.dashboard;

import android.content.Context;

import app.incident.model.IncidentSummary;
import app.ui.base.BaseViewModel;
import app.ui.util.DateUtils;

public final class ClientsDateViewModel extends BaseViewModel {
    public IncidentSummary clientsModel;
    public DateUtils dateUtils;

    public ClientsDateViewModel(Context context, IncidentSummary clientsModel, DateUtils dateUtils){
        this.clientsModel = clientsModel;
        this.dateUtils = dateUtils;
    }
}
