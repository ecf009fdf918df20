/*
 * Wraps one IncidentType, rejecting a null context or incidentCount with a NullPointerException
 * that names the parameter; the context is checked but never stored.
 */
package app.employee.dashboard;

import android.content.Context;

import app.ui.base.BaseViewModel;
import app.reports.model.IncidentType;
import kotlin.jvm.internal.Intrinsics;

public final class IncidentCountViewModel extends BaseViewModel {
    public IncidentType incidentCount;

    public IncidentCountViewModel(Context context, IncidentType incidentCount) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (incidentCount == null) {
            Intrinsics.checkNotNullParameter(null, "incidentCount");
            throw null;
        }
        this.incidentCount = incidentCount;
    }
}
