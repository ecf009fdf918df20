/*
 * Wraps a SharedPreferences store with typed getters and putters. Reads fall back to false, an
 * empty string or zero, and each write goes through its own editor finished with apply.
 * clearKeepingSessionKeys reads two string entries and the RememberMe flag, wipes the whole store,
 * then writes those three back, so every other key is dropped.
 */
package app.ui.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppSharedPref {
    /**
     * The constructor sets this to a non-null store, but the field is public and can be replaced.
     * With null, the getters throw while the putters silently do nothing.
     */
    public SharedPreferences prefs;

    public AppSharedPref(SharedPreferences mSharedPreferences) {
        Intrinsics.checkParameterIsNotNull(mSharedPreferences, "mSharedPreferences");
        prefs = mSharedPreferences;
    }

    public final void clearKeepingSessionKeys() {
        // The two entries and the flag must be captured before the clear, since afterwards they
        // would read back as defaults.
        String firstStoredValue = getStringPref("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w");
        String secondStoredValue = getStringPref("EncwEK98SS=e62ENU3-PkmTTuGILUA7QjQL");
        Boolean isRemembered = getBooleanPref("RememberMe");


        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor clearedEditor = null;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                clearedEditor = editor.clear();
            }
        }
        // The clear is applied before any restore write runs, so the three restored keys are
        // written on top of an empty store.
        if (clearedEditor == null) {
            Intrinsics.throwNpe();
        }
        clearedEditor.apply();

        // A key that was missing reads back as the empty-string default, so it is restored as an
        // empty stored value rather than left absent.
        putStringPref("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", String.valueOf(firstStoredValue));
        if (isRemembered == null) {
            Intrinsics.throwNpe();
        }
        // The boxed flag comes from getBoolean with a false default, so a missing RememberMe is
        // written back as false.
        putBooleanPref("RememberMe", isRemembered);
        putStringPref("EncwEK98SS=e62ENU3-PkmTTuGILUA7QjQL", String.valueOf(secondStoredValue));

    }

    /**
     * Returns false for a missing key; the boxed result is never null.
     */
    public final Boolean getBooleanPref(String prefName) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwNpe();
        }
        return sharedPreferences.getBoolean(prefName, false);
    }

    public final String getStringPref(String prefName) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwNpe();
        }
        // Missing keys yield the empty string, not null.
        return sharedPreferences.getString(prefName, "");
    }

    /**
     * Returns 0 for a missing key.
     */
    public final int getIntPref(String prefName) {
        // Dereferences prefs directly, so a null store throws here as it does in the other
        // getters.
        return prefs.getInt(prefName, 0);
    }

    /**
     * Writes the single key through a fresh editor and commits it asynchronously via apply;
     * nothing happens when prefs is null.
     */
    public final void putBooleanPref(String prefName, boolean data) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putBoolean(prefName, data);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }
    }

    public final void putIntPref(String prefName, int data) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putInt(prefName, data);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }
    }

    public final void putStringPref(String prefName, String data) {
        // A null value is rejected with an exception before any editor is opened.
        Intrinsics.checkParameterIsNotNull(data, "data");
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor updatedEditor = editor.putString(prefName, data);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                }
            }
        }

    }
}
