/*
 * Closes the bottom-sheet dialog passed to its constructor when the clicked view is tapped;
 * showSelectionDialog attaches it to the picker's cancel button.
 */
package com.dortato.compliance.app.tabs.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
