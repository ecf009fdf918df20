/*
 * Applies a client choice from a bottom-sheet NumberPicker: on tap, the picker's current value
 * indexes the view model's clientsList, that entry's name and id go into selectedTitle and
 * clientId, and the dialog closes.
 */
package app.employee.dashboard;

import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ClientPickerClickListener implements View.OnClickListener {
    public final IncidentViolationsViewModel clientPickerViewModel;
    public final NumberPicker picker;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        // The picker value is used directly as a list index, so picker positions must line up with
        // the order of clientsList.
        this.clientPickerViewModel.selectedTitle.set(this.clientPickerViewModel.clientsList.get(this.picker.getValue()).getName());
        this.clientPickerViewModel.clientId.set(this.clientPickerViewModel.clientsList.get(this.picker.getValue()).getId());
        this.dialog.dismiss();
    }

    public ClientPickerClickListener(IncidentViolationsViewModel clientPickerViewModel, NumberPicker picker, BottomSheetDialog dialog) {
        this.clientPickerViewModel = clientPickerViewModel;
        this.picker = picker;
        this.dialog = dialog;
    }
}
