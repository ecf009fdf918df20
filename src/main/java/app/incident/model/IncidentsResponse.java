/*
 * Maps an incident summary response with Gson: a boxed total count and a list of IncidentSummary
 * rows, both null when absent.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class IncidentsResponse {
    @Expose
    @SerializedName("IncidentCount")
    public Integer incidentCount;

    /**
     * The key is lowercase incidents, unlike Incidents in IncidentListResponse. Gson matches keys
     * case-sensitively, so each class reads only its own spelling.
     */
    @Expose
    @SerializedName("incidents")
    public List<IncidentSummary> incidents;

    public final Integer getIncidentCount() {
        return this.incidentCount;
    }

    public final List<IncidentSummary> getIncidents() {
        return this.incidents;
    }

    public final void setIncidentCount(Integer incidentCount) {
        this.incidentCount = incidentCount;
    }

    public final void setIncidents(List<IncidentSummary> incidents) {
        this.incidents = incidents;
    }
}
