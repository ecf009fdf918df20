/*
 * Gson model of one department, read from the JSON keys DeptName, DepartmentId and IsDefaultDept.
 * All three fields are boxed, so a key missing from the JSON leaves its field null rather than 0
 * or false, and callers must check for null before unboxing.
 */
package app.reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Department {
    @SerializedName("DeptName")
    @Expose
    public String deptName;
    @SerializedName("DepartmentId")
    @Expose
    public Integer departmentId;
    @SerializedName("IsDefaultDept")
    @Expose
    public Boolean isDefaultDept;

    public final String getDeptName() {
        return this.deptName;
    }

    public final Integer getDepartmentId() {
        return this.departmentId;
    }

    public final Boolean isDefaultDept() {
        return this.isDefaultDept;
    }

    public final void setDefaultDept(Boolean isDefaultDept) {
        this.isDefaultDept = isDefaultDept;
    }

    public final void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public final void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
