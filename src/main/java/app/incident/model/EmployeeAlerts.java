/*
 * Maps one employee's alert record from JSON with Gson: the worker's names and id, client, profile
 * image, a date window, a total alert count and the nested list of AlertItem entries. Every field
 * is a reference type with no initial value, so each stays null when its key is absent from the
 * response.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EmployeeAlerts {
    /**
     * Gson builds each element as an AlertItem from the objects in the Alerts array. The list is
     * null, not empty, when the key is missing, so iterating it without a null check can throw.
     */
    @Expose
    @SerializedName("Alerts")
    public List<AlertItem> alerts;

    @Expose
    @SerializedName("ClientName")
    public String clientName;

    /**
     * Held as sent under EmpAlertCount; this class does not derive it from the size of alerts.
     */
    @Expose
    @SerializedName("EmpAlertCount")
    public Integer empAlertCount;

    /**
     * Both dates arrive and stay as strings, with no parsing or format check here.
     */
    @Expose
    @SerializedName("EndDate")
    public String endDate;

    @Expose
    @SerializedName("FirstName")
    public String firstName;

    @Expose
    @SerializedName("LastName")
    public String lastName;

    @Expose
    @SerializedName("ProfileImage")
    public String profileImage;

    @Expose
    @SerializedName("StartDate")
    public String startDate;

    @Expose
    @SerializedName("WorkerId")
    public Integer workerId;

    /**
     * The JSON key must stay spelled DortaToId, because Gson matches keys exactly.
     */
    @Expose
    @SerializedName("DortaToId")
    public String dortaToId;

    public final List<AlertItem> getAlerts() {
        return this.alerts;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final Integer getEmpAlertCount() {
        return this.empAlertCount;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final Integer getWorkerId() {
        return this.workerId;
    }

    public final String getDortaToId() {
        return this.dortaToId;
    }

    public final void setAlerts(List<AlertItem> alerts) {
        this.alerts = alerts;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public final void setEmpAlertCount(Integer empAlertCount) {
        this.empAlertCount = empAlertCount;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setWorkerId(Integer workerId) {
        this.workerId = workerId;
    }

    public final void setDortaToId(String dortaToId) {
        this.dortaToId = dortaToId;
    }
}
