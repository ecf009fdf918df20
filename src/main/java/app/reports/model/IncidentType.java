/*
 * Gson model of one incident type, with its id, name and count read from the JSON keys
 * IncidentTypeId, IncidentTypeName and IncidentCount.
 */
package app.reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class IncidentType {
    /**
     * Primitive int, so a missing IncidentCount key reads as 0, while a missing IncidentTypeId or
     * IncidentTypeName stays null.
     */
    @SerializedName("IncidentCount")
    @Expose
    public int incidentCount;
    @SerializedName("IncidentTypeId")
    @Expose
    public Integer incidentTypeId;
    @SerializedName("IncidentTypeName")
    @Expose
    public String incidentTypeName;

    public final int getIncidentCount() {
        return this.incidentCount;
    }

    public final Integer getIncidentTypeId() {
        return this.incidentTypeId;
    }

    public final String getIncidentTypeName() {
        return this.incidentTypeName;
    }

    public final void setIncidentCount(int incidentCount) {
        this.incidentCount = incidentCount;
    }

    public final void setIncidentTypeId(Integer incidentTypeId) {
        this.incidentTypeId = incidentTypeId;
    }

    public final void setIncidentTypeName(String incidentTypeName) {
        this.incidentTypeName = incidentTypeName;
    }
}
