/*
 * Builds a fresh AgencySelectionViewModel on each get() call, pulling the ApiCall, ProgressHelper
 * and AppSharedPref from their providers for the constructor. The ClientRepository has no
 * constructor slot, so it is taken from its own provider and set on the databaseMethods field
 * before the model is returned.
 */
package app.compliance.agency.ui;

import app.db.ClientRepository;
import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;
import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

public final class AgencySelectionViewModelFactory implements Provider {

    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<AppSharedPref> preferencesProvider;
    public final Provider<ClientRepository> databaseMethodsProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until get() runs.
     */
    public AgencySelectionViewModelFactory(Provider<ApiCall> apiCallsProvider,
                                           Provider<ProgressHelper> progressDialogUtilsProvider,
                                           Provider<AppSharedPref> preferencesProvider,
                                           Provider<ClientRepository> databaseMethodsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseMethodsProvider = databaseMethodsProvider;
    }

    @Override
    public Object get() {
        AgencySelectionViewModel agencySelectionViewModel =
                new AgencySelectionViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get(),
                        preferencesProvider.get());
        // Set before returning so ClientListCallback finds a repository instead of throwing.
        agencySelectionViewModel.databaseMethods = databaseMethodsProvider.get();
        return agencySelectionViewModel;
    }
}
