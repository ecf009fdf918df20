/*
 * Creates a fresh MealAlertsViewModel on every get(), passing the current values of its three
 * providers straight to the constructor; a null from any of them ends in a NullPointerException.
 */
package app.employee.dashboard;

import javax.inject.Provider;

import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;

import com.dortato.compliance.core.api.ApiCall;

/**
 * Implements the raw Provider type, so get() returns Object and callers cast it.
 */
public final class MealAlertsViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<DateUtils> dateUtilsProvider;

    @Override
    public Object get() {
        return new MealAlertsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get(), dateUtilsProvider.get());
    }

    public MealAlertsViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }
}
