/*
 * Click listener that closes the bottom sheet it was built with; the meal violations picker
 * attaches it to the sheet's cancel text.
 */
package app.employee.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissDialogListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public DismissDialogListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
