/*
 * Text watcher that sets the watched view's background to the white color resource on every text
 * change. The before-change and after-change callbacks do nothing.
 */
package app.ui.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortato.compliance.R;

public class BackgroundResetWatcher implements TextWatcher {
  public View  targetView;
    public BackgroundResetWatcher(View view) {
        targetView=view;
    }


    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on every edit, so the background is reset again on each keystroke, not only the
        // first.
        targetView.setBackgroundResource(R.color.colorWhite);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
