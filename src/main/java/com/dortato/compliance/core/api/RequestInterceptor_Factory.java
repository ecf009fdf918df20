/*
 * Supplies RequestInterceptor for dependency injection. Each get() fetches AppSharedPref from the
 * provider and builds a new interceptor around it, so the token is read from whichever preferences
 * instance the provider returns.
 */
package com.dortato.compliance.core.api;

import app.ui.util.AppSharedPref;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Provider<RequestInterceptor> {
  public final Provider<AppSharedPref> appSharedPreferencesProvider;

  public RequestInterceptor_Factory(Provider<AppSharedPref> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public RequestInterceptor get() {
    return newInstance(appSharedPreferencesProvider.get());
  }

  public static RequestInterceptor_Factory create(
          Provider<AppSharedPref> appSharedPreferencesProvider) {
    return new RequestInterceptor_Factory(appSharedPreferencesProvider);
  }

  /**
   * A null preferences object is rejected by the interceptor's constructor.
   */
  public static RequestInterceptor newInstance(AppSharedPref appSharedPreferences) {
    return new RequestInterceptor(appSharedPreferences);
  }
}
