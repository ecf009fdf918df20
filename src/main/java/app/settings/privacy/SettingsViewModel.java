/*
 * View model for the settings and change-password screen: an observable username and three
 * password fields for data binding, plus the API client, progress helper, shared preferences and
 * message helper. messageUtils and context are not set by the constructor;
 * SettingsViewModelFactory assigns messageUtils, while context stays null until assigned.
 * ApiSuccessHandler reads progressDialogUtils, messageUtils and context and resets the password
 * fields to empty strings.
 */
package app.settings.privacy;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;
import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;
import com.dortato.compliance.core.api.ApiCall;

public final class SettingsViewModel extends BaseViewModel {
   public ObservableField<String> username;
   public ObservableField<String> oldPassword;
   public ObservableField<String> newPassword;
   public ObservableField<String> repeatPassword;
   public ApiCall apiCalls;
   public ProgressHelper progressDialogUtils;
   public AppSharedPref appSharedPref;
   public UiHelper messageUtils;
   @SuppressLint({"StaticFieldLeak"})
   public Context context;

   public SettingsViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils, AppSharedPref appSharedPref) {
      super();
      this.apiCalls = apiCalls;
      this.progressDialogUtils = progressDialogUtils;
      this.appSharedPref = appSharedPref;
      // username starts with no value, unlike the three fields below, which start as empty strings.
      this.username = new ObservableField<>();
      this.oldPassword = new ObservableField<>("");
      this.newPassword = new ObservableField<>("");
      this.repeatPassword = new ObservableField<>("");
   }
}
