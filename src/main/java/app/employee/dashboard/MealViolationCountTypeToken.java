/*
 * Gives Gson the type Response of ViolationSummary for parsing the meal violation count reply.
 */
package app.employee.dashboard;

import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

import app.reports.model.ViolationSummary;

public final class MealViolationCountTypeToken extends TypeToken<Response<ViolationSummary>> {
}
