/*
 * Supplies ApiRetrofit for dependency injection. Each get() takes the current OkHttpClient from
 * its provider and wraps it in a new ApiRetrofit; create and the constructor both set up the
 * factory.
 */
package com.dortato.compliance.core.api;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiRetrofit_Factory implements Provider<ApiRetrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApiRetrofit_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiRetrofit get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static ApiRetrofit_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiRetrofit_Factory(okHttpClientProvider);
  }

  public static ApiRetrofit newInstance(OkHttpClient okHttpClient) {
    return new ApiRetrofit(okHttpClient);
  }
}
