/*
 * Gson model of one employee in an overtime list, combining server fields with two selection
 * flags. JSON keys fill the names, client, DortaToId, date strings, profile image and the two
 * overtime totals. ot1Selected and ot2Selected carry no @Expose, so a Gson instance limited to
 * exposed fields skips them and they keep their initial values.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OvertimeEmployee {
   @SerializedName("EmpName")
   @Expose
   public String empName;
   @SerializedName("ClientName")
   @Expose
   public String clientName;
   @SerializedName("DortaToId")
   @Expose
   public String dortaToId;
   @SerializedName("StartDate")
   @Expose
   public String startDate;
   @SerializedName("EndDate")
   @Expose
   public String endDate;
   @SerializedName("ProfileImage")
   @Expose
   public String profileImage;
   /**
    * Gson builds this class through its no-argument constructor, which runs these initializers, so
    * -1 remains when the JSON lacks the key and can be told apart from a real total of 0.
    */
   @SerializedName("EmpOT1Total")
   @Expose
   public int empOT1Total = -1;
   @SerializedName("EmpOT2Total")
   @Expose
   public int empOT2Total = -1;
   /**
    * ot1Selected starts true and ot2Selected false, so a fresh item has the first total selected;
    * the flags are independent and nothing here stops both from being true or both false.
    */
   public boolean ot2Selected;
   public boolean ot1Selected = true;

   public final String getEmpName() {
      return this.empName;
   }

   public final void setEmpName(String empName) {
      this.empName = empName;
   }

   public final String getClientName() {
      return this.clientName;
   }

   public final void setClientName(String clientName) {
      this.clientName = clientName;
   }

   public final String getDortaToId() {
      return this.dortaToId;
   }

   public final void setDortaToId(String dortaToId) {
      this.dortaToId = dortaToId;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final void setStartDate(String startDate) {
      this.startDate = startDate;
   }

   public final String getEndDate() {
      return this.endDate;
   }

   public final void setEndDate(String endDate) {
      this.endDate = endDate;
   }

   public final String getProfileImage() {
      return this.profileImage;
   }

   public final void setProfileImage(String profileImage) {
      this.profileImage = profileImage;
   }

   public final int getEmpOT1Total() {
      return this.empOT1Total;
   }

   public final void setEmpOT1Total(int empOT1Total) {
      this.empOT1Total = empOT1Total;
   }

   public final int getEmpOT2Total() {
      return this.empOT2Total;
   }

   public final void setEmpOT2Total(int empOT2Total) {
      this.empOT2Total = empOT2Total;
   }

   public final boolean getOt1Selected() {
      return this.ot1Selected;
   }

   public final void setOt1Selected(boolean ot1Selected) {
      this.ot1Selected = ot1Selected;
   }

   public final boolean getOt2Selected() {
      return this.ot2Selected;
   }

   public final void setOt2Selected(boolean ot2Selected) {
      this.ot2Selected = ot2Selected;
   }
}
