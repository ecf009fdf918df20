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

    @Inject
    public UiHelper utils;

    @Inject
    public AppSharedPref pref;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDataBinding().setViewModel(getViewModel());
        getDataBinding().setPresenter(this);

        ((LoginViewModel) getViewModel()).context = this;

        CheckBox checkBox = ((FormBaseBinding) getDataBinding()).checkBox;
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "dataBinding.rememberMeCB");

        AppSharedPref appSharedPref = this.pref;
        if (appSharedPref != null) {
            checkBox.setChecked(appSharedPref.getBooleanPref("RememberMe").booleanValue());

            LoginViewModel loginViewModel = (LoginViewModel) getViewModel();
            AppSharedPref appSharedPref2 = this.pref;
            if (appSharedPref2 != null) {
                loginViewModel.rememberMe.set(Boolean.valueOf(appSharedPref2.getBooleanPref("RememberMe").booleanValue()));

                AppSharedPref appSharedPref3 = this.pref;
                if (appSharedPref3 != null) {
                    if (appSharedPref3.getBooleanPref("RememberMe").booleanValue()) {
                        ObservableField<String> username = ((LoginViewModel) getViewModel()).username;
                        AppSharedPref appSharedPref4 = this.pref;
                        if (appSharedPref4 != null) {
                            username.set(appSharedPref4.getStringPref("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"));

                            ObservableField<String> password = ((LoginViewModel) getViewModel()).password;
                            AppSharedPref appSharedPref5 = this.pref;
                            if (appSharedPref5 != null) {
                                password.set(appSharedPref5.getStringPref("EncwEK98SS=e62ENU3-PkmTTuGILUA7QjQL"));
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
                        ObservableField<String> username = ((LoginViewModel) getViewModel()).username;
                        if ("" != username.get()) {
                            username.set("");
                        }
                        ObservableField<String> password = ((LoginViewModel) getViewModel()).password;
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
        if (view.getId() == R.id.signInButton) {
            UiHelper uiHelper = this.utils;
            if (uiHelper != null) {
                uiHelper.hideKeyboard(this, view);

                boolean isValid = true;

                // Trims whitespace and Unicode space characters from both ends
                String email = String.valueOf(((LoginViewModel) this.getViewModel()).username.get());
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

                if (Intrinsics.areEqual(email.subSequence(start, end + 1).toString(), "") || Intrinsics.areEqual(String.valueOf(((LoginViewModel) this.getViewModel()).password.get()), "")) {
                    UiHelper uiHelper2 = this.utils;
                    if (uiHelper2 != null) {
                        String string = getString(R.string.mandatory_fields);
                        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.mandatory_fields)");
                        uiHelper2.showToast(this, string);
                        isValid = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                }
                if (isValid) {
                    LoginViewModel loginViewModel = (LoginViewModel) getViewModel();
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
                    ApiCall apiCall = loginViewModel.apiCall;
                    Context context = loginViewModel.context;
                    if (context != null) {
                        apiCall.setContext(context);
                        ProgressHelper progressHelper = loginViewModel.progressHelper;
                        Context context2 = loginViewModel.context;
                        if (context2 != null) {
                            progressHelper.showProgress(context2);
                            if (String.valueOf(loginViewModel.username.get()).endsWith("@") || String.valueOf(loginViewModel.username.get()).endsWith("#") || String.valueOf(loginViewModel.username.get()).endsWith("$")) {
                                ApiCall apiCall2 = loginViewModel.apiCall;
                                LoginResultHandler handler = new LoginResultHandler(loginViewModel);
                                String username = String.valueOf(loginViewModel.username.get()).substring(0, String.valueOf(loginViewModel.username.get()).length() - 3);
                                Intrinsics.checkExpressionValueIsNotNull(username, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                String password = loginViewModel.password.get();

                                AppSharedPref appSharedPref2 = loginViewModel.appSharedPref;
                                String stringPref = appSharedPref2.getStringPref("FIRE_BASE_TOKEN");
                                if (stringPref != null) {
                                    apiCall2.apiLogin(handler, new LoginRequest(username, password, stringPref));
                                    return;
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                ApiCall apiCall3 = loginViewModel.apiCall;
                                LoginResultHandler handler2 = new LoginResultHandler(loginViewModel);
                                String username2 = String.valueOf(loginViewModel.username.get());
                                String password2 = loginViewModel.password.get();

                                AppSharedPref appSharedPref3 = loginViewModel.appSharedPref;
                                String stringPref2 = appSharedPref3.getStringPref("FIRE_BASE_TOKEN");
                                if (stringPref2 != null) {
                                    apiCall3.apiLogin(handler2, new LoginRequest(username2, password2, stringPref2));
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
