/*
 * Maps one incident row from JSON with Gson: who it concerns (names, profile image, client,
 * DortaToId), what it is (id, type name, description) and where it stands (status, status
 * description and report time). All eleven fields are reference types with no defaults, so any key
 * missing from the response leaves its field null.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class IncidentSummary {
    @Expose
    @SerializedName("ClientName")
    public String clientName;

    @Expose
    @SerializedName("FirstName")
    public String firstName;

    /**
     * IncStatusDesc and IncidentStatus come from two separate keys and are kept side by side;
     * nothing here derives one from the other.
     */
    @Expose
    @SerializedName("IncStatusDesc")
    public String incStatusDesc;

    @Expose
    @SerializedName("IncidentDesc")
    public String incidentDesc;

    /**
     * Boxed, so a missing IncidentId reads as null rather than 0.
     */
    @Expose
    @SerializedName("IncidentId")
    public Integer incidentId;

    @Expose
    @SerializedName("IncidentStatus")
    public String incidentStatus;

    /**
     * The Java name is incidentTName, but the JSON key is IncidentTypeName, the same key
     * IncidentReport and IncidentType use. Renaming the field leaves parsing unchanged.
     */
    @Expose
    @SerializedName("IncidentTypeName")
    public String incidentTName;

    @Expose
    @SerializedName("LastName")
    public String lastName;

    @Expose
    @SerializedName("ProfileImage")
    public String profileImage;

    @Expose
    @SerializedName("ReportedOn")
    public String reportedOn;

    /**
     * Uses the same DortaToId key as EmployeeAlerts, and Gson matches it case-sensitively.
     */
    @Expose
    @SerializedName("DortaToId")
    public String dortaToId;

    public final String getClientName() {
        return this.clientName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getIncStatusDesc() {
        return this.incStatusDesc;
    }

    public final String getIncidentDesc() {
        return this.incidentDesc;
    }

    public final Integer getIncidentId() {
        return this.incidentId;
    }

    public final String getIncidentStatus() {
        return this.incidentStatus;
    }

    public final String getIncidentTName() {
        return this.incidentTName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getReportedOn() {
        return this.reportedOn;
    }

    public final String getDortaToId() {
        return this.dortaToId;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setIncStatusDesc(String incStatusDesc) {
        this.incStatusDesc = incStatusDesc;
    }

    public final void setIncidentDesc(String incidentDesc) {
        this.incidentDesc = incidentDesc;
    }

    public final void setIncidentId(Integer incidentId) {
        this.incidentId = incidentId;
    }

    public final void setIncidentStatus(String incidentStatus) {
        this.incidentStatus = incidentStatus;
    }

    public final void setIncidentTName(String incidentTName) {
        this.incidentTName = incidentTName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setReportedOn(String reportedOn) {
        this.reportedOn = reportedOn;
    }

    public final void setDortaToId(String dortaToId) {
        this.dortaToId = dortaToId;
    }
}
