package app.employee.dashboard;

import javax.inject.Provider;

import app.db.ClientRepository;
import app.ui.util.ProgressHelper;

import com.dortato.compliance.core.api.ApiCall;

/**
 * Builds a new IncidentViolationsViewModel on each get() call.
 */
public final class ClientPickerViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<ClientRepository> preferencesProvider;

    @Override
    public Object get() {
        IncidentViolationsViewModel viewModel = new IncidentViolationsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        // Assigned after construction because the constructor takes no repository.
        // preferencesProvider supplies a ClientRepository despite its name.
        viewModel.databaseMethods = preferencesProvider.get();
        return viewModel;
    }

    public ClientPickerViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<ClientRepository> preferencesProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
