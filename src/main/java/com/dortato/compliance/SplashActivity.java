/*
 * Routing entry screen. It injects its fields, checks whether the preference stored under a fixed
 * key is non-empty, starts MainActivity or LoginActivity to match, and finishes itself so Back
 * does not return to it.
 */
package com.dortato.compliance;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dortato.compliance.account.activities.LoginActivity;
import com.dortato.compliance.app.main.activities.MainActivity;

import app.ui.util.AppSharedPref;

import dagger.android.AndroidInjection;

/**
 * Launcher. A stored auth token opens the main screen; without one the user signs in.
 */
public class SplashActivity extends AppCompatActivity {

    public AppSharedPref appSharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before appSharedPref is read, because injection is what assigns that field.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        boolean signedIn = !appSharedPref.getStringPref("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==").isEmpty();
        startActivity(new Intent(this, signedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
