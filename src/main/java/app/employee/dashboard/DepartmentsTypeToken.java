/*
 * Carries the type Response of a Department list for Gson parsing in DepartmentsCallback.
 */
package app.employee.dashboard;

import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

import app.reports.model.Department;

import java.util.List;

public final class DepartmentsTypeToken extends TypeToken<Response<List<? extends Department>>> {
}
