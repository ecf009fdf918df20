/*
 * Captures the full generic type of a response wrapping a list of client options for Gson.
 */
package app.compliance.agency.ui;

import app.reports.model.TlmOption;
import com.google.gson.reflect.TypeToken;
import com.dortato.compliance.core.api.Response;

import java.util.List;

public final class ClientListTypeToken extends TypeToken<Response<List<? extends TlmOption>>> {
}
