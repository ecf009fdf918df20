/*
 * Handles a successful agency-list reply by turning its untyped data into AgencyInfo objects and
 * loading them into the shared AgencySelectionViewModel. It closes the progress dialog, appends
 * the agencies, sets the several-agencies flag, and preselects the stored current agency. Then it
 * refreshes the adapter and hands the list to the view model's listener.
 */
package app.compliance.agency.ui

import com.google.gson.reflect.TypeToken
import app.session.model.AgencyInfo
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

class AgencyListCallback(private val viewModel: AgencySelectionViewModel) : ApiResult {
    override fun onSuccess(response: Response<Any>) {
        viewModel.progressDialogUtils.dismissProgress()

        // Round-trips through JSON so the untyped data parses as a list of AgencyInfo.
        val json = viewModel.gson.toJson(response)

        val typedResponse = viewModel.gson.fromJson<Response<List<AgencyInfo>>>(
            json,
            object : TypeToken<Response<List<AgencyInfo>>>() {}.type
        )
        // addAll appends, so a second reply adds to what is already listed, and a null data field
        // throws here.
        viewModel.agencies.addAll(typedResponse.data!!)

        viewModel.hasSeveralAgencies.set(viewModel.agencies.size > 1)
        var selectedIndex = 0

        // Preselect the agency stored as the current one
        for (i in viewModel.agencies.indices) {
            // Example: with ids [4, 7, 9] and a stored id of 7, index 1 is chosen. With no match,
            // index 0 stays selected.
            if (viewModel.preferences.getIntPref("CURRENT_AGENCY_ID") == viewModel.agencies[i].agencyId) {
                selectedIndex = i
                break
            }
        }
        // Skipped on an empty list, where index 0 would not exist.
        if (viewModel.agencies.isNotEmpty()) viewModel.selectAgency(selectedIndex)
        viewModel.agencyAdapter.notifyDataSetChanged()
        viewModel.resultApi.onItemSelected(typedResponse.data as List<AgencyInfo>)
    }
}
