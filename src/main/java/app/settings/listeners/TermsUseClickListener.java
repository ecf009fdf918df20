package app.settings.listeners;

import android.view.View;

import com.dortato.compliance.app.settings.TermsUseActivity;

/**
 * Any click goes back through the activity's navigator; the clicked view is not used.
 */
public final class TermsUseClickListener implements View.OnClickListener {
   public final TermsUseActivity activity;

   @Override
   public final void onClick(View it) {
      // navigator is read at click time, so it must be set before the first click.
      this.activity.navigator.navigateBack();
   }

   public TermsUseClickListener(TermsUseActivity activity) {
      super();
      this.activity = activity;
   }
}
