/*
 * Gson type token for a Response of a List of IncidentType, so the generic element type survives
 * at runtime.
 */
package app.employee.dashboard;

import app.incident.model.IncidentType;
import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

import java.util.List;

public final class IncidentTypesTypeToken extends TypeToken<Response<List<? extends IncidentType>>> {
}
