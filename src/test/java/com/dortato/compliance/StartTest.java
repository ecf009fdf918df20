/*
 * Checks where the launcher sends the user. Signed out, it starts LoginActivity. After signIn() it
 * starts MainActivity, which must then show a fragment in containerFrame. launch() also requires
 * the splash to have finished itself.
 */
package com.dortato.compliance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dortato.compliance.account.activities.LoginActivity;
import com.dortato.compliance.app.main.activities.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    /** Starts the launcher and prints the screen it opened (the README's start command shows this line). */
    private static SplashActivity launch() {
        SplashActivity splash = start(SplashActivity.class, null);
        // peekNextStartedActivity leaves the intent queued, so it is still there for the next()
        // call; getNextStartedActivity would remove it.
        System.out.println("SplashActivity opened " + shadowOf(splash).peekNextStartedActivity().getComponent().getShortClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void withoutTokenTheLauncherOpensSignIn() {
        next(launch(), LoginActivity.class);
    }

    @Test
    public void withTokenTheLauncherOpensTheMainScreen() {
        signIn();
        MainActivity main = next(launch(), MainActivity.class);
        waitUntil("the dashboard", () -> main.getSupportFragmentManager().findFragmentById(R.id.containerFrame) != null);
    }
}
