package app.di.providers;

import android.app.Application;
import android.content.Context;

import e.u.t;

/**
 * Provides the application context.
 */
public final class ApplicationContextFactory implements j.a.a {
  public final AppModule module;

  public final j.a.a<Application> applicationProvider;

  public ApplicationContextFactory(AppModule module, j.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the provider on every call and returns getApplicationContext() of the Application, not
   * the Application object itself.
   */
  @Override
  public Object get() {
    Application application = applicationProvider.get();
    Context applicationContext = application.getApplicationContext();
    t.h(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
    return applicationContext;
  }
}
