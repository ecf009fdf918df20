/*
 * Mutable set of query parameters for a paged violations search: page number and size, client,
 * department, date-range selector, employee type, an optional custom start/end date pair and three
 * search terms. Ints default to 0 and strings to null, and no field is validated or tied to
 * another. ViolationsScrollListener reads dateRange and both custom dates from the activity's
 * instance and throws NullPointerException if either date is null, so both must be set before
 * scrolling can trigger a load.
 */
package app.incident.model;

public final class ViolationsRequest {
   /**
    * The paging counters used while scrolling live in the view model, not in these two fields.
    */
   public int pageNo;
   public int pageSize;
   public int clientId;
   public int dateRange;
   public int deptId;
   public int empType;
   public String customStartDate;
   public String customEndDate;
   public String searchDortaToId;
   public String searchEmpId;
   public String searchEmpName;

   public final int getPageNo() {
      return this.pageNo;
   }

   public final void setPageNo(int pageNo) {
      this.pageNo = pageNo;
   }

   public final int getPageSize() {
      return this.pageSize;
   }

   public final void setPageSize(int pageSize) {
      this.pageSize = pageSize;
   }

   public final int getClientId() {
      return this.clientId;
   }

   public final void setClientId(int clientId) {
      this.clientId = clientId;
   }

   public final int getDateRange() {
      return this.dateRange;
   }

   public final void setDateRange(int dateRange) {
      this.dateRange = dateRange;
   }

   public final int getDeptId() {
      return this.deptId;
   }

   public final void setDeptId(int deptId) {
      this.deptId = deptId;
   }

   public final int getEmpType() {
      return this.empType;
   }

   public final void setEmpType(int empType) {
      this.empType = empType;
   }

   public final String getCustomStartDate() {
      return this.customStartDate;
   }

   public final void setCustomStartDate(String customStartDate) {
      this.customStartDate = customStartDate;
   }

   public final String getCustomEndDate() {
      return this.customEndDate;
   }

   public final void setCustomEndDate(String customEndDate) {
      this.customEndDate = customEndDate;
   }

   public final String getSearchDortaToId() {
      return this.searchDortaToId;
   }

   public final void setSearchDortaToId(String searchDortaToId) {
      this.searchDortaToId = searchDortaToId;
   }

   public final String getSearchEmpId() {
      return this.searchEmpId;
   }

   public final void setSearchEmpId(String searchEmpId) {
      this.searchEmpId = searchEmpId;
   }

   public final String getSearchEmpName() {
      return this.searchEmpName;
   }

   public final void setSearchEmpName(String searchEmpName) {
      this.searchEmpName = searchEmpName;
   }
}
