/*
 * Builds ApiCall instances for dependency injection in two steps. The constructor receives the
 * Retrofit wrapper, the progress helper and the shared preferences, and then the UiHelper is
 * assigned to its utils field through ApiCall_MembersInjector. Each get() pulls a fresh value from
 * every provider and returns a new ApiCall, with no caching here.
 */
package com.dortato.compliance.core.api;

import app.ui.util.AppSharedPref;
import app.ui.util.ProgressHelper;
import app.ui.util.UiHelper;

import javax.inject.Provider;

public final class ApiCall_Factory implements Provider<ApiCall> {

    /**
     * Providers are held instead of values, so each dependency is resolved only when get() runs.
     */
    public final  Provider<ApiRetrofit> apiRetrofitProvider;
    public final  Provider<ProgressHelper> progressDialogUtilsProvider;
    public final Provider<AppSharedPref> appSharedPrefProvider;
    public final Provider<UiHelper> utilsProvider;

    public ApiCall_Factory(Provider<ApiRetrofit> apiRetrofitProvider, Provider<ProgressHelper> progressDialogUtilsProvider, Provider<AppSharedPref> appSharedPrefProvider, Provider<UiHelper> utilsProvider) {
        this.apiRetrofitProvider = apiRetrofitProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.appSharedPrefProvider = appSharedPrefProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public ApiCall get() {
        // The object is constructed first and utils is set only after the constructor returns, so
        // ApiCall's constructor must not rely on utils being present.
        ApiCall object = newInstance(
                apiRetrofitProvider.get(),
                progressDialogUtilsProvider.get(),
                appSharedPrefProvider.get()
        );
        ApiCall_MembersInjector.injectUtils(object, utilsProvider.get());
        return object;
    }

    /**
     * Same as calling the constructor; wiring code can use either.
     */
    public static ApiCall_Factory create(
            Provider<ApiRetrofit> apiRetrofitProvider
            , Provider<ProgressHelper> progressDialogUtilsProvider
            , Provider<AppSharedPref> appSharedPrefProvider
            , Provider<UiHelper> utilsProvider
    ) {
        return new ApiCall_Factory(
                apiRetrofitProvider,
                progressDialogUtilsProvider,
                appSharedPrefProvider
                ,utilsProvider);
    }


    public static ApiCall newInstance(ApiRetrofit apiRetrofit, ProgressHelper progressHelper, AppSharedPref appSharedPref
    ) {
        return new ApiCall(apiRetrofit,progressHelper,appSharedPref);
    }
}
