/*
 * Provider that builds a new PolicyViewModel on each get call from the injected API and progress
 * providers.
 */
package app.settings.privacy;

import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;
import com.dortato.compliance.core.api.ApiCall;

import javax.inject.Provider;

/**
 * Declared with the raw Provider type, so get returns Object and callers must cast to
 * PolicyViewModel.
 */
public final class PolicyViewModelFactory implements Provider {
   public final Provider<ApiCall> apiCallsProvider;
   public final Provider<ProgressHelper> progressDialogUtilsProvider;
   public final Provider<UiHelper> messageUtilsProvider;

   @Override
   public Object get() {
      // Each call queries both providers again, so whether dependencies are shared between view
      // models depends on how those providers are scoped.
      PolicyViewModel policyViewModel = new PolicyViewModel(this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get());
      // The utils instance is requested but not handed to this view model.
      UiHelper messageUtils = this.messageUtilsProvider.get();

      return policyViewModel;
   }

   public PolicyViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<UiHelper> messageUtilsProvider) {
      super();
      this.apiCallsProvider = apiCallsProvider;
      this.progressDialogUtilsProvider = progressDialogUtilsProvider;
      this.messageUtilsProvider = messageUtilsProvider;
   }
}
