/*
 * Injection provider that builds a new DateUtils on each get call, from the AppSharedPref supplied
 * by the provider it holds.
 */
package app.ui.util;

import javax.inject.Provider;

public final class DateUtilsProvider implements Provider {
    public final Provider<AppSharedPref> appPrefsProvider;

    public DateUtilsProvider(Provider<AppSharedPref> provider) {
        this.appPrefsProvider = provider;
    }

    @Override
    public Object get() {
        return new DateUtils(this.appPrefsProvider.get());
    }
}
