/*
 * Dagger provider that resolves the Application on every get() call and returns its application
 * context as a plain Object.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application context.
 */
public final class ApplicationContextFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    Context applicationContext = application.getApplicationContext();
    // A null context throws NullPointerException with this message instead of reaching injection
    // sites.
    Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
    return applicationContext;
  }
}
