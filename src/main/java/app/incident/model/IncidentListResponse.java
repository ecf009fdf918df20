/*
 * Holds a total incident count and a list of incidents as parsed by Gson.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.reports.model.IncidentType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class IncidentListResponse {
    /**
     * Gson builds this class through its no-argument constructor, so the -1 count and the empty
     * list remain when their keys are absent.
     */
    @Expose
    @SerializedName("IncidentCount")
    public int incidentTotalCount = -1;

    /**
     * The element type is app.reports.model.IncidentType because of the explicit import, which
     * shadows this package's own class of the same simple name.
     */
    @Expose
    @SerializedName("Incidents")
    public List<IncidentType> incidents = new ArrayList<>();

    public final int getIncidentTotalCount() {
        return this.incidentTotalCount;
    }

    public final List<IncidentType> getIncidents() {
        return this.incidents;
    }

    public final void setIncidentTotalCount(int incidentTotalCount) {
        this.incidentTotalCount = incidentTotalCount;
    }

    public final void setIncidents(List<IncidentType> incidents) {
        Intrinsics.checkParameterIsNotNull(incidents, "<set-?>");
        this.incidents = incidents;
    }
}
