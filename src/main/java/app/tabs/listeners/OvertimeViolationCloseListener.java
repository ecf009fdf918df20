/*
 * Click handler that ends the OvertimeViolationActivity it stores; because the clicked view is
 * ignored, the same instance can be attached to several views.
 */
package app.tabs.listeners;

import android.view.View;

import com.dortato.compliance.app.tabs.activities.OvertimeViolationActivity;

public final class OvertimeViolationCloseListener implements View.OnClickListener {
   public final OvertimeViolationActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public OvertimeViolationCloseListener(OvertimeViolationActivity activity) {
      super();
      this.activity = activity;
   }
}
