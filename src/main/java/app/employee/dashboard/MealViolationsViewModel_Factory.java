/*
 * Builds MealViolationsViewModel for an injector: the API client and progress helper go to the
 * constructor, and the repository is written to its public field afterwards.
 */
package app.employee.dashboard;

import javax.inject.Provider;

import app.db.ClientRepository;
import com.dortato.compliance.core.api.ApiCall;
import app.ui.util.ProgressHelper;

public final class MealViolationsViewModel_Factory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<ClientRepository> repositoryProvider;

    public MealViolationsViewModel_Factory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<ClientRepository> repositoryProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.repositoryProvider = repositoryProvider;
    }


    @Override
    public MealViolationsViewModel get() {
        MealViolationsViewModel viewModel  = new MealViolationsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        // context, the three lists and the adapter are left unset here, so whoever receives the
        // view model must assign them before its fetch methods or dialog run.
        viewModel.repository = repositoryProvider.get();
        return viewModel;
    }
}
