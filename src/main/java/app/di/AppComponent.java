/*
 * Declares the injection contract: the Builder must receive the Application through setApplication
 * before build(), and the built component then injects into the app.
 */
package app.di;

import android.app.Application;

import com.dortato.compliance.DortaToApp;

/**
 * The component: injects the application; its Builder takes the Application and builds it.
 */
public interface AppComponent {

 void injectApp(DortaToApp app);

 interface Builder {

  Builder setApplication(Application application);

  AppComponent build();
 }
}
