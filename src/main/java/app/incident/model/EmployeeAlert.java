/*
 * Gson model of one employee alert record. Each field is bound by @SerializedName to a capitalized
 * JSON key and marked @Expose, so it is still read when Gson is set to handle only exposed fields.
 * The fields hold ids (SysAlertId, WorkerId, DortaToId), display data (names, profile image,
 * client name, alert title), a per-employee alert count and a start/end pair kept as strings. The
 * numbers are boxed Integers, so a key absent from the JSON leaves null rather than 0, and callers
 * must check before unboxing.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EmployeeAlert {
   @SerializedName("SysAlertId")
   @Expose
   public Integer SysAlertId;
   @SerializedName("DortaToId")
   @Expose
   public String DortaToId;
   @SerializedName("FirstName")
   @Expose
   public String firstName;
   @SerializedName("LastName")
   @Expose
   public String LastName;
   @SerializedName("ProfileImage")
   @Expose
   public String ProfileImage;
   @SerializedName("WorkerId")
   @Expose
   public Integer WorkerId;
   @SerializedName("ClientName")
   @Expose
   public String ClientName;
   @SerializedName("AlertTitle")
   @Expose
   public String AlertTitle;
   @SerializedName("EmpAlertCount")
   @Expose
   public Integer EmpAlertCount;
   /**
    * Dates stay raw strings; this class neither parses nor checks them, so whatever format arrives
    * is passed through.
    */
   @SerializedName("StartDate")
   @Expose
   public String StartDate;
   @SerializedName("EndDate")
   @Expose
   public String EndDate;

   public final Integer getSysAlertId() {
      return this.SysAlertId;
   }

   public final void setSysAlertId(Integer sysAlertId) {
      this.SysAlertId = sysAlertId;
   }

   public final String getDortaToId() {
      return this.DortaToId;
   }

   public final void setDortaToId(String dortaToId) {
      this.DortaToId = dortaToId;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public final String getLastName() {
      return this.LastName;
   }

   public final void setLastName(String lastName) {
      this.LastName = lastName;
   }

   public final String getProfileImage() {
      return this.ProfileImage;
   }

   public final void setProfileImage(String profileImage) {
      this.ProfileImage = profileImage;
   }

   public final Integer getWorkerId() {
      return this.WorkerId;
   }

   public final void setWorkerId(Integer workerId) {
      this.WorkerId = workerId;
   }

   public final String getClientName() {
      return this.ClientName;
   }

   public final void setClientName(String clientName) {
      this.ClientName = clientName;
   }

   public final String getAlertTitle() {
      return this.AlertTitle;
   }

   public final void setAlertTitle(String alertTitle) {
      this.AlertTitle = alertTitle;
   }

   public final Integer getEmpAlertCount() {
      return this.EmpAlertCount;
   }

   public final void setEmpAlertCount(Integer empAlertCount) {
      this.EmpAlertCount = empAlertCount;
   }

   public final String getStartDate() {
      return this.StartDate;
   }

   public final void setStartDate(String startDate) {
      this.StartDate = startDate;
   }

   public final String getEndDate() {
      return this.EndDate;
   }

   public final void setEndDate(String endDate) {
      this.EndDate = endDate;
   }
}
