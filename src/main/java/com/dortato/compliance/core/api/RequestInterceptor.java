/*
 * Adds an authentication header to outgoing OkHttp requests. The interceptor copies each request
 * and attaches the token stored in shared preferences under a fixed key as the "AuthToken" header.
 * It then passes the copy on down the chain and returns whatever response the chain produces.
 */
package com.dortato.compliance.core.api;

import app.ui.util.AppSharedPref;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;

public final class RequestInterceptor implements Interceptor {

    public  AppSharedPref appSharedPreferences;

    public RequestInterceptor(AppSharedPref appSharedPreferences) {
        if (appSharedPreferences == null) {
            Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
            throw null;
        }
        this.appSharedPreferences = appSharedPreferences;
    }

    public final AppSharedPref getAppSharedPreferences() {
        return this.appSharedPreferences;
    }

    public final void setAppSharedPreferences(AppSharedPref appSharedPreferences) {
        if (appSharedPreferences == null) {
            Intrinsics.checkNotNullParameter(appSharedPreferences, "<set-?>");
            throw null;
        }
        this.appSharedPreferences = appSharedPreferences;
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkNotNullParameter(chain, "chain");
            throw null;
        } else {

            Request originalRequest = chain.request();
            Request.Builder newRequest = originalRequest.newBuilder();
            // Read on every request instead of cached, so a token saved after login or refresh
            // applies to the next call.
            String authToken = this.appSharedPreferences.getStringPref("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==");
            // addHeader appends rather than replacing any AuthToken value the request already
            // carries.
            newRequest.addHeader("AuthToken" , authToken);
            // The original request is left unchanged; only the rebuilt copy goes to the server.
            okhttp3.Response response = chain.proceed(newRequest.build());
            Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(originalRequest)");
            return response;
        }
    }
}
