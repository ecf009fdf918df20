package app.di.providers;

import com.dortato.compliance.core.api.RequestInterceptor;

import e.u.t;

import java.util.concurrent.TimeUnit;

import app.ui.util.AppSharedPref;
import l.x;

/**
 * Every get() builds a new client from a fresh builder and reads the preferences provider again.
 */
public final class OkHttpClientFactory implements j.a.a {
  public final AppModule module;

  public final j.a.a<AppSharedPref> appSharedPrefProvider;

  public OkHttpClientFactory(AppModule module, j.a.a<AppSharedPref> appSharedPrefProvider) {
    this.module = module;
    this.appSharedPrefProvider = appSharedPrefProvider;
  }

  @Override
  public Object get() {
    AppSharedPref appSharedPref = appSharedPrefProvider.get();
    x.b builder = new x.b();

    // All three builder fields get the same call with five minutes.
    builder.s = l.j0.c.d("timeout", 5L, TimeUnit.MINUTES);
    builder.t = l.j0.c.d("timeout", 5L, TimeUnit.MINUTES);
    builder.u = l.j0.c.d("timeout", 5L, TimeUnit.MINUTES);

    // Added to builder.d before the second entry, so it comes first in that list.
    final RequestInterceptor interceptor = new RequestInterceptor(appSharedPref);
    builder.d.add(interceptor);

    l.k0.a logging = new l.k0.a();
    logging.b_3 = l.k0.a.a_2.NONE;
    builder.d.add(logging);

    x client = new x(builder);
    t.h(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
