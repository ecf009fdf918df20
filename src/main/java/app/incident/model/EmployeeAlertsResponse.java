/*
 * Gson envelope for an alerts call: the "AlertCount" total and the "EmpAlerts" list, each element
 * read as an EmployeeAlert. Either stays null when its key is absent, and the count is never
 * compared with the list size.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EmployeeAlertsResponse {
   @SerializedName("AlertCount")
   @Expose
   public Integer alertCount;
   @SerializedName("EmpAlerts")
   @Expose
   public List<EmployeeAlert> empAlerts;

   public final Integer getAlertCount() {
      return this.alertCount;
   }

   public final void setAlertCount(Integer alertCount) {
      this.alertCount = alertCount;
   }

   public final List<EmployeeAlert> getEmpAlerts() {
      return this.empAlerts;
   }

   public final void setEmpAlerts(List<EmployeeAlert> empAlerts) {
      this.empAlerts = empAlerts;
   }
}
