/*
 * Click handler that finishes the IncidentDetailsActivity it was constructed with; the view
 * argument is unused, so one instance can serve several controls.
 */
package app.tabs.listeners;

import android.view.View;

import com.dortato.compliance.app.tabs.activities.IncidentDetailsActivity;

public final class IncidentDetailsCloseListener implements View.OnClickListener {
   public final IncidentDetailsActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public IncidentDetailsCloseListener(IncidentDetailsActivity activity) {
      super();
      this.activity = activity;
   }
}
