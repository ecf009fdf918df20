/*
 * Runs the logout when its dialog button is pressed. It gives the ApiCall the view model's
 * context, shows a progress indicator, sends the logout request with a LogoutCallback bound to the
 * same view model, then cancels the dialog.
 */
package app.compliance.agency.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.dortato.compliance.core.api.ApiCall;

import app.ui.util.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public final AgencySelectionViewModel viewModel;

    public LogoutClickListener(AgencySelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApiCall api = viewModel.apiCalls;
        Context context = viewModel.context;
        // An unset context throws here, before the progress indicator or the request starts.
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        api.setContext(context);
        ProgressHelper progressHelper = viewModel.progressDialogUtils;
        Context context1 = viewModel.context;
        if(context1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        progressHelper.showProgress(context1);
        viewModel.apiCalls.apiLogout(new LogoutCallback(viewModel));
        dialog.cancel();
    }
}
