/*
 * Lets an injector request a view model through javax.inject.Provider; each get call builds a
 * fresh instance and pulls one value from each of the three providers.
 */
package app.employee.dashboard;

import javax.inject.Provider;

import app.db.ClientRepository;
import com.dortato.compliance.core.api.ApiCall;
import app.ui.util.ProgressHelper;

/**
 * Despite its name, this builds a DepartmentFilterViewModel. The repository is assigned to its
 * databaseMethods field after construction.
 */
public final class ClientsViewModel_Factory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<ClientRepository> repositoryProvider;

    public ClientsViewModel_Factory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<ClientRepository> repositoryProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DepartmentFilterViewModel get() {
        // Only the API client and the progress helper pass through the constructor, so any logic
        // that constructor runs sees databaseMethods still unset.
        DepartmentFilterViewModel viewModel = new DepartmentFilterViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        // Each get call asks the repository provider again, so whether instances share one
        // repository depends on how that provider is bound.
        viewModel.databaseMethods = repositoryProvider.get();
        return viewModel;
    }
}
