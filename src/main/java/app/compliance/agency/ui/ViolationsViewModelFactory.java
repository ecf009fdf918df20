/*
 * Supplies ViolationsViewModel instances for injection. get builds the model from the ApiCall and
 * ProgressHelper providers and then fills its dateUtils field, so every returned model has all
 * three dependencies in place. Nothing is cached, so repeated get calls give separate models.
 */
package app.compliance.agency.ui;

import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

/**
 * Builds a ViolationsViewModel with fresh dependencies from the providers on each get call.
 */
public final class ViolationsViewModelFactory implements Provider {

    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<DateUtils> dateUtilsProvider;

    public ViolationsViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider,
                                   Provider<DateUtils> dateUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    /**
     * get returns Object because the Provider is raw, so callers must cast the result to
     * ViolationsViewModel.
     */
    @Override
    public Object get() {
        ViolationsViewModel violationsViewModel =
                new ViolationsViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        DateUtils dateUtils = dateUtilsProvider.get();
        // dateUtils is assigned after construction from the DateUtils provider, because the
        // constructor takes only apiCalls and progressDialogUtils.
        violationsViewModel.dateUtils = dateUtils;
        return violationsViewModel;
    }
}
