/*
 * Gson type token for a Response of IncidentsResponse, used when parsing injury incident replies.
 */
package app.employee.dashboard;

import app.incident.model.IncidentsResponse;
import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

public final class IncidentsResponseTypeToken extends TypeToken<Response<IncidentsResponse>> {
}
