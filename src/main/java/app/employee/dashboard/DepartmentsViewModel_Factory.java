/*
 * Supplies view models to an injector through javax.inject.Provider. Each get call constructs a
 * new instance and pulls exactly one value from each of the four providers.
 */
package app.employee.dashboard;

import javax.inject.Provider;

import app.db.ClientRepository;
import app.ui.util.DateUtils;
import com.dortato.compliance.core.api.ApiCall;
import app.ui.util.ProgressHelper;

/**
 * Builds ViolationsViewModel. The DateUtils provider feeds the dateUtils field and the
 * repository feeds the databaseMethods field. Both are set after the constructor.
 */
public final class DepartmentsViewModel_Factory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<DateUtils> dateUtilsProvider;
    public final Provider<ClientRepository> repositoryProvider;

    public DepartmentsViewModel_Factory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<DateUtils> dateUtilsProvider, Provider<ClientRepository> repositoryProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViolationsViewModel get() {
        // The constructor receives only the API client and the progress helper, so anything it
        // runs sees dateUtils and databaseMethods as unset.
        ViolationsViewModel viewModel = new ViolationsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        viewModel.dateUtils = dateUtilsProvider.get();
        // Neither field is read here, so the order of the two assignments does not matter; both
        // are in place before the view model is returned.
        viewModel.databaseMethods = repositoryProvider.get();
        return viewModel;
    }
}
