package app.settings.listeners;

import android.view.View;

import com.dortato.compliance.app.settings.PrivacyPolicyActivity;

/**
 * Any click returns to the previous screen through the activity's navigator, whatever view was
 * clicked.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
   public final PrivacyPolicyActivity activity;

   @Override
   public final void onClick(View it) {
      // navigator is read at click time, so it must be set before the first click.
      this.activity.navigator.navigateBack();
   }

   public PrivacyPolicyClickListener(PrivacyPolicyActivity activity) {
      super();
      this.activity = activity;
   }
}
