/*
 * Holds a submit button, title and subtitle texts and a click listener; SimpleButtonsBinding fills
 * the views from bindings[1] to [3] and, in its setListener(), wires one click wrapper to all
 * three views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.ui.listener.OnViewClickListener;

public abstract class BaseSimpleButtonsBinding extends ViewDataBinding {
  public final FontRegularButton submitButton;

  public final FontRegularText titleText;

  public final FontRegularText subtitleText;

  /**
   * Stored by the subclass's setListener() and read on the next executeBindings().
   */
  public OnViewClickListener mListener;

  public BaseSimpleButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularButton submitButton, FontRegularText titleText, FontRegularText subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setListener(OnViewClickListener listener);
}
