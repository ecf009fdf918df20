/*
 * Focus listener that sets its ShadowView's shadow radius to 30 when the watched view gains focus
 * and to 0 when it loses focus; the shadow view need not be the focused view.
 */
package app.settings.listeners;

import android.view.View;

import com.loopeer.shadow.ShadowView;

public final class ShadowFocusListener implements View.OnFocusChangeListener {
   public final ShadowView shadowView;

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      float radius;
      if (hasFocus) {
         radius = 30.0F;
      } else {
         radius = 0.0F;
      }

      this.shadowView.setShadowRadius(radius);
   }

   public ShadowFocusListener(ShadowView shadowView) {
      super();
      this.shadowView = shadowView;
   }
}
