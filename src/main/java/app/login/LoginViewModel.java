/*
 * Holds login form state as observable fields for data binding, along with the services injected
 * at construction. username and password start empty and rememberMe starts false. The constructor
 * does not set the context field, so getContext throws until some caller assigns it.
 */
package app.login;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dortato.compliance.core.api.ApiCall;

import app.ui.base.BaseViewModel;
import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {

    public ApiCall apiCall;
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public final Gson gson;
    public ProgressHelper progressHelper;
    public AppSharedPref appSharedPref;

    /**
     * Observable, so bound views update whenever set() is called on the field.
     */
    public ObservableField<String> username;
    public ObservableField<String> password;
    public ObservableBoolean rememberMe;

    /**
     * Each dependency is checked in order, and the first null throws before any field is assigned.
     */
    public LoginViewModel(ApiCall apiCalls, ProgressHelper progressDialogUtils, AppSharedPref preferences) {
        super();

        if (apiCalls == null) {
            Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
            throw null;
        } else if (progressDialogUtils == null) {
            Intrinsics.checkNotNullParameter(progressDialogUtils, "progressDialogUtils");
            throw null;
        } else if (preferences == null) {
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            throw null;
        } else {
            this.apiCall = apiCalls;
            this.progressHelper = progressDialogUtils;
            this.appSharedPref = preferences;
            this.username = new ObservableField<>("");
            this.password = new ObservableField<>("");
            this.rememberMe = new ObservableBoolean(false);
            this.gson = new Gson();
        }
    }

    /**
     * Static accessor taking the view model explicitly; it throws
     * UninitializedPropertyAccessException naming mContext while context is still null.
     */
    public static final Context getContext(LoginViewModel viewModel) {

        Context context = viewModel.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        return context;
    }
}
