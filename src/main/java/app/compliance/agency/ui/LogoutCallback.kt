/*
 * After a successful logout call, closes the progress dialog and clears preferences except the
 * session keys. It then opens LoginActivity and finishes every activity in the current task.
 */
package app.compliance.agency.ui

import android.content.Intent
import com.dortato.compliance.account.activities.LoginActivity
import com.dortato.compliance.app.main.activities.MainActivity
import com.dortato.compliance.core.api.ApiResult
import com.dortato.compliance.core.api.Response

class LogoutCallback(private val viewModel: AgencySelectionViewModel) : ApiResult {
    override fun onSuccess(response: Response<Any>) {
        viewModel.progressDialogUtils.dismissProgress()
        // Preferences are cleared, except the remembered sign-in, before the login screen starts.
        viewModel.preferences.clearKeepingSessionKeys()

        viewModel.context.startActivity(Intent(viewModel.context, LoginActivity::class.java))
        (viewModel.context as MainActivity).finishAffinity()
    }
}
