/*
 * Provider that builds a new SettingsViewModel on each get, passing three dependencies to the
 * constructor and setting the message helper afterwards as a field.
 */
package app.settings.privacy;

import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;
import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

/**
 * Raw Provider type, so get returns Object and callers must cast.
 */
public final class SettingsViewModelFactory implements Provider {
   public final Provider<ApiCall> apiCallsProvider;
   public final Provider<ProgressHelper> progressDialogUtilsProvider;
   public final Provider<UiHelper> messageUtilsProvider;
   public final Provider<AppSharedPref> appSharedPrefProvider;

   @Override
   public Object get() {
      SettingsViewModel settingsViewModel = new SettingsViewModel(this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get(), this.appSharedPrefProvider.get());
      UiHelper messageUtils = this.messageUtilsProvider.get();

      // messageUtils is not a constructor parameter, so without this line it stays null and
      // ApiSuccessHandler's showToast call fails.
      settingsViewModel.messageUtils = messageUtils;
      return settingsViewModel;
   }

   /**
    * The shared-preference provider comes third and the message provider last, unlike the field
    * order, so positional wiring must follow this signature.
    */
   public SettingsViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<AppSharedPref> appSharedPrefProvider, Provider<UiHelper> messageUtilsProvider) {
      super();
      this.apiCallsProvider = apiCallsProvider;
      this.progressDialogUtilsProvider = progressDialogUtilsProvider;
      this.appSharedPrefProvider = appSharedPrefProvider;
      this.messageUtilsProvider = messageUtilsProvider;
   }
}
