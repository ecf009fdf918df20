/*
 * On a successful reply, records the chosen agency on the shared view model, then asks the API for
 * the client list, which ClientListCallback handles.
 */
package app.compliance.agency.ui;

import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;

public final class AgencySelectCallback implements ApiResult {
    public final AgencySelectionViewModel viewModel;
    public final int agencyIndex;

    public AgencySelectCallback(AgencySelectionViewModel viewModel, int agencyIndex) {
        this.viewModel = viewModel;
        this.agencyIndex = agencyIndex;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        // agencyIndex must index viewModel.agencies; otherwise selectAgency throws before the
        // client request is sent.
        viewModel.selectAgency(agencyIndex);
        viewModel.apiCalls.apiGetImClients(new ClientListCallback(viewModel));
    }
}
