/*
 * Click handler that closes the IncidentActivity given at construction; the clicked view is never
 * read, so any close or back control can use it.
 */
package app.tabs.listeners;

import android.view.View;

import com.dortato.compliance.app.tabs.activities.IncidentActivity;

public final class IncidentCloseListener implements View.OnClickListener {
   public final IncidentActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public IncidentCloseListener(IncidentActivity activity) {
      super();
      this.activity = activity;
   }
}
