package app.employee.dashboard;

import app.db.ClientRepository;
import app.ui.util.ProgressHelper;

import com.dortato.compliance.core.api.ApiCall;

/**
 * Builds a new ClientPickerViewModel on each get() call.
 */
public final class ClientPickerViewModelFactory implements j.a.a {
    public final j.a.a<ApiCall> apiCallsProvider;
    public final j.a.a<ProgressHelper> progressDialogUtilsProvider;
    public final j.a.a<ClientRepository> preferencesProvider;

    @Override
    public Object get() {
        ClientPickerViewModel viewModel = new ClientPickerViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        // Assigned after construction because the constructor takes no repository.
        // preferencesProvider supplies a ClientRepository despite its name.
        viewModel.clientRepository = preferencesProvider.get();
        return viewModel;
    }

    public ClientPickerViewModelFactory(j.a.a<ApiCall> apiCallsProvider, j.a.a<ProgressHelper> progressDialogUtilsProvider, j.a.a<ClientRepository> preferencesProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
