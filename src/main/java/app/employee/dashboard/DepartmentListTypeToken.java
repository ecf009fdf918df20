/*
 * Captures the generic type Response of a Department list so Gson can deserialize departments.
 */
package app.employee.dashboard;

import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

import app.reports.model.Department;

import java.util.List;

public final class DepartmentListTypeToken extends TypeToken<Response<List<? extends Department>>> {
}
