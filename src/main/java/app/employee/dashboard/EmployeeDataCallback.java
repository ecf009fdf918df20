/*
 * Handles a successful employee-alerts API response for a MealAlertsViewModel. It hides the
 * progress indicator and turns the untyped response into Response<EmployeeAlerts>. It then copies
 * the employee's name, client, image URL, id, alert count and date range into the model's
 * observables, appends the alerts to its list and has the adapter redraw.
 */
package app.employee.dashboard;

import app.config.ApiConfig;
import app.incident.model.EmployeeAlerts;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;

public final class EmployeeDataCallback implements ApiResult {
    public final MealAlertsViewModel viewModel;

    @Override
    public void onSuccess(Response<Object> response) {
        // Dismissed before parsing, so the indicator closes even if the mapping below throws.
        viewModel.progressDialogUtils.dismissProgress();
        final Gson gson = this.viewModel.gson;
        // Serialising and re-parsing with the type token gives a Response whose data is an
        // EmployeeAlerts.
        final Response<EmployeeAlerts> empAlerts =
                gson.fromJson(this.viewModel.gson.toJson(response), (new EmployeeResponseType()).getType());
        // Surname comes first: last name A and first name B give "A B".
        this.viewModel.employeeName.set(empAlerts.getData().getLastName() + " "
                + empAlerts.getData().getFirstName());
        this.viewModel.clientName.set(empAlerts.getData().getClientName());
        this.viewModel.profileImageUrl.set(ApiConfig.serverUrl() + "DBCommons/DownloadImage?subfolder=1&filename="
                + empAlerts.getData().getProfileImage());
        this.viewModel.employeeId.set(empAlerts.getData().getDortaToId());
        this.viewModel.empAlertCount.set(String.valueOf(empAlerts.getData().getEmpAlertCount()));
        // Both dates use format code 8 and are joined with " - ".
        this.viewModel.dateRange.set(
                this.viewModel.dateUtils.formatDate(8, empAlerts.getData().getStartDate()) + " - "
                        + this.viewModel.dateUtils.formatDate(8, empAlerts.getData().getEndDate()));
        // Alerts are appended without replacing earlier ones, so a second call on the same model
        // lists them twice.
        this.viewModel.mealAlertsList.addAll(empAlerts.getData().getAlerts());
        // refresh the alert list
        this.viewModel.empAlertTypeAdapter.notifyDataSetChanged();
    }

    public EmployeeDataCallback(MealAlertsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
