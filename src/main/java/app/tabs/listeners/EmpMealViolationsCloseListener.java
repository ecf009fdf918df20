/*
 * Click handler that finishes the EmpMealViolationsDetailsActivity passed to its constructor,
 * whichever view was clicked.
 */
package app.tabs.listeners;

import android.view.View;

import com.dortato.compliance.app.tabs.activities.EmpMealViolationsDetailsActivity;

public final class EmpMealViolationsCloseListener implements View.OnClickListener {
   /**
    * A strong reference: the activity stays reachable as long as this listener does.
    */
   public final EmpMealViolationsDetailsActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public EmpMealViolationsCloseListener(EmpMealViolationsDetailsActivity activity) {
      super();
      this.activity = activity;
   }
}
