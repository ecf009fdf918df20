/*
 * Builds a new ReportFilterViewModel on each get() call, passing the ApiCall and ProgressHelper
 * from their providers to the constructor. It then sets databaseMethods from its provider, since
 * the constructor has no slot for it. The context and option lists are not set here, so whoever
 * obtains the model must assign them before calling showPicker.
 */
package app.compliance.agency.ui;

import app.db.ClientRepository;
import app.ui.util.DateUtils;
import app.ui.util.ProgressHelper;
import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

public final class ReportFilterViewModelFactory implements Provider {

    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<DateUtils> dateUtilsProvider;
    public final Provider<ClientRepository> databaseMethodsProvider;

    /**
     * Keeps the four providers unresolved; values are fetched only when get() runs.
     */
    public ReportFilterViewModelFactory(Provider<ApiCall> apiCallsProvider,
                                       Provider<ProgressHelper> progressDialogUtilsProvider,
                                           Provider<DateUtils> dateUtilsProvider, Provider<ClientRepository> databaseMethodsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.databaseMethodsProvider = databaseMethodsProvider;
    }

    @Override
    public Object get() {
        ReportFilterViewModel reportFilterViewModel = new ReportFilterViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get());
        DateUtils dateUtils = dateUtilsProvider.get();
        reportFilterViewModel.databaseMethods = databaseMethodsProvider.get();
        return reportFilterViewModel;
    }
}
