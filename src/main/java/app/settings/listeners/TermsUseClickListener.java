package app.settings.listeners;

import android.view.View;

import com.dortato.compliance.app.settings.TermsUseActivity;

/**
 * Any click finishes the activity; the clicked view is not used.
 */
public final class TermsUseClickListener implements View.OnClickListener {
   public final TermsUseActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public TermsUseClickListener(TermsUseActivity activity) {
      super();
      this.activity = activity;
   }
}
