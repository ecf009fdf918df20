/*
 * Base class for the Robolectric UI tests. Before each test it starts the portal server, points
 * the portal.url system property at it and gives the app's package a signing certificate; after
 * each test it clears the property. Its helpers drive the app as a user would. signIn fills in
 * LoginActivity, taps sign-in and waits for MainActivity and its dashboard fragment. start, next,
 * click and text wrap Robolectric controllers and view lookups, and waitUntil polls for results
 * that arrive asynchronously.
 */
package com.dortato.compliance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortato.compliance.account.activities.LoginActivity;
import com.dortato.compliance.app.main.activities.MainActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import portal.PortalServer;

/** Runs the app under Robolectric against the portal stand-in, which the setting portal.url points at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Context context;

    @Before
    public void startPortal() {
        // PortalServer.start() returns the base address, and it is set before the test body builds
        // any activity so the app's calls go to this server.
        System.setProperty("portal.url", PortalServer.start());
        context = RuntimeEnvironment.getApplication();
        // Robolectric's package has no signing certificate; the encrypted preferences derive their key from it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
    }

    @After
    public void clearSetting() {
        // Cleared so one test's server address cannot leak into the next test through the JVM-wide
        // system properties.
        System.clearProperty("portal.url");
    }

    /** Runs the main looper until the condition holds (the app's network calls answer on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The condition is always tested once before the deadline is checked. With 20 ms sleeps,
        // the 15000 ms limit allows roughly 750 polls before the AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs callbacks that background threads posted to the main looper, so
            // their effects are visible when the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through LoginActivity as the given user and returns the MainActivity it opens, loaded. */
    protected static MainActivity signIn(String email, String password, boolean remember) {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // performClick toggles the checkbox, so it is clicked only when its state differs from the
        // wanted one; clicking when it already matched would flip it the wrong way.
        if (((CheckBox) login.findViewById(R.id.rememberMeCB)).isChecked() != remember) {
            click(login, R.id.rememberMeCB);
        }
        click(login, R.id.signInButton);
        // peek leaves the intent in place, so next can still take it and check that it targets
        // MainActivity.
        waitUntil("sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        // signIn returns only once a fragment is attached to containerFrame, so callers can look
        // up dashboard views straight away.
        waitUntil("the dashboard", () -> main.getSupportFragmentManager().findFragmentById(R.id.containerFrame) != null);
        return main;
    }

    protected static MainActivity signIn(String email, String password) {
        return signIn(email, password, false);
    }

    protected static MainActivity signIn() {
        return signIn("manager@example.com", "Manager#2024");
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist when it is returned.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second call on the same
        // activity gets the following start, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** The text of the app's latest toast (UiHelper shows a custom view; plain toasts have text). */
    protected static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.text)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Idling after the click runs anything the click posted to the main thread before the test
        // asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
