/*
 * Runs the change-password screen. onCreate links SettingsViewModel to the binding, loads the
 * stored username and shortens it when it ends in '@', '#' or '$', and sets up the toolbar with a
 * back arrow. It also attaches focus listeners and text watchers to the three password fields.
 * onViewClick checks the old, new and repeated passwords in that order and stops at the first
 * failure with a toast and an error background on a row. When all pass, it shows progress and
 * calls apiChangePassword with an ApiSuccessHandler. The view model's context, set in onCreate,
 * must exist by the time of the click, or the request path throws.
 */
package com.dortato.compliance.app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.loopeer.shadow.ShadowView;
import com.dortato.compliance.R;
import com.dortato.compliance.core.api.ApiCall;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableField;

import app.ui.base.BaseActivity;
import app.ui.listener.OnViewClickListener;
import app.databinding2.BaseChangePasswordBinding;
import app.settings.listeners.ChangePasswordClickListener;
import app.settings.listeners.ShadowFocusListener;
import app.settings.privacy.ApiSuccessHandler;
import app.settings.privacy.SettingsViewModel;
import app.ui.util.BackgroundResetWatcher;
import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;

import javax.inject.Inject;

import kotlin._Assertions;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordActivity extends BaseActivity<SettingsViewModel, BaseChangePasswordBinding> implements OnViewClickListener {

    /**
     * Used only for validation toasts; it must be injected before any click reaches onViewClick.
     */
    @Inject
    public UiHelper utils;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_change_password;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDataBinding().setViewModel(getViewModel());
        SettingsViewModel settingsViewModel = getViewModel();
        // The click handler reads this context to show progress and configure ApiCall, so it must
        // be set before any click.
        settingsViewModel.context = this;
        // Reads the username from the same preference key LoginActivity fills the login form from.
        settingsViewModel.username.set(settingsViewModel.appSharedPref.getStringPref("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"));

        if (String.valueOf(settingsViewModel.username.get()).endsWith("@") || String.valueOf(settingsViewModel.username.get()).endsWith("#") || String.valueOf(settingsViewModel.username.get()).endsWith("$")) {
            ObservableField<String> observableField2 = settingsViewModel.username;

            // Applies the same three-character removal the login request uses for suffixed
            // usernames, so the shown name matches what was sent at login.
            String substring = String.valueOf(observableField2.get()).substring(0, String.valueOf(settingsViewModel.username.get()).length() - 3);
            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            observableField2.set(substring);
        }
        // Registers this activity as click listener, which routes the submit button to
        // onViewClick.
        getDataBinding().setListener(this);
        setSupportActionBar(getDataBinding().includedHeader.toolbar);

        // The assertion only fires when Kotlin assertions are enabled. Otherwise a missing action
        // bar surfaces as the NullPointerException in the first null check below.
        boolean hasActionBar = getSupportActionBar() != null;
        if (_Assertions.ENABLED && !hasActionBar) {
            throw new AssertionError("Assertion failed");
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        // Sets the toolbar's title, back icon and a ChangePasswordClickListener for the navigation
        // button.
        getDataBinding().includedHeader.toolbarText.setText(R.string.change_password);
        getDataBinding().includedHeader.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        getDataBinding().includedHeader.toolbar.setNavigationOnClickListener(new ChangePasswordClickListener(this));

        EditText editText = getDataBinding().oldPasswordField;
        Intrinsics.checkExpressionValueIsNotNull(editText, "dataBinding.oldPassword");

        ShadowView shadowView = getDataBinding().newPasswordShadow;
        Intrinsics.checkExpressionValueIsNotNull(shadowView, "dataBinding.oldPasswordShadow");
        // Each field is limited to one line and given a ShadowFocusListener that holds one
        // ShadowView from the binding, so focus changes act on that view.
        editText.setLines(1);
        editText.setOnFocusChangeListener(new ShadowFocusListener(shadowView));

        EditText editText2 = getDataBinding().emailField;
        Intrinsics.checkExpressionValueIsNotNull(editText2, "dataBinding.newPassword");
        ShadowView shadowView2 = getDataBinding().oldPasswordShadow;
        Intrinsics.checkExpressionValueIsNotNull(shadowView2, "dataBinding.newPasswordShadow");
        editText2.setLines(1);
        editText2.setOnFocusChangeListener(new ShadowFocusListener(shadowView2));

        EditText editText3 = getDataBinding().repeatPasswordField;
        Intrinsics.checkExpressionValueIsNotNull(editText3, "dataBinding.repeatNewPassword");
        ShadowView shadowView3 = getDataBinding().repeatPasswordShadow;
        Intrinsics.checkExpressionValueIsNotNull(shadowView3, "dataBinding.repeatPasswordShadow");
        editText3.setLines(1);
        editText3.setOnFocusChangeListener(new ShadowFocusListener(shadowView3));

        // These are the same row views that onViewClick puts the error background on, so each
        // watcher is tied to a row the validation can mark.
        getDataBinding().oldPasswordField.addTextChangedListener(new BackgroundResetWatcher(getDataBinding().newPasswordRow));
        getDataBinding().emailField.addTextChangedListener(new BackgroundResetWatcher(getDataBinding().oldPasswordRow));
        getDataBinding().repeatPasswordField.addTextChangedListener(new BackgroundResetWatcher(getDataBinding().repeatPasswordRow));
    }

    @Override
    public void onViewClick(View view) {
        // Only the branch where new and repeat match sets this to true. Every failing branch
        // either returns or leaves it false, so no request is sent.
        boolean valid = false;
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The checks run in order, and the first empty field is the only one reported; for
        // example, empty old and new passwords show only the old-password message.
        if (Intrinsics.areEqual(this.getViewModel().oldPassword.get(), "")) {
            UiHelper uiHelper = this.utils;
            if (uiHelper != null) {
                String message = getString(R.string.old_password_validation);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.old_password_validation)");
                uiHelper.showToast(this, message);
                getDataBinding().newPasswordRow.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("utils");
                throw null;
            }
        } else if (Intrinsics.areEqual(this.getViewModel().newPassword.get(), "")) {
            UiHelper uiHelper = this.utils;
            if (uiHelper != null) {
                String message = getString(R.string.new_password_validation);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.new_password_validation)");
                uiHelper.showToast(this, message);
                getDataBinding().oldPasswordRow.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("utils");
                throw null;
            }
        } else if (Intrinsics.areEqual(this.getViewModel().repeatPassword.get(), "")) {
            UiHelper uiHelper = this.utils;
            if (uiHelper != null) {
                String message = getString(R.string.repeat_new_password_validation);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.repeat_new_password_validation)");
                uiHelper.showToast(this, message);
                getDataBinding().repeatPasswordRow.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("utils");
                throw null;
            }
        } else if (Intrinsics.areEqual(this.getViewModel().newPassword.get(), this.getViewModel().repeatPassword.get())) {
            valid = true;
        } else {
            UiHelper uiHelper = this.utils;
            if (uiHelper != null) {
                String message = getString(R.string.password_match);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.password_match)");
                uiHelper.showToast(this, message);
                getDataBinding().repeatPasswordRow.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("utils");
                throw null;
            }
        }
        // Progress is shown before the request. Only the old and new passwords are sent; the
        // repeated value serves only for the match check above.
        if (valid) {
            SettingsViewModel settingsViewModel = this.getViewModel();
            ProgressHelper progressHelper = settingsViewModel.progressDialogUtils;
            Context context = settingsViewModel.context;
            if (context != null) {
                progressHelper.showProgress(context);
                ApiCall apiCall = settingsViewModel.apiCalls;
                Context context2 = settingsViewModel.context;
                if (context2 != null) {
                    apiCall.setContext(context2);
                    settingsViewModel.apiCalls.apiChangePassword(new ApiSuccessHandler(settingsViewModel), String.valueOf(settingsViewModel.oldPassword.get()), String.valueOf(settingsViewModel.newPassword.get()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
    }
}
