/*
 * A click on any view wired to this handler finishes the MealViolationActivity passed in,
 * whichever view fired it.
 */
package app.tabs.listeners;

import android.view.View;

import com.dortato.compliance.app.tabs.activities.MealViolationActivity;

public final class MealViolationCloseListener implements View.OnClickListener {
   public final MealViolationActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public MealViolationCloseListener(MealViolationActivity activity) {
      super();
      this.activity = activity;
   }
}
