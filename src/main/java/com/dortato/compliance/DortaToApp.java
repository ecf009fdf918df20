/*
 * Builds the app's Dagger component when the process starts and injects this application into it.
 * That fills the dispatching injector before any Android component asks for one.
 */
package com.dortato.compliance;

import android.app.Application;

import app.di.AppComponentImpl;
import app.di.AppComponentImpl.AppComponentBuilderImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DortaToApp extends Application implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injector that onCreate sets through injection. If it is read before that,
        // the else branch throws an uninitialized-property exception instead of returning null.
        DispatchingAndroidInjector<Object> injector = androidInjector;
        if (injector != null) {
            return injector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The application is handed to the builder before build(). The built component then
        // injects this instance, which is what sets androidInjector.
        AppComponentBuilderImpl builder = (AppComponentBuilderImpl) AppComponentImpl.builder();
        builder.setApplication(this);
        ((AppComponentImpl) builder.build()).injectApp(this);
    }

}
