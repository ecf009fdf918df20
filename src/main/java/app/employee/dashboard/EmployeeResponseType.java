/*
 * Captures the generic type Response<EmployeeAlerts> at runtime so Gson can rebuild a typed
 * employee-alerts response.
 */
package app.employee.dashboard;

import app.incident.model.EmployeeAlerts;

import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

public final class EmployeeResponseType extends TypeToken<Response<EmployeeAlerts>> {
}
