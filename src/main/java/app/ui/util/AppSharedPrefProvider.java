/*
 * Injection provider that builds a new AppSharedPref on each get call, wrapping the
 * SharedPreferences from the provider it holds.
 */
package app.ui.util;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppSharedPrefProvider implements Provider {
    public final Provider<SharedPreferences> sharedPrefsProvider;

    public AppSharedPrefProvider(Provider<SharedPreferences> provider) {
        this.sharedPrefsProvider = provider;
    }

    @Override
    public Object get() {
        return new AppSharedPref(this.sharedPrefsProvider.get());
    }
}
