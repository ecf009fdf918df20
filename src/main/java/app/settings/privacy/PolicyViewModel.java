/*
 * View model for the privacy policy screen, holding the API client, progress helper and its own
 * Gson instance. context is not a constructor parameter, so it stays null until something assigns
 * it.
 */
package app.settings.privacy;

import android.annotation.SuppressLint;
import android.content.Context;

import app.ui.base.BaseViewModel;
import app.ui.util.ProgressHelper;
import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiCall;

public final class PolicyViewModel extends BaseViewModel {
   public ApiCall apiCalls;
   public ProgressHelper progressDialogUtils;
   @SuppressLint({"StaticFieldLeak"})
   public Context context;
   public final Gson gson;

   public PolicyViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils) {
      super();
      this.apiCalls = apiCalls;
      this.progressDialogUtils = progressDialogUtils;
      this.gson = new Gson();
   }
}
