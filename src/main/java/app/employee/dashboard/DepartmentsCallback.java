package app.employee.dashboard;

import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;

import app.reports.model.Department;

import java.util.Collection;

/**
 * Appends the department response to the owner's list without clearing it. The caller must clear
 * first to avoid duplicates.
 */
public final class DepartmentsCallback implements ApiResult {
    public final ViolationsViewModel owner;

    public DepartmentsCallback(ViolationsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String json = owner.gson.toJson(response);
        Response res = (Response) owner.gson.fromJson(json, new DepartmentsTypeToken().getType());

        owner.getDepartmentList().addAll((Collection<? extends Department>) res.getData());
        // Progress is dismissed only after the list is filled.
        owner.progressDialogUtils.dismissProgress();
    }
}
