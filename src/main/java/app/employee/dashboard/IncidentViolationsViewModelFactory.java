/*
 * Injection provider for IncidentViolationsViewModel. get() takes an ApiCall and a ProgressHelper
 * from their providers for the constructor, then a ClientRepository for the databaseMethods field.
 * All three providers are asked again on every get(), so whether those objects are shared depends
 * on how they are bound. The view model's other lateinit fields stay unset here.
 */
package app.employee.dashboard;

import javax.inject.Provider;

import app.db.ClientRepository;
import app.ui.util.ProgressHelper;

import com.dortato.compliance.core.api.ApiCall;

/**
 * Builds a new IncidentViolationsViewModel on each get() call.
 */
public final class IncidentViolationsViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<ClientRepository> repositoryProvider;

    @Override
    public Object get() {
        IncidentViolationsViewModel viewModel = new IncidentViolationsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        // Assigned after construction because the constructor takes no repository.
        viewModel.databaseMethods = repositoryProvider.get();
        return viewModel;
    }

    public IncidentViolationsViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<ClientRepository> repositoryProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
