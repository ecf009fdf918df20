/*
 * Returns a new LoginActivityFactory, created as an inner instance of the held AppComponentImpl,
 * on each get call.
 */
package app.di;

import javax.inject.Provider;

/**
 * Provides a new {@link AppComponentImpl.LoginActivityFactory}.
 */
public class LoginInjectorFactoryProvider implements Provider<Object> {

 public final AppComponentImpl component;

 public LoginInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 @Override public Object get() {
  return component.new LoginActivityFactory();
 }
}
