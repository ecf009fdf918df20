/*
 * Handles a successful departments reply for a ViolationsViewModel by parsing it into Department
 * objects with the owner's Gson.
 */
package app.employee.dashboard;

import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;

import app.reports.model.Department;

import java.util.List;

public final class DepartmentsCallback implements ApiResult {
    public final ViolationsViewModel owner;

    public DepartmentsCallback(ViolationsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        // Re-serializing the Object-typed payload and parsing it with a type token is what turns
        // it into typed Department instances.
        String json = owner.gson.toJson(response);
        Response<List<Department>> departments = owner.gson.fromJson(json, new DepartmentsTypeToken().getType());

        // Appends rather than replaces, so the owner has to clear its list before each fetch or
        // entries pile up.
        owner.getDepartmentList().addAll(departments.getData());
        owner.progressDialogUtils.dismissProgress();
    }
}
