/*
 * Gson envelope for a page of overtime employees read from "OTEmployees". NextPageNo has no
 * annotation and starts at -1, which it keeps unless it is set or matched by its own field name.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OvertimeEmployeesResponse {
   @SerializedName("OTEmployees")
   @Expose
   public List<OvertimeEmployee> oTEmployees;
   public int NextPageNo = -1;

   public final List<OvertimeEmployee> getOTEmployees() {
      return this.oTEmployees;
   }

   public final void setOTEmployees(List<OvertimeEmployee> oTEmployees) {
      this.oTEmployees = oTEmployees;
   }

   public final int getNextPageNo() {
      return this.NextPageNo;
   }

   public final void setNextPageNo(int nextPageNo) {
      this.NextPageNo = nextPageNo;
   }
}
