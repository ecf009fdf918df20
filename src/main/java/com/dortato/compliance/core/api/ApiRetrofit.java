package com.dortato.compliance.core.api;

import app.config.ApiConfig;
import app.ui.util.AppSharedPref;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import n.p;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Assembles the Retrofit service inline. Each provideRetrofit call builds a new instance and reads
 * MainURL at that moment, so a changed URL applies only to services created afterwards.
 */
public final class ApiRetrofit {

  public  OkHttpClient okHttpClient;

  public ApiRetrofit(OkHttpClient okHttpClient) {
    if (okHttpClient == null) {
      Intrinsics.throwParameterIsNullException("okHttpClient");
      throw null;
    }
    this.okHttpClient = okHttpClient;
  }

  public final OkHttpClient getOkHttpClient() {
    return this.okHttpClient;
  }

  public final void setOkHttpClient(OkHttpClient okHttpClient) {
    if (okHttpClient == null) {
      Intrinsics.throwParameterIsNullException("<set-?>");
      throw null;
    }
    this.okHttpClient = okHttpClient;
  }

  public final ApiInterface provideRetrofit(AppSharedPref appSharedPref) {

    // The Intrinsics call throws on null, so the following throw null is never reached.
    if (appSharedPref == null) {
      Intrinsics.throwParameterIsNullException("appSharedPref");
      throw null;
    } else  {

      String baseUrl;
      // An empty MainURL falls back to ApiConfig.baseUrl. A non-empty one is also copied into that
      // static field, so after the preference is emptied the fallback is the last stored URL.
      if (Intrinsics.areEqual(appSharedPref.getStringPref("MainURL"), "")) {
        baseUrl = ApiConfig.baseUrl;
      } else {
        String mainUrl = appSharedPref.getStringPref("MainURL");
        if (mainUrl == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        ApiConfig.baseUrl = mainUrl;
        baseUrl = appSharedPref.getStringPref("MainURL");
      }
      // Assemble the Retrofit instance and the service proxy step by step
      Platform platform = Platform.PLATFORM;
      List converterFactories = (List)(new ArrayList());
      List adapterFactories = (List)(new ArrayList());

      Objects.requireNonNull(baseUrl, "baseUrl == null");
      HttpUrl okhttpHttpUrl = HttpUrl.parse(baseUrl);
      if (okhttpHttpUrl == null) {
        throw new IllegalArgumentException("Illegal URL: " + baseUrl);
      }
      Objects.requireNonNull(okhttpHttpUrl, "baseUrl == null");
      // For example, a base path of /api/ gives the segments api and an empty last one, so it
      // passes. A base path of /api gives only api and is rejected.
      List<String> pathSegments = okhttpHttpUrl.pathSegments();
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        throw new IllegalArgumentException("baseUrl must end in /: " + okhttpHttpUrl);
      }

      Gson gson = new Gson();
      GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
      Object converterFactory1 = Objects.requireNonNull(converterFactory, "factory == null");
      converterFactories.add(converterFactory1);
      RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();
      Object adapterFactory = Objects.requireNonNull(factory, "factory == null");
      adapterFactories.add(adapterFactory);

      Objects.requireNonNull(this.okHttpClient, "client == null");

      Objects.requireNonNull(this.okHttpClient, "factory == null");

      boolean validateEagerly = false;
      // BuiltInConverters comes first so Retrofit's own types are matched before Gson, whose
      // factory accepts any type.
      List converters = (List)(new ArrayList(converterFactories.size() + 1));
      converters.add(new BuiltInConverters());
      converters.addAll(converterFactories);

      Executor callbackExecutor = platform.defaultCallbackExecutor();
      List adapterFactories2 = (List)(new ArrayList(adapterFactories.size() + 1));
      adapterFactories2.addAll(adapterFactories);
      // The platform default adapter is added last, so the RxJava2 factory gets the first chance
      // at each return type.
      adapterFactories2.add(platform.defaultCallAdapterFactory(callbackExecutor));

      Retrofit self = new Retrofit(this.okHttpClient , okhttpHttpUrl , Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories2), callbackExecutor, validateEagerly);
      // ApiInterface is a plain interface that extends nothing, so neither of these checks throws
      // for it.
      if (!ApiInterface.class.isInterface()) {

        throw new IllegalArgumentException("API declarations must be interfaces.");
      } else {
        if (ApiInterface.class.getInterfaces().length > 0) {
          throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        } else {
          if (validateEagerly) {
            Platform platform1 = Platform.PLATFORM;
            Method[] methods = ApiInterface.class.getDeclaredMethods();

            for(int i = 0; i < methods.length; ++i) {
              Method method = methods[i];
              if (!platform1.isDefaultMethod(method)) {
                self.loadServiceMethod(method);
              }
            }
          }
          Object retrofit = Proxy.newProxyInstance(ApiInterface.class.getClassLoader(), new Class[]{ApiInterface.class}, new p(self, ApiInterface.class));
          Intrinsics.checkExpressionValueIsNotNull(retrofit, "retrofit.create(ApiInterface::class.java)");
          return (ApiInterface)retrofit;
        }
      }

    }
  }

}
