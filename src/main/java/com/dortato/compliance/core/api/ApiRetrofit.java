/*
 * Holds the OkHttp client and turns ApiInterface into a live Retrofit service. provideRetrofit
 * reads the "MainURL" preference and copies a non-empty value into ApiConfig.baseUrl. It then
 * builds Retrofit with ApiConfig.serverUrl() as its base, a plain Gson converter and an RxJava2
 * call adapter, so services built here share the one held client.
 */
package com.dortato.compliance.core.api;

import app.config.ApiConfig;
import app.ui.util.AppSharedPref;

import com.google.gson.Gson;


import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiRetrofit {

  public  OkHttpClient okHttpClient;

  public ApiRetrofit(OkHttpClient okHttpClient) {
    if (okHttpClient == null) {
      Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
      throw null;
    }
    this.okHttpClient = okHttpClient;
  }

  public final OkHttpClient getOkHttpClient() {
    return this.okHttpClient;
  }

  public final void setOkHttpClient(OkHttpClient okHttpClient) {
    if (okHttpClient == null) {
      Intrinsics.checkNotNullParameter(okHttpClient, "<set-?>");
      throw null;
    }
    this.okHttpClient = okHttpClient;
  }

  /**
   * Builds a new Retrofit instance on each call, so a MainURL saved since the last call is written
   * into ApiConfig.baseUrl before building.
   */
  public final ApiInterface provideRetrofit(AppSharedPref appSharedPref) {

    if (appSharedPref == null) {
      Intrinsics.checkNotNullParameter(appSharedPref, "appSharedPref");
      throw null;
    } else  {

      String baseUrl;
      // An empty stored URL leaves ApiConfig.baseUrl as it is. A null one is not equal to "", so
      // it takes the else branch and fails the null check there.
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
      ApiInterface retrofit = new Retrofit.Builder().baseUrl(ApiConfig.serverUrl()).addConverterFactory(GsonConverterFactory.create(new Gson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(this.okHttpClient).build().create(ApiInterface.class);
      Intrinsics.checkExpressionValueIsNotNull(retrofit, "retrofit.create(ApiInterface::class.java)");
      return retrofit;

    }
  }

}
