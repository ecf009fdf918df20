/*
 * Success callback for a SettingsViewModel request: it empties the three password fields,
 * dismisses the progress dialog and shows the server's message as a toast.
 */
package app.settings.privacy;

import android.content.Context;

import app.ui.util.UiHelper;
import com.dortato.compliance.core.api.ApiResult;
import com.dortato.compliance.core.api.Response;

public final class ApiSuccessHandler implements ApiResult {
   public final SettingsViewModel viewModel;

   @Override
   public void onSuccess(Response<Object> response) {
      this.viewModel.oldPassword.set("");
      this.viewModel.newPassword.set("");
      this.viewModel.repeatPassword.set("");

      this.viewModel.progressDialogUtils.dismissProgress();
      UiHelper utils = this.viewModel.messageUtils;
      Context context = this.viewModel.context;

      String message = response.getMessage();
      // By this point the fields are cleared and the dialog is gone, so a null message ends in
      // NullPointerException with no toast shown.
      if (message == null) {
         throw new NullPointerException();
      }

      utils.showToast(context, message);
   }

   public ApiSuccessHandler(SettingsViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }
}
