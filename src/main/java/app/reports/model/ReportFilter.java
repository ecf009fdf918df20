/*
 * Collects the criteria for one report query: client, department, injury type and system alert
 * ids, an int dateRange with optional custom start and end dates, and three search strings. It is
 * a plain mutable holder with no validation and no explicit defaults, so each int starts at 0 and
 * each string at null until a setter runs.
 */
package app.reports.model;

public final class ReportFilter {
    public int clientId;
    /**
     * The custom dates are plain strings, and nothing here parses them, checks their format or
     * checks that the start comes before the end.
     */
    public String customEndDate;
    public String customStartDate;
    /**
     * No values for dateRange are defined here; its meaning rests entirely on the code that reads
     * it.
     */
    public int dateRange;
    public int deptId;
    public int injuryTypeId;
    /**
     * The search fields start as null, so an untouched filter differs from one where a caller has
     * set an empty search string.
     */
    public String searchEmpId;
    public String searchEmpName;
    public String searchDortaToId;
    public int sysAlertId;

    public final int getClientId() {
        return clientId;
    }

    public final String getCustomEndDate() {
        return customEndDate;
    }

    public final String getCustomStartDate() {
        return customStartDate;
    }

    public final int getDateRange() {
        return dateRange;
    }

    public final int getDeptId() {
        return deptId;
    }

    public final int getInjuryTypeId() {
        return injuryTypeId;
    }

    public final String getSearchEmpId() {
        return searchEmpId;
    }

    public final String getSearchEmpName() {
        return searchEmpName;
    }

    public final String getSearchDortaToId() {
        return searchDortaToId;
    }

    public final int getSysAlertId() {
        return sysAlertId;
    }

    public final void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public final void setCustomEndDate(String customEndDate) {
        this.customEndDate = customEndDate;
    }

    public final void setCustomStartDate(String customStartDate) {
        this.customStartDate = customStartDate;
    }

    public final void setDateRange(int dateRange) {
        this.dateRange = dateRange;
    }

    public final void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public final void setInjuryTypeId(int injuryTypeId) {
        this.injuryTypeId = injuryTypeId;
    }

    public final void setSearchEmpId(String searchEmpId) {
        this.searchEmpId = searchEmpId;
    }

    public final void setSearchEmpName(String searchEmpName) {
        this.searchEmpName = searchEmpName;
    }

    public final void setSearchDortaToId(String searchDortaToId) {
        this.searchDortaToId = searchDortaToId;
    }

    public final void setSysAlertId(int sysAlertId) {
        this.sysAlertId = sysAlertId;
    }
}
