/*
 * Builds a new LoginViewModel on each get(), pulling every dependency from its own Provider at
 * that moment. Because the raw Provider type is used, callers receive an Object and must cast it.
 */
package app.login;

import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;

public final class LoginViewModelFactory implements Provider {

    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<AppSharedPref> preferencesProvider;
    public final Provider<ProgressHelper> progressDialogUtilsProvider;

    /**
     * Providers are stored as given, and none is queried until get() runs.
     */
    public LoginViewModelFactory(Provider<ApiCall> apiCallsProvider,
                                 Provider<ProgressHelper> progressDialogUtilsProvider,
                                 Provider<AppSharedPref> preferencesProvider) {

        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;

    }

    @Override
    public Object get() {
        return new LoginViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get(), preferencesProvider.get());
    }
}
