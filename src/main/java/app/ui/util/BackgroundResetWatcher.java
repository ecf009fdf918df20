package app.ui.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortato.compliance.R;

/**
 * Resets the target's background to white on every text change, including changes made in code.
 */
public class BackgroundResetWatcher implements TextWatcher {
  public View  targetView;
    public BackgroundResetWatcher(View view) {
        targetView=view;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        targetView.setBackgroundResource(R.color.colorWhite);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
