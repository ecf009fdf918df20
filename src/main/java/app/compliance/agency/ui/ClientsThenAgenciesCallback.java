/*
 * Handles a successful client-list response. It dismisses the progress dialog, converts the
 * untyped response to a typed TlmOption list, and saves that list through the view model's
 * repository. Only then does it start the agencies request. Because the dialog is dismissed first,
 * it closes even if a later step throws.
 */
package app.compliance.agency.ui;

import app.db.ClientRepository;
import app.reports.model.TlmOption;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Saves the client-list response into the client repository, then empties the view model's
 * agencies and requests them again through AgencyListCallback.
 */
public final class ClientsThenAgenciesCallback implements ApiResult {
    public final AgencySelectionViewModel viewModel;

    public ClientsThenAgenciesCallback(AgencySelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        viewModel.progressDialogUtils.dismissProgress();
        // Writing the response out as JSON and parsing it back with the type token turns the
        // untyped Response into Response<List<TlmOption>>. The token's type decides the element
        // class.
        String jsonString = viewModel.gson.toJson(response);
        Response<List<TlmOption>> clientList =
                viewModel.gson.fromJson(jsonString,
                        new AgencyListTypeToken().getType());

        ClientRepository clientRepository = viewModel.databaseMethods;
        // If databaseMethods is unset, this throws before the response data is read.
        if(clientRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databaseMethods");
            throw null;
        }
        List<TlmOption> data = clientList.getData();
        // A response without data throws here, before anything is saved.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        clientRepository.saveClients(data);

        // The list is emptied before apiAgencies is called, so it is empty when the new request is
        // issued.
        viewModel.agencies.clear();
        viewModel.apiCalls.apiAgencies(new AgencyListCallback(viewModel));
    }
}
