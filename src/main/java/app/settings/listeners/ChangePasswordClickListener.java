package app.settings.listeners;

import android.view.View;

import com.dortato.compliance.app.settings.ChangePasswordActivity;

/**
 * Any click finishes the activity; the clicked view is ignored.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
   public final ChangePasswordActivity activity;

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }

   public ChangePasswordClickListener(ChangePasswordActivity activity) {
      super();
      this.activity = activity;
   }
}
