/*
 * Supplies ClientRepository objects to injection, and each one is built from whatever Context the
 * wrapped provider returns at the moment get() is called.
 */
package app.db;

import android.content.Context;

import javax.inject.Provider;

public final class ClientRepositoryFactory implements Provider {

  public final Provider<Context> contextProvider;

  public ClientRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new ClientRepository from the provider's current Context.
   */
  @Override public Object get() {
    return new ClientRepository(contextProvider.get());
  }
}
