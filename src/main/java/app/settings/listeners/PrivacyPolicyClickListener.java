/*
 * Click handler that closes the PrivacyPolicyActivity it was built with, so a close control needs
 * only a single setOnClickListener call.
 */
package app.settings.listeners;

import android.view.View;

import com.dortato.compliance.app.settings.PrivacyPolicyActivity;

/**
 * Any click finishes the activity, whatever view was
 * clicked.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
   public final PrivacyPolicyActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public PrivacyPolicyClickListener(PrivacyPolicyActivity activity) {
      super();
      this.activity = activity;
   }
}
