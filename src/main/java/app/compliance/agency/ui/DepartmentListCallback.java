/*
 * Handles a department-list reply for ReportFilterViewModel. It re-parses the untyped payload
 * through Gson into Department objects and appends them to the view model's departments list, the
 * same list its picker reads.
 */
package app.compliance.agency.ui;

import app.reports.model.Department;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DepartmentListCallback implements ApiResult {

    public final ReportFilterViewModel viewModel;

    public DepartmentListCallback(ReportFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        viewModel.progressDialogUtils.dismissProgress();
        String jsonString = viewModel.gson.toJson(response);
        Response<List<Department>> departmentLists =
                viewModel.gson.fromJson(jsonString,
                        new DepartmentListTypeToken().getType());
        List<Department> tempList = viewModel.getDepartments();
        List<Department> toBeAdded = departmentLists.getData();
        if (toBeAdded == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Appends rather than replaces; showPicker clears the list before each client's request,
        // so departments from an earlier client are dropped first.
        tempList.addAll(toBeAdded);
        viewModel.progressDialogUtils.dismissProgress();
    }
}
