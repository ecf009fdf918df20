/*
 * Wraps an AgencyInfo in a BaseViewModel so that layouts can bind to its public agency field.
 */
package app.employee.dashboard;

import android.content.Context;

import app.session.model.AgencyInfo;
import app.ui.base.BaseViewModel;

public final class  AgencyViewModel extends BaseViewModel {
    public AgencyInfo agency;

    public AgencyViewModel(Context context, AgencyInfo agency){
        this.agency = agency;
    }
}
