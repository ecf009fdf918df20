/*
 * Handles the incident-type reply for ViolationsViewModel. It parses the types, appends them, and
 * shows the first type's name as the selected title. It then passes the list to typeInterface with
 * code 2 and starts loading incidents.
 */
package app.compliance.agency.ui

import com.google.gson.reflect.TypeToken
import app.incident.model.IncidentType
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

internal class IncidentTypeCallback(private val viewModel: ViolationsViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>) {

        val json = viewModel.gson.toJson(response)

        val typedResponse = viewModel.gson.fromJson<Response<List<IncidentType>>>(
            json,
            object : TypeToken<Response<List<IncidentType>>>() {}.type
        )

        viewModel.incidentType.addAll(typedResponse.data!!)
        // Indexing 0 throws when the reply holds no types.
        viewModel.selectedTypeTitle.set(viewModel.incidentType[0].incidentTypeName)
        viewModel.typeInterface.onItemClick(viewModel.incidentType as MutableList<Any>, 2)
        // Incidents are only requested once the types have arrived.
        viewModel.loadIncidents()
    }
}
