/*
 * Cancels whichever dialog it is attached to, whatever button was pressed; being stateless, the
 * one INSTANCE can be shared.
 */
package app.compliance.agency.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
