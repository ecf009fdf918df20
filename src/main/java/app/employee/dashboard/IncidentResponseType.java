/*
 * Captures the generic type Response<IncidentReport> at runtime so Gson can rebuild a typed
 * incident response.
 */
package app.employee.dashboard;

import app.incident.model.IncidentReport;

import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

public final class IncidentResponseType extends TypeToken<Response<IncidentReport>> {
}
