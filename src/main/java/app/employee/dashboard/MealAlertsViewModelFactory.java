package app.employee.dashboard;

import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;

import com.dortato.compliance.core.api.ApiCall;

/**
 * Builds a new MealAlertsViewModel on each get() call.
 */
public final class MealAlertsViewModelFactory implements j.a.a {
    public final j.a.a<ApiCall> apiCallsProvider;
    public final j.a.a<ProgressHelper> progressDialogUtilsProvider;
    public final j.a.a<DateUtils> dateUtilsProvider;

    @Override
    public Object get() {
        // Takes the current value from each provider. If any provider returns null, the
        // constructor throws.
        return new MealAlertsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get(), dateUtilsProvider.get());
    }

    public MealAlertsViewModelFactory(j.a.a<ApiCall> apiCallsProvider, j.a.a<ProgressHelper> progressDialogUtilsProvider, j.a.a<DateUtils> dateUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }
}
