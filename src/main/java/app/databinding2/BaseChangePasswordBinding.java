/*
 * Holds the change-password screen's views as public fields, plus the view model and click
 * listener stored by a subclass's setters. ChangePasswordBinding builds it by casting entries of
 * its bindings array into the constructor's fixed parameter order. Its versions of setViewModel()
 * and setListener() store the value, set a dirty flag and request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.compliance.utils.fonts.FontRegularButton;
import com.dortato.compliance.utils.fonts.FontRegularEditText;
import com.dortato.compliance.utils.fonts.FontRegularText;

import app.ui.listener.OnViewClickListener;
import app.settings.privacy.SettingsViewModel;

public abstract class BaseChangePasswordBinding extends ViewDataBinding {
  public final FontRegularButton submitButton;

  public final FontRegularText headingText;

  public final AbstractToolbarTextBinding includedHeader;

  /**
   * In ChangePasswordBinding this field's text is two-way bound to viewModel.newPassword, so it
   * carries the new password value, not an email.
   */
  public final FontRegularEditText emailField;

  public final RelativeLayout oldPasswordRow;

  public final ShadowView oldPasswordShadow;

  public final FontRegularEditText oldPasswordField;

  public final RelativeLayout newPasswordRow;

  public final ShadowView newPasswordShadow;

  public final FontRegularEditText repeatPasswordField;

  public final RelativeLayout repeatPasswordRow;

  public final ShadowView repeatPasswordShadow;

  /**
   * Read by ChangePasswordBinding.executeBindings(); while it is null, every view-model-derived
   * text is bound to null.
   */
  public SettingsViewModel mViewModel;

  public OnViewClickListener mListener;

  /**
   * Parameter order must match the casts in ChangePasswordBinding's super call, where for example
   * emailField comes from bindings[3] and includedHeader from bindings[6]. emailHeading,
   * mainLayout, the three password headings and emailShadow are accepted but not stored.
   */
  public BaseChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularButton submitButton, FontRegularText headingText,
      FontRegularText emailHeading, AbstractToolbarTextBinding includedHeader,
      RelativeLayout mainLayout, FontRegularEditText emailField,
      FontRegularText oldPasswordHeading, RelativeLayout oldPasswordRow,
      ShadowView oldPasswordShadow, FontRegularEditText oldPasswordField,
      RelativeLayout newPasswordRow, ShadowView newPasswordShadow,
      FontRegularText newPasswordHeading, FontRegularEditText repeatPasswordField,
      FontRegularText repeatPasswordHeading, RelativeLayout repeatPasswordRow,
      ShadowView repeatPasswordShadow, ShadowView emailShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.headingText = headingText;
    this.includedHeader = includedHeader;
    // the included header is contained in this binding
    if (includedHeader != null) {
      // Linking the header lets this binding's rebinding reach it; ChangePasswordBinding also
      // calls the header's executePendingBindings(), hasPendingBindings() and invalidateAll()
      // directly.
      setContainedBinding(includedHeader);
    }
    this.emailField = emailField;
    this.oldPasswordRow = oldPasswordRow;
    this.oldPasswordShadow = oldPasswordShadow;
    this.oldPasswordField = oldPasswordField;
    this.newPasswordRow = newPasswordRow;
    this.newPasswordShadow = newPasswordShadow;
    this.repeatPasswordField = repeatPasswordField;
    this.repeatPasswordRow = repeatPasswordRow;
    this.repeatPasswordShadow = repeatPasswordShadow;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public abstract void setListener(OnViewClickListener listener);
}
