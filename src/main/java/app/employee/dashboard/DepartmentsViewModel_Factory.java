package app.employee.dashboard;

import javax.inject.Provider;

import app.db.ClientRepository;
import app.ui.util.DateUtils;
import com.dortato.compliance.core.api.ApiCall;
import app.ui.util.ProgressHelper;

/**
 * Builds ViolationsViewModel. The DateUtils provider feeds the sessionManager field and the
 * repository feeds the dateFormatter field. Both are set after the constructor.
 */
public final class DepartmentsViewModel_Factory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<DateUtils> sessionManagerProvider;
    public final Provider<ClientRepository> repositoryProvider;

    public DepartmentsViewModel_Factory(Provider<ApiCall> provider, Provider<ProgressHelper> provider2, Provider<DateUtils> provider3, Provider<ClientRepository> provider4) {
        this.apiCallsProvider = provider;
        this.progressDialogUtilsProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.repositoryProvider = provider4;
    }

    @Override
    public ViolationsViewModel get() {
        ViolationsViewModel viewModel = new ViolationsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        viewModel.sessionManager = sessionManagerProvider.get();
        viewModel.dateFormatter = repositoryProvider.get();
        return viewModel;
    }
}
