/*
 * Hands out UiHelper objects to injection. The Context is fetched from the wrapped provider on
 * every get(), not once at construction.
 */
package app.ui.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * get() returns a new UiHelper built from the injected Context.
 */
public final class UiHelperProvider implements Provider {
    public final Provider<Context> contextProvider;

    public UiHelperProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new UiHelper(this.contextProvider.get());
    }
}
