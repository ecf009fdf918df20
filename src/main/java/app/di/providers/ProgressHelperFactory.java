/*
 * Supplies ProgressHelper objects to injection and passes each one through Dagger's non-null
 * precondition before returning it.
 */
package app.di.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.ui.util.ProgressHelper;

public final class ProgressHelperFactory implements Provider {
  public final AppModule module;

  public ProgressHelperFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns a new ProgressHelper on every call; nothing is cached between calls.
   */
  @Override
  public Object get() {
    ProgressHelper progressHelper = new ProgressHelper();
    // A freshly constructed object can never be null, so this check always passes; it keeps the
    // rule that a provider not marked nullable returns non-null.
    Preconditions.checkNotNull(progressHelper, "Cannot return null from a non-@Nullable @Provides method");
    return progressHelper;
  }
}
