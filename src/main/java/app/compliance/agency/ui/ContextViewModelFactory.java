package app.compliance.agency.ui;

import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

/**
 * Builds a ViolationsViewModel with fresh dependencies from the providers on each get call.
 */
public final class ContextViewModelFactory implements Provider {

    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<DateUtils> sessionStoreProvider;

    public ContextViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider,
                                   Provider<DateUtils> sessionStoreProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        ViolationsViewModel violationsViewModel =
                new ViolationsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        DateUtils overallUtils = sessionStoreProvider.get();
        // dateUtils is assigned after construction from the DateUtils provider, because the
        // constructor takes only apiCalls and progressDialogUtils.
        violationsViewModel.dateUtils = overallUtils;
        return violationsViewModel;
    }
}
