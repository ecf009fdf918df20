/*
 * Builds a new IncidentViewModel on every get(). It passes the values from the ApiCall and
 * ProgressHelper providers to the constructor and then sets dateUtils from the third provider.
 */
package app.employee.dashboard;

import javax.inject.Provider;

import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;

import com.dortato.compliance.core.api.ApiCall;

/**
 * Implements the raw Provider type, so get() returns Object and callers cast it.
 */
public final class IncidentViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<DateUtils> dateUtilsProvider;

    @Override
    public Object get() {
        IncidentViewModel viewModel = new IncidentViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        // Assigned after construction because the constructor takes no DateUtils; mContext and
        // result stay unset.
        viewModel.dateUtils = dateUtilsProvider.get();
        return viewModel;
    }

    public IncidentViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }
}
