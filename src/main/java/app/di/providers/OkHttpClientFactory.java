/*
 * Dagger provider that builds an OkHttpClient carrying a RequestInterceptor made from
 * AppSharedPref and a logging interceptor.
 */
package app.di.providers;

import com.dortato.compliance.core.api.RequestInterceptor;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import app.ui.util.AppSharedPref;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Provider {
  public final AppModule module;

  public final Provider<AppSharedPref> appSharedPrefProvider;

  public OkHttpClientFactory(AppModule module, Provider<AppSharedPref> appSharedPrefProvider) {
    this.module = module;
    this.appSharedPrefProvider = appSharedPrefProvider;
  }

  @Override
  public Object get() {
    // Resolved on each get(), and each call builds a new client rather than returning a cached
    // one.
    AppSharedPref appSharedPref = appSharedPrefProvider.get();
    // All three timeouts are five minutes. The request interceptor comes before the logger.
    OkHttpClient client = new OkHttpClient.Builder()
        .connectTimeout(5L, TimeUnit.MINUTES)
        .readTimeout(5L, TimeUnit.MINUTES)
        .writeTimeout(5L, TimeUnit.MINUTES)
        .addInterceptor(new RequestInterceptor(appSharedPref))
        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
        .build();
    // Level NONE makes the logging interceptor pass calls through without logging; the null check
    // only guards the injection contract.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
