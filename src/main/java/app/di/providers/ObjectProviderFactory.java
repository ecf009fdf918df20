package app.di.providers;

import e.u.t;

import app.ui.util.ProgressHelper;

public final class ObjectProviderFactory implements j.a.a {
  public final AppModule module;

  public ObjectProviderFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new ProgressHelper on every call; nothing is cached between calls.
   */
  @Override
  public Object get() {
    ProgressHelper progressHelper = new ProgressHelper();
    t.h(progressHelper, "Cannot return null from a non-@Nullable @Provides method");
    return progressHelper;
  }
}
