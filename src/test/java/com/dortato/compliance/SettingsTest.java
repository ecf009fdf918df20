/*
 * Checks the settings screens and the calls behind them. Tests cover the Settings tab's rows
 * starting their screens, password change validation in field order followed by the portal's
 * success and refusal, the privacy and terms web pages, the maintenance screen, and the
 * app-settings call's answer. Most tests sign in first so the portal session exists. loadsPage
 * holds the checks shared by both web-page screens: waiting for the URL, the progress spinner
 * around page load, and the back arrow.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.dortato.compliance.account.activities.ActivityMaintenance;
import com.dortato.compliance.app.main.activities.MainActivity;
import com.dortato.compliance.app.settings.ChangePasswordActivity;
import com.dortato.compliance.app.settings.PrivacyPolicyActivity;
import com.dortato.compliance.app.settings.TermsUseActivity;
import com.dortato.compliance.core.api.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import app.databinding2.BaseWebBinding;

public class SettingsTest extends AppTestBase {

    @Test
    public void settingsRowsOpenTheirScreens() {
        MainActivity main = signIn();
        // Tab 2 is Settings. Idling the looper runs the pending tab switch before its rows are
        // clicked.
        main.selectTab(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(main, R.id.changePassword);
        // Each row must start its own screen. next checks the activity just started, so every
        // click is checked before the next.
        assertNotNull(next(main, ChangePasswordActivity.class));
        click(main, R.id.privacyPolicy);
        assertNotNull(next(main, PrivacyPolicyActivity.class));
        click(main, R.id.termsUse);
        assertNotNull(next(main, TermsUseActivity.class));
    }

    @Test
    public void changePasswordChecksTheFieldsAndChangesThePassword() {
        signIn("manager@example.com", "Manager#2024", true);

        ChangePasswordActivity activity = start(ChangePasswordActivity.class, null);
        // The heading shows the e-mail of the signed-in, remembered account.
        assertEquals("manager@example.com", activity.getDataBinding().headingText.getText().toString());
        // Fields are checked in order: old, new, then repeat, and then whether new and repeat
        // match. Each submit shows only the first failing check, so filling one field at a time
        // reaches the next message.
        submitExpecting(activity, R.string.old_password_validation);
        type(activity, R.id.oldPassword, "Manager#2024");
        submitExpecting(activity, R.string.new_password_validation);
        type(activity, R.id.newPassword, "Better#2025");
        submitExpecting(activity, R.string.repeat_new_password_validation);
        type(activity, R.id.repeatNewPassword, "Better#2026");
        submitExpecting(activity, R.string.password_match);

        type(activity, R.id.repeatNewPassword, "Better#2025");
        click(activity, R.id.submitButton);
        // The portal answers asynchronously. After success the screen clears all three fields.
        waitUntil("the portal's answer", () -> "Your password has been changed.".equals(latestToast()));
        assertEquals("", text(activity, R.id.oldPassword));
        assertEquals("", text(activity, R.id.newPassword));
        assertEquals("", text(activity, R.id.repeatNewPassword));

        // The old password is now wrong: the portal refuses it.
        type(activity, R.id.oldPassword, "Manager#2024");
        // The password was just changed, so the old one typed above is refused by the portal.
        type(activity, R.id.newPassword, "Other#2025");
        type(activity, R.id.repeatNewPassword, "Other#2025");
        click(activity, R.id.submitButton);
        waitUntil("the refusal", () -> "The old password is not correct.".equals(latestToast()));

        // The toolbar's back arrow finishes the screen.
        DetailsTest.pressBackArrow(activity.getDataBinding().includedHeader.toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsThePortalsPage() {
        signInAndLoadDashboard();
        loadsPage(start(PrivacyPolicyActivity.class, null), "Pages/PrivacyPolicy");
    }

    @Test
    public void termsOfUseLoadsThePortalsPage() {
        signInAndLoadDashboard();
        loadsPage(start(TermsUseActivity.class, null), "Pages/TermsOfUse");
    }

    @Test
    public void maintenanceScreenShowsItsImageAndText() {
        ActivityMaintenance activity = start(ActivityMaintenance.class, null);
        assertNotNull(((ImageView) activity.findViewById(R.id.img_maintenance)).getDrawable());
        assertFalse(text(activity, R.id.maintenanceText).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void appSettingsCallDeliversThePortalsAnswer() {
        signIn();
        ChangePasswordActivity activity = start(ChangePasswordActivity.class, null);
        // A one-element array lets the callback lambda store its result, since the lambda can't
        // assign a local variable.
        Response<Object>[] answer = new Response[1];
        // The api-calls object is given the activity as its context before the call is made.
        activity.getViewModel().apiCalls.setContext(activity);
        activity.getViewModel().apiCalls.apiUpdateAvailable(response -> answer[0] = response);
        waitUntil("the app settings", () -> answer[0] != null);
        Map<String, Object> settings = (Map<String, Object>) answer[0].getData();
        // The answer's data is a map of the portal's app settings, with maintenance off and the
        // Android version field given.
        assertEquals(false, settings.get("IsMaintenance"));
        assertEquals("1.0", settings.get("AndroidVersion"));
    }

    /** The app holds one spinner at a time, so the dashboard's counts must be in before a page shows its own. */
    private static void signInAndLoadDashboard() {
        MainActivity main = signIn();
        // The pie chart gets data only once the dashboard's counts have arrived, which ends its
        // spinner.
        waitUntil("the dashboard's counts", () -> DashboardTest.chart(main, R.id.mealPieChart).getData() != null);
    }

    private static void loadsPage(Activity activity, String page) {
        // Both web-page screens are BaseActivity subclasses with a BaseWebBinding, so one cast
        // reaches the WebView.
        WebView webView = ((BaseWebBinding) ((app.ui.base.BaseActivity<?, ?>) activity).getDataBinding()).webView;
        ShadowWebView shadow = shadowOf(webView);
        // The page URL is loaded asynchronously, so the test waits for it before checking its
        // path.
        waitUntil("the page", () -> shadow.getLastLoadedUrl() != null);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().endsWith(page));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The latest dialog is the page's progress spinner, which stays up until loading ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The test calls the WebView client's onPageFinished itself, and that call must dismiss
        // the spinner.
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertFalse(progress.isShowing());
        DetailsTest.pressBackArrow(((BaseWebBinding) ((app.ui.base.BaseActivity<?, ?>) activity).getDataBinding()).headerBinding.toolbar);
        assertTrue(activity.isFinishing());
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void submitExpecting(ChangePasswordActivity activity, int message) {
        click(activity, R.id.submitButton);
        // Compares the latest toast with the string resource, so an older toast with the same text
        // would also pass.
        assertEquals(activity.getString(message), latestToast());
    }
}
