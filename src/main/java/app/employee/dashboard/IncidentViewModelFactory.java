package app.employee.dashboard;

import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;

import com.dortato.compliance.core.api.ApiCall;

/**
 * Builds a new IncidentViewModel on each get() call.
 */
public final class IncidentViewModelFactory implements j.a.a {
    public final j.a.a<ApiCall> apiCallsProvider;
    public final j.a.a<ProgressHelper> progressDialogUtilsProvider;
    public final j.a.a<DateUtils> dateUtilsProvider;

    @Override
    public Object get() {
        IncidentViewModel viewModel = new IncidentViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        // Assigned after construction because the constructor takes no DateUtils. No null check is
        // applied.
        viewModel.dateUtils = dateUtilsProvider.get();
        return viewModel;
    }

    public IncidentViewModelFactory(j.a.a<ApiCall> apiCallsProvider, j.a.a<ProgressHelper> progressDialogUtilsProvider, j.a.a<DateUtils> dateUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }
}
