/*
 * Maps one alert entry from JSON with Gson, keeping its title and reporting date as raw strings
 * under the AlertTitle and ReportingDate keys; each stays null when its key is missing.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AlertItem {
    @Expose
    @SerializedName("AlertTitle")
    public String alertTitle;

    @Expose
    @SerializedName("ReportingDate")
    public String reportingDate;

    public final String getAlertTitle() {
        return this.alertTitle;
    }

    public final String getReportingDate() {
        return this.reportingDate;
    }

    public final void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public final void setReportingDate(String reportingDate) {
        this.reportingDate = reportingDate;
    }
}
