/*
 * Base binding for a one-line list row that exposes only its label text view; subclasses add the
 * row's root and bind text into the label.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularText;

public abstract class AbstractTextItemBinding extends ViewDataBinding {
  public final FontRegularText label;

  public AbstractTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
