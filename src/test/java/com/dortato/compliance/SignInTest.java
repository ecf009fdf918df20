/*
 * Checks sign-in and the session rules around it, from LoginActivity through to a loaded
 * dashboard. submit fills a fresh sign-in screen and presses the button. signInAs then waits for
 * MainActivity and its first dashboard count. login keeps the most recent sign-in screen, so tests
 * read what was stored through its pref field. The PortalServer settings expireSessions, start and
 * failing shape the portal's answers to later calls. reloadDashboard blanks the shown count and
 * requests another period, so a new answer can be seen arriving.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortato.compliance.account.activities.LoginActivity;
import com.dortato.compliance.app.main.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.ApiConfig;
import portal.PortalServer;

public class SignInTest extends AppTestBase {

    /**
     * The preference key under which the session token is stored.
     */
    private static final String AUTH_TOKEN = "EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==";

    /** The sign-in screen last used; its injected prefs show what the app stored. */
    private LoginActivity login;

    /** Types the e-mail and password into a new sign-in screen, sets remember me and presses sign in. */
    private void submit(String email, String password, boolean remember) {
        // Each call starts a new sign-in screen and replaces login, so later checks read the
        // latest screen's prefs.
        login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The box may already be checked from a remembered sign-in, so it is clicked only when its
        // state differs from the one wanted.
        if (((CheckBox) login.findViewById(R.id.rememberMeCB)).isChecked() != remember) {
            click(login, R.id.rememberMeCB);
        }
        click(login, R.id.signInButton);
    }

    private MainActivity signInAs(String email, String password, boolean remember) {
        submit(email, password, remember);
        waitUntil("sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        // A non-empty meal count shows the dashboard's first load is done, not just that the
        // screen exists.
        waitUntil("the dashboard", () -> main.findViewById(R.id.mealViolationCount) != null
                && !text(main, R.id.mealViolationCount).isEmpty());
        return main;
    }

    /** Asks the dashboard for the last pay period; the shown count is blanked first, so its arrival shows. */
    private static void reloadDashboard(MainActivity main) {
        ((TextView) main.findViewById(R.id.mealViolationCount)).setText("");
        // Clicking a pay-period button sends a new dashboard request, whose answer refills the
        // blanked count.
        click(main, R.id.btnLastPayPeriod);
    }

    @Test
    public void signInStoresTheSessionAndOpensTheMainScreen() {
        signInAs("manager@example.com", "Manager#2024", false);
        assertTrue(login.isFinishing());
        // Both the session token and the refresh token are stored at sign-in.
        assertFalse(login.pref.getStringPref(AUTH_TOKEN).isEmpty());
        assertFalse(login.pref.getStringPref("==REFRESH_TOKEN==").isEmpty());
        assertEquals("user_1.png", login.pref.getStringPref("PROFILE_IMAGE_USER"));
        assertEquals(1, login.pref.getIntPref("UserId"));
        // The first agency's id is stored as the current agency at sign-in.
        assertEquals(10, login.pref.getIntPref("CURRENT_AGENCY_ID"));
        assertEquals("https://app.portal.example/api/", login.pref.getStringPref("MainURL"));
    }

    @Test
    public void anEmptyPasswordSendsNothing() {
        submit("manager@example.com", "", false);
        // The empty password is refused on the device: no screen starts and no server address is
        // stored.
        assertEquals(context.getString(R.string.mandatory_fields), latestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", login.pref.getStringPref("MainURL"));
    }

    @Test
    public void aRefusedSignInShowsThePortalsMessage() {
        submit("manager@example.com", "wrong", false);
        // The portal's own refusal message is shown, and no token is stored.
        waitUntil("the refusal", () -> "Invalid email or password.".equals(latestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", login.pref.getStringPref(AUTH_TOKEN));
    }

    @Test
    public void aSuffixChoosesTheServerAndIsNotSent() {
        // The suffix after the e-mail selects the test server, and sign-in still succeeds with the
        // plain account, so the suffix is removed before sending.
        signInAs("manager@example.com.t@", "Manager#2024", false);
        assertEquals("https://test.portal.example/PortalAPI/api/", login.pref.getStringPref("MainURL"));
        // The shared ApiConfig.baseUrl is switched as well as the stored address.
        assertEquals("https://test.portal.example/PortalAPI/api/", ApiConfig.baseUrl);
    }

    @Test
    public void rememberMeFillsInTheNextSignInUntilUnchecked() {
        signInAs("manager@example.com", "Manager#2024", true);
        LoginActivity again = start(LoginActivity.class, null);
        assertEquals("manager@example.com", text(again, R.id.email));
        assertEquals("Manager#2024", text(again, R.id.password));
        // Unchecking remember-me and signing in again clears the remembered sign-in, so the third
        // screen starts empty and unchecked.
        click(again, R.id.rememberMeCB);
        click(again, R.id.signInButton);
        waitUntil("the second sign-in", () -> shadowOf(again).peekNextStartedActivity() != null);
        LoginActivity third = start(LoginActivity.class, null);
        assertEquals("", text(third, R.id.email));
        assertFalse(((CheckBox) third.findViewById(R.id.rememberMeCB)).isChecked());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRepeated() {
        MainActivity main = signInAs("manager@example.com", "Manager#2024", false);
        String token = login.pref.getStringPref(AUTH_TOKEN);
        // With the session expired, the next call is answered as unauthorised. The stored refresh
        // token then gets a new token and the call is repeated, so the count arrives and the token
        // differs.
        PortalServer.expireSessions();
        reloadDashboard(main);
        waitUntil("the repeated call", () -> !text(main, R.id.mealViolationCount).isEmpty());
        assertNotEquals(token, login.pref.getStringPref(AUTH_TOKEN));
    }

    @Test
    public void anEndedSessionReturnsToSignInKeepingTheRememberedOne() {
        MainActivity main = signInAs("manager@example.com", "Manager#2024", true);
        PortalServer.start(); // the portal forgets every session
        // The portal no longer knows the session, so the reload ends the session and returns to
        // sign-in.
        reloadDashboard(main);
        waitUntil("the return to sign-in", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("Your session has ended. Please sign in again.", latestToast());
        LoginActivity again = next(main, LoginActivity.class);
        // The session token is cleared, but the remembered e-mail is still filled in.
        assertEquals("", again.pref.getStringPref(AUTH_TOKEN));
        assertEquals("manager@example.com", text(again, R.id.email));
    }

    @Test
    public void aPortalErrorAsksToTryAgain() {
        MainActivity main = signInAs("manager@example.com", "Manager#2024", false);
        // From here on the portal answers with status 500, and the app shows its try-again
        // message.
        PortalServer.failing = 500;
        reloadDashboard(main);
        waitUntil("the error", () -> context.getString(R.string.try_again).equals(latestToast()));
    }

    @Test
    public void anotherErrorStatusOrABrokenAnswerClosesTheSpinnerAndAsksToTryAgain() {
        MainActivity main = signInAs("manager@example.com", "Manager#2024", false);
        // Each failure is paired with a different pay-period button, so each click sends a new
        // request.
        int[] failures = {404, -1};
        int[] periods = {R.id.btnLastPayPeriod, R.id.btnCurrentPayPeriod};
        for (int i = 0; i < failures.length; i++) {
            // Clearing toasts makes the wait below see only this round's message.
            ShadowToast.reset();
            PortalServer.failing = failures[i];
            click(main, periods[i]);
            waitUntil("the error " + failures[i], () -> context.getString(R.string.try_again).equals(latestToast()));
            // After the error the progress spinner must be closed, not left showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
