/*
 * Maps one alert count row from JSON with Gson: a title together with a count and a SysAlertId.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AlertSummary {
    /**
     * The Integer fields are boxed, so an absent key leaves null, and a missing count can be told
     * apart from a count of 0.
     */
    @Expose
    @SerializedName("AlertCount")
    public Integer alertCount;

    @Expose
    @SerializedName("AlertTitle")
    public String alertTitle;

    @Expose
    @SerializedName("SysAlertId")
    public Integer sysAlertId;

    public final Integer getAlertCount() {
        return this.alertCount;
    }

    public final String getAlertTitle() {
        return this.alertTitle;
    }

    public final Integer getSysAlertId() {
        return this.sysAlertId;
    }

    public final void setAlertCount(Integer alertCount) {
        this.alertCount = alertCount;
    }

    public final void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public final void setSysAlertId(Integer sysAlertId) {
        this.sysAlertId = sysAlertId;
    }
}
