package app.settings.listeners;

import android.view.View;

import com.dortato.compliance.app.settings.ChangePasswordActivity;

/**
 * Any click leaves the screen through the activity's navigator; the clicked view is ignored.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
   public final ChangePasswordActivity activity;

   @Override
   public final void onClick(View it) {
      // navigator is read at click time, so it must be set before the first click.
      this.activity.navigator.navigateBack();
   }

   public ChangePasswordClickListener(ChangePasswordActivity activity) {
      super();
      this.activity = activity;
   }
}
