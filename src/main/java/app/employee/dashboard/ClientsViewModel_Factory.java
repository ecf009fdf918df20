package app.employee.dashboard;

import javax.inject.Provider;

import app.db.ClientRepository;
import com.dortato.compliance.core.api.ApiCall;
import app.ui.util.ProgressHelper;

/**
 * Despite its name, this builds a DepartmentFilterViewModel. The repository is assigned to its
 * navigator field after construction.
 */
public final class ClientsViewModel_Factory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<ClientRepository> repositoryProvider;

    public ClientsViewModel_Factory(Provider<ApiCall> provider, Provider<ProgressHelper> provider2, Provider<ClientRepository> provider3) {
        this.apiCallsProvider = provider;
        this.progressDialogUtilsProvider = provider2;
        this.repositoryProvider = provider3;
    }

    @Override
    public DepartmentFilterViewModel get() {
        DepartmentFilterViewModel viewModel = new DepartmentFilterViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        viewModel.navigator = repositoryProvider.get();
        return viewModel;
    }
}
