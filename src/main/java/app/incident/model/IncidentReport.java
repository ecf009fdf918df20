/*
 * Maps one incident report from JSON with Gson: client, reporter, a latitude and longitude pair,
 * the report time, ids and codes, the type name and a description. JSON keys come only from
 * @SerializedName, so the mixed-case Java field names can be renamed without changing the format
 * that is read.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class IncidentReport {
    @Expose
    @SerializedName("ClientName")
    public String ClientName;

    @Expose
    @SerializedName("ReportedBy")
    public String ReportedBy;

    /**
     * Coordinates are boxed Doubles, so an absent position stays null instead of becoming 0.0,
     * which would look like a real point.
     */
    @Expose
    @SerializedName("Latitude")
    public Double Latitude;

    @Expose
    @SerializedName("Longitude")
    public Double Longitude;

    /**
     * ReportedOn keeps the raw string as sent; no date parsing happens here.
     */
    @Expose
    @SerializedName("ReportedOn")
    public String ReportedOn;

    /**
     * Unlike the other fields, this is a primitive with a -1 default. Gson creates the object
     * through its implicit no-argument constructor, so -1 remains when the key is missing.
     */
    @Expose
    @SerializedName("IncidentId")
    public int incidentId = -1;

    @Expose
    @SerializedName("IncidentTypeName")
    public String IncidentTypeName;

    /**
     * IncidentCode and JobOrderCode are separate keys, and neither is derived from the numeric id.
     */
    @Expose
    @SerializedName("IncidentCode")
    public String incidentCode;

    @Expose
    @SerializedName("JobOrderCode")
    public String JobOrderCode;

    @Expose
    @SerializedName("IncidentDesc")
    public String IncidentDesc;

    public final String getClientName() {
        return this.ClientName;
    }

    public final String getIncidentCode() {
        return this.incidentCode;
    }

    public final String getIncidentDesc() {
        return this.IncidentDesc;
    }

    public final int getIncidentId() {
        return this.incidentId;
    }

    public final String getIncidentTypeName() {
        return this.IncidentTypeName;
    }

    public final String getJobOrderCode() {
        return this.JobOrderCode;
    }

    public final Double getLatitude() {
        return this.Latitude;
    }

    public final Double getLongitude() {
        return this.Longitude;
    }

    public final String getReportedBy() {
        return this.ReportedBy;
    }

    public final String getReportedOn() {
        return this.ReportedOn;
    }

    public final void setClientName(String clientName) {
        this.ClientName = clientName;
    }

    public final void setIncidentCode(String incidentCode) {
        this.incidentCode = incidentCode;
    }

    public final void setIncidentDesc(String incidentDesc) {
        this.IncidentDesc = incidentDesc;
    }

    public final void setIncidentId(int incidentId) {
        this.incidentId = incidentId;
    }

    public final void setIncidentTypeName(String incidentTypeName) {
        this.IncidentTypeName = incidentTypeName;
    }

    public final void setJobOrderCode(String jobOrderCode) {
        this.JobOrderCode = jobOrderCode;
    }

    public final void setLatitude(Double latitude) {
        this.Latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.Longitude = longitude;
    }

    public final void setReportedBy(String reportedBy) {
        this.ReportedBy = reportedBy;
    }

    public final void setReportedOn(String reportedOn) {
        this.ReportedOn = reportedOn;
    }
}
