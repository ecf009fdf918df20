/*
 * Gson model of a violations summary. It holds meal, overtime and incident counts, plus the lists
 * behind them: meal violation alerts, incidents grouped by type, and overtime hours ranked per
 * employee and per client.
 */
package app.reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.incident.model.AlertSummary;
import app.incident.model.NamedHours;
import app.incident.model.NamedHoursItem;

import java.util.List;

public final class ViolationSummary {

    /**
     * The meal and incident counts are ints starting at -1, so after parsing a -1 shows the key
     * was absent unless the JSON itself sent -1. otViolationCount is boxed and stays null in that
     * case instead.
     */
    @SerializedName("MealViolationCount")
    @Expose
    public int mealViolationCount = -1;
    @SerializedName("OTViolationCount")
    @Expose
    public Integer otViolationCount;
    @SerializedName("IncidentCount")
    @Expose
    public int incidentCount = -1;
    /**
     * Each list stays null when its key is absent. The setters store the given reference, so the
     * getters return the very list objects they were handed.
     */
    @SerializedName("MealViolations")
    @Expose
    public List<AlertSummary> mealViolations;
    @SerializedName("Incidents")
    @Expose
    public List<IncidentType> incidents;
    /**
     * The employee list holds NamedHoursItem and the client list holds NamedHours, so the two
     * lists have different element types and cannot be used in place of each other.
     */
    @SerializedName("Top5EmpsOTHours")
    @Expose
    public List<NamedHoursItem> top5EmpsOTHours;
    @SerializedName("Top5ClientsOTHours")
    @Expose
    public List<NamedHours> top5ClientsOTHours;

    public final int getIncidentCount() {
        return this.incidentCount;
    }

    public final List<IncidentType> getIncidents() {
        return this.incidents;
    }

    public final int getMealViolationCount() {
        return this.mealViolationCount;
    }

    public final List<AlertSummary> getMealViolations() {
        return this.mealViolations;
    }

    public final Integer getOtViolationCount() {
        return this.otViolationCount;
    }

    public final List<NamedHours> getTop5ClientsOTHours() {
        return this.top5ClientsOTHours;
    }

    public final List<NamedHoursItem> getTop5EmpsOTHours() {
        return this.top5EmpsOTHours;
    }

    public final void setIncidentCount(int incidentCount) {
        this.incidentCount = incidentCount;
    }

    public final void setIncidents(List<IncidentType> incidents) {
        this.incidents = incidents;
    }

    public final void setMealViolationCount(int mealViolationCount) {
        this.mealViolationCount = mealViolationCount;
    }

    public final void setMealViolations(List<AlertSummary> mealViolations) {
        this.mealViolations = mealViolations;
    }

    public final void setOtViolationCount(Integer otViolationCount) {
        this.otViolationCount = otViolationCount;
    }

    public final void setTop5ClientsOTHours(List<NamedHours> top5ClientsOTHours) {
        this.top5ClientsOTHours = top5ClientsOTHours;
    }

    public final void setTop5EmpsOTHours(List<NamedHoursItem> top5EmpsOTHours) {
        this.top5EmpsOTHours = top5EmpsOTHours;
    }
}
