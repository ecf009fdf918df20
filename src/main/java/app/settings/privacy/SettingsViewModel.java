package app.settings.privacy;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;
import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;
import com.dortato.compliance.core.api.ApiCall;

/**
 * Holds the settings screen state; messageUtils and context are not constructor arguments and stay
 * null until assigned from outside.
 */
public final class SettingsViewModel extends BaseViewModel {
   public ObservableField<String> text;
   public ObservableField<String> firstText;
   public ObservableField<String> secondText;
   public ObservableField<String> thirdText;
   public ApiCall apiCalls;
   public ProgressHelper progressDialogUtils;
   public AppSharedPref appSharedPref;
   public UiHelper messageUtils;
   /**
    * The lint suppression covers keeping a Context in a field; the value is assigned outside this
    * class.
    */
   @SuppressLint({"StaticFieldLeak"})
   public Context context;

   public SettingsViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils, AppSharedPref appSharedPref) {
      super();
      this.apiCalls = apiCalls;
      this.progressDialogUtils = progressDialogUtils;
      this.appSharedPref = appSharedPref;
      // text starts with no value, unlike the three fields below, which start as empty strings.
      this.text = new ObservableField<>();
      this.firstText = new ObservableField<>("");
      this.secondText = new ObservableField<>("");
      this.thirdText = new ObservableField<>("");
   }
}
