/*
 * Closes the bottom-sheet dialog it was built with whenever the attached view is clicked, reading
 * and changing no other state.
 */
package app.employee.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public DismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
