package com.dortato.compliance;

import static org.junit.Assert.assertTrue;

import com.dortato.compliance.account.activities.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void withoutTokenTheLauncherOpensSignIn() {
        SplashActivity splash = start(SplashActivity.class, null);
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }
}
