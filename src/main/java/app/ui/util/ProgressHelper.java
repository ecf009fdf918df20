/*
 * Shows and hides a single modal spinner dialog kept in the progressDialog field. showProgress
 * first dismisses and drops any dialog still held, then builds a new indeterminate spinner with a
 * transparent window background and a custom drawable, and shows it. dismissProgress closes the
 * held dialog only if it is showing, and then clears the field.
 */
package app.ui.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dortato.compliance.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHelper {
    public ProgressDialog progressDialog;

    /**
     * With no dialog held, or with one that is not showing, this does nothing and the field keeps
     * its value.
     */
    public final void dismissProgress() {
        if(this.progressDialog != null) {
            ProgressDialog progressDialog = this.progressDialog;
            if(progressDialog == null) {
                Intrinsics.throwNpe();
            }

            if(progressDialog.isShowing()) {
                progressDialog = this.progressDialog;
                if(progressDialog == null) {
                    Intrinsics.throwNpe();
                }

                progressDialog.dismiss();
                // Clearing the field after the dismiss lets the next showProgress start fresh.
                this.progressDialog = null;
            }
        }

    }

    public final void showProgress(Context context) {
        try {
            // Dismissing any dialog still held keeps only one spinner on screen when showProgress
            // is called twice without a dismiss in between.
            if(this.progressDialog != null) {
                ProgressDialog previousDialog = this.progressDialog;
                if(previousDialog == null) {
                    Intrinsics.throwNpe();
                }

                previousDialog.dismiss();
                this.progressDialog = null;
            }

            this.progressDialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
            ProgressDialog dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            Window window = dialog.getWindow();
            if(window == null) {
                Intrinsics.throwNpe();
            }

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            if(context == null) {
                Intrinsics.throwNpe();
            }

            dialog.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.drawable_progress_dialog));
            dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            dialog.setIndeterminate(true);
            dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            // A null message shows the spinner alone, with no text.
            dialog.setMessage(null);
            dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            // Because it is not cancelable, neither the back key nor an outside touch closes it.
            // Only dismissProgress or another showProgress removes it.
            dialog.setCancelable(false);
            dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            if(dialog.isShowing()) {
                dialog = this.progressDialog;
                if(dialog == null) {
                    Intrinsics.throwNpe();
                }

                dialog.dismiss();
            }

            dialog = this.progressDialog;
            if(dialog == null) {
                Intrinsics.throwNpe();
            }

            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
