/*
 * Assigns the UiHelper dependency to an existing ApiCall's utils field. It does this either from a
 * held provider through injectMembers, or directly through the static injectUtils that
 * ApiCall_Factory calls after construction.
 */
package com.dortato.compliance.core.api;

import app.ui.util.UiHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiCall_MembersInjector implements MembersInjector<ApiCall> {

    public final Provider<UiHelper> utilsProvider;

    public ApiCall_MembersInjector(Provider<UiHelper> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    @Override
    public void injectMembers(ApiCall instance) {
        injectUtils(instance, utilsProvider.get());
    }

    public static MembersInjector<ApiCall> create(Provider<UiHelper> utilsProvider) {
        return new ApiCall_MembersInjector(utilsProvider);
    }

    /**
     * Direct field write that overwrites any earlier value.
     */
    public static void injectUtils(ApiCall apiCall, UiHelper utilsObj) {
        apiCall.utils = utilsObj;
    }

}
