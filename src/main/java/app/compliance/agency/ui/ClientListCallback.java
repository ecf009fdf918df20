/*
 * Handles the client-list reply for agency selection. It re-parses the untyped payload into
 * TlmOption objects, saves them through the view model's ClientRepository and hands the same list
 * to the view model's resultApi listener. Both databaseMethods and resultApi must be set on the
 * view model beforehand. A reply without data throws NullPointerException before anything is
 * saved.
 */
package app.compliance.agency.ui;

import app.db.ClientRepository;
import app.reports.model.TlmOption;
import app.listener.ItemSelectListener;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClientListCallback implements ApiResult {
    public final AgencySelectionViewModel viewModel;

    public ClientListCallback(AgencySelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        viewModel.progressDialogUtils.dismissProgress();
        // Serialising the loosely typed response and reading it back with ClientListTypeToken
        // yields typed list elements.
        String jsonString = viewModel.gson.toJson(response);
        Response<List<TlmOption>> clientList =
                viewModel.gson.fromJson(jsonString,
                        new ClientListTypeToken().getType());
        ClientRepository clientRepository = viewModel.databaseMethods;
        if(clientRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databaseMethods");
            throw null;
        }
        List<TlmOption> tlmOptions = clientList.getData();
        if (tlmOptions == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        clientRepository.saveClients(tlmOptions);
        viewModel.progressDialogUtils.dismissProgress();
        ItemSelectListener itemSelectListener = viewModel.resultApi;
        if(itemSelectListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultApi");
            throw null;
        }
        // Reads the same list again; it was already checked non-null above.
        Object data = clientList.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        itemSelectListener.onItemSelected(data);
    }
}
