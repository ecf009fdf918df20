/*
 * Maps one incident type from JSON with Gson: a boxed id plus a name and a description, each null
 * when its key is absent. It is a separate class from app.reports.model.IncidentType, which
 * IncidentListResponse imports instead.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class IncidentType {
    @Expose
    @SerializedName("IncidentTypeDesc")
    public String incidentTypeDesc;

    /**
     * Boxed, so an absent id is null rather than 0.
     */
    @Expose
    @SerializedName("IncidentTypeId")
    public Integer incidentTypeId;

    @Expose
    @SerializedName("IncidentTypeName")
    public String incidentTypeName;

    public final String getIncidentTypeDesc() {
        return this.incidentTypeDesc;
    }

    public final Integer getIncidentTypeId() {
        return this.incidentTypeId;
    }

    public final String getIncidentTypeName() {
        return this.incidentTypeName;
    }

    public final void setIncidentTypeDesc(String incidentTypeDesc) {
        this.incidentTypeDesc = incidentTypeDesc;
    }

    public final void setIncidentTypeId(Integer incidentTypeId) {
        this.incidentTypeId = incidentTypeId;
    }

    public final void setIncidentTypeName(String incidentTypeName) {
        this.incidentTypeName = incidentTypeName;
    }
}
