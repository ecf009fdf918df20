/*
 * Supplies DashboardViewModel instances for injection. Nothing is cached, so every get call builds
 * a separate model.
 */
package app.compliance.agency.ui;

import app.ui.util.ProgressHelper;
import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

/**
 * Provider that builds a new DashboardViewModel on every get call, taking a fresh ApiCall and
 * ProgressHelper from its providers.
 */
public final class DashboardViewModelFactory implements Provider {

    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;

    public DashboardViewModelFactory(Provider<ApiCall> apiCallsProvider,
                           Provider<ProgressHelper> progressDialogUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
    }

    /**
     * get returns Object because the Provider is raw, so callers must cast the result.
     */
    @Override
    public Object get() {
        // Each call asks both providers once, so whether the dependencies are shared depends on
        // how those providers scope them.
        return new DashboardViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
    }
}
