/*
 * Gson type token for a Response wrapping EmployeeAlertsResponse, used to parse meal-violation
 * alert replies.
 */
package app.employee.dashboard;

import app.incident.model.EmployeeAlertsResponse;
import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

public final class EmpAlertsTypeToken extends TypeToken<Response<EmployeeAlertsResponse>> {
}
