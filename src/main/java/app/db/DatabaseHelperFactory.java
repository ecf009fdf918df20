package app.db;

import android.content.Context;

public final class DatabaseHelperFactory implements j.a.a {

  public final j.a.a<Context> contextProvider;

  public DatabaseHelperFactory(j.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new ClientRepository from the provider's current Context.
   */
  @Override public Object get() {
    return new ClientRepository(contextProvider.get());
  }
}
