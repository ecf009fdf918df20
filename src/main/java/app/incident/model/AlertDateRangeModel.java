/*
 * Plain holder for an alert date range: start and end date strings and optional alert and worker
 * ids. Unlike AlertDateFilter, the ids are boxed Integers, so null marks an unset id instead of
 * -1, and nothing here is parcelled.
 */
package app.incident.model;

public final class AlertDateRangeModel {
   public String startDate;
   public String endDate;
   public Integer sysAlertId;
   public Integer workerId;

   public final String getEndDate() {
      return this.endDate;
   }

   public final void setEndDate(String endDate) {
      this.endDate = endDate;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final void setStartDate(String startDate) {
      this.startDate = startDate;
   }

   public final Integer getSysAlertId() {
      return this.sysAlertId;
   }

   public final void setSysAlertId(Integer sysAlertId) {
      this.sysAlertId = sysAlertId;
   }

   public final Integer getWorkerId() {
      return this.workerId;
   }

   public final void setWorkerId(Integer workerId) {
      this.workerId = workerId;
   }
}
