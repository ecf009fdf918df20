/*
 * Runs the sign-in screen. onCreate links the binding to LoginViewModel and restores the
 * remember-me flag, plus the saved username and password when that flag is set. A click on the
 * sign-in button checks that both fields are filled. It then picks an API base URL from the
 * username's last character, stores it in preferences and in the static ApiConfig.baseUrl, shows
 * progress, and sends a LoginRequest through the view model's ApiCall with a LoginResultHandler.
 * The injected UiHelper and AppSharedPref must be set before onCreate or onViewClick runs;
 * otherwise each access throws an uninitialized-property exception.
 */
package com.dortato.compliance.account.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.dortato.compliance.R;
import com.dortato.compliance.core.api.ApiCall;

import androidx.databinding.ObservableField;

import app.login.LoginResultHandler;
import app.login.LoginViewModel;
import app.session.model.LoginRequest;
import app.ui.base.BaseActivity;
import app.ui.listener.OnViewClickListener;
import app.config.ApiConfig;
import app.databinding2.FormBaseBinding;
import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends BaseActivity<LoginViewModel, FormBaseBinding> implements OnViewClickListener {

    /**
     * Used to hide the keyboard and to show the mandatory-fields toast. It is null until injection
     * runs, and the click handler throws in that case.
     */
    @Inject
    public UiHelper utils;

    /**
     * Source of the "RememberMe" flag and of the saved credentials read in onCreate.
     */
    @Inject
    public AppSharedPref pref;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding gets both the view model and this activity as presenter, so the sign-in
        // button's click reaches onViewClick.
        getDataBinding().setViewModel(getViewModel());
        getDataBinding().setPresenter(this);

        // The click handler later passes this context to ApiCall and ProgressHelper and throws if
        // it is missing, so it must be set here first.
        getViewModel().context = this;

        // The checkbox, the view model's rememberMe field and the branch below all read the same
        // stored flag, so the screen and the view model start in agreement.
        CheckBox checkBox = getDataBinding().checkBox;
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "dataBinding.rememberMeCB");

        if (this.pref != null) {
            checkBox.setChecked(this.pref.getBooleanPref("RememberMe").booleanValue());

            LoginViewModel loginViewModel = getViewModel();
            if (this.pref != null) {
                loginViewModel.rememberMe.set(Boolean.valueOf(this.pref.getBooleanPref("RememberMe").booleanValue()));

                if (this.pref != null) {
                    // Only a true flag loads the saved username and password. A false flag empties
                    // both fields, so nothing from an earlier session stays on screen.
                    if (this.pref.getBooleanPref("RememberMe").booleanValue()) {
                        ObservableField<String> username = getViewModel().username;
                        if (this.pref != null) {
                            // The same preference key is read by ChangePasswordActivity to show
                            // the username.
                            username.set(this.pref.getStringPref("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"));

                            ObservableField<String> password = getViewModel().password;
                            if (this.pref != null) {
                                password.set(this.pref.getStringPref("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT"));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                    } else {
                        // Clears both fields, notifying observers only when the value changes
                        ObservableField<String> username = getViewModel().username;
                        if ("" != username.get()) {
                            username.set("");
                        }
                        ObservableField<String> password = getViewModel().password;
                        if ("" != password.get()) {
                            password.set("");
                        }
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void onViewClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.signInButton) {
            if (this.utils != null) {
                // The keyboard is hidden before validation, so this happens whether or not the
                // input is accepted.
                this.utils.hideKeyboard(this, view);

                // Stays true unless the mandatory-field check below fails; a false value ends the
                // method without contacting the API.
                boolean isValid = true;

                // Trims whitespace and Unicode space characters from both ends
                String email = String.valueOf(this.getViewModel().username.get());
                // Example: for "  a b " the start index skips the two leading blanks and stops at
                // 2, the end index drops the trailing blank and stops at 4, and the substring is
                // "a b". An all-blank username moves start past end, which leaves an empty string.
                int start = 0;
                int end = email.length() - 1;
                boolean startFound = false;
                while (start <= end) {
                    char ch = email.charAt(!startFound ? start : end);
                    boolean blank = Character.isWhitespace(ch) || Character.isSpaceChar(ch);
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!blank) {
                            break;
                        }
                        end--;
                    }
                }

                // Only the username is trimmed. The password is compared as entered, so a password
                // made of spaces passes this check.
                if (Intrinsics.areEqual(email.subSequence(start, end + 1).toString(), "") || Intrinsics.areEqual(String.valueOf(this.getViewModel().password.get()), "")) {
                    if (this.utils != null) {
                        String message = getString(R.string.mandatory_fields);
                        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.mandatory_fields)");
                        this.utils.showToast(this, message);
                        isValid = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                }
                if (isValid) {
                    LoginViewModel loginViewModel = getViewModel();
                    // The username's final character picks the environment: '@', '#' and '$' each
                    // select their own base URL, and anything else selects the default. The URL is
                    // written under "MainURL" and read back into ApiConfig.baseUrl, so the stored
                    // value and the static value always match.
                    if (String.valueOf(loginViewModel.username.get()).endsWith("@")) {
                        loginViewModel.appSharedPref.putStringPref("MainURL", "https://test.portal.example/PortalAPI/api/");
                        ApiConfig.baseUrl = String.valueOf(loginViewModel.appSharedPref.getStringPref("MainURL"));
                    } else if (String.valueOf(loginViewModel.username.get()).endsWith("#")) {
                        loginViewModel.appSharedPref.putStringPref("MainURL", "https://staging.portal.example/PortalAPI/api/");
                        ApiConfig.baseUrl = String.valueOf(loginViewModel.appSharedPref.getStringPref("MainURL"));
                    } else if (String.valueOf(loginViewModel.username.get()).endsWith("$")) {
                        loginViewModel.appSharedPref.putStringPref("MainURL", "http://integration.portal.example/PortalAPI/api/");
                        ApiConfig.baseUrl = String.valueOf(loginViewModel.appSharedPref.getStringPref("MainURL"));
                    } else {
                        loginViewModel.appSharedPref.putStringPref("MainURL", "https://app.portal.example/api/");
                        ApiConfig.baseUrl = String.valueOf(loginViewModel.appSharedPref.getStringPref("MainURL"));
                    }
                    // Both context reads come from the value set in onCreate; a missing context
                    // throws before progress is shown or a request is sent.
                    ApiCall apiCall = loginViewModel.apiCall;
                    Context context = loginViewModel.context;
                    if (context != null) {
                        apiCall.setContext(context);
                        ProgressHelper progressHelper = loginViewModel.progressHelper;
                        Context context2 = loginViewModel.context;
                        if (context2 != null) {
                            // Progress is shown before the request is issued. Closing it is left
                            // to code outside this method.
                            progressHelper.showProgress(context2);
                            // The same three suffixes that chose the base URL also decide whether
                            // the username is shortened before sending.
                            if (String.valueOf(loginViewModel.username.get()).endsWith("@") || String.valueOf(loginViewModel.username.get()).endsWith("#") || String.valueOf(loginViewModel.username.get()).endsWith("$")) {
                                LoginResultHandler handler = new LoginResultHandler(loginViewModel);
                                // The username sent is the entered text minus its last three
                                // characters, while the password is sent unchanged.
                                String username = String.valueOf(loginViewModel.username.get()).substring(0, String.valueOf(loginViewModel.username.get()).length() - 3);
                                Intrinsics.checkExpressionValueIsNotNull(username, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                String password = loginViewModel.password.get();

                                // The request needs the token stored under "FIRE_BASE_TOKEN". If
                                // none is stored, the login throws a NullPointerException instead
                                // of sending anything.
                                String firebaseToken = loginViewModel.appSharedPref.getStringPref("FIRE_BASE_TOKEN");
                                if (firebaseToken != null) {
                                    apiCall.apiLogin(handler, new LoginRequest(username, password, firebaseToken));
                                    return;
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                LoginResultHandler handler = new LoginResultHandler(loginViewModel);
                                // Usernames without one of the three suffixes are sent exactly as
                                // entered, untrimmed.
                                String username = String.valueOf(loginViewModel.username.get());
                                String password = loginViewModel.password.get();

                                String firebaseToken = loginViewModel.appSharedPref.getStringPref("FIRE_BASE_TOKEN");
                                if (firebaseToken != null) {
                                    apiCall.apiLogin(handler, new LoginRequest(username, password, firebaseToken));
                                    return;
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("utils");
                throw null;
            }
        }
    }
}
