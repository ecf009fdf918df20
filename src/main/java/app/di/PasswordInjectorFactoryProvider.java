/*
 * Returns a new ChangePasswordActivityFactory on each get call, created as an inner instance of
 * the held AppComponentImpl and typed as Object.
 */
package app.di;

import javax.inject.Provider;

/**
 * Provides a new {@link AppComponentImpl.ChangePasswordActivityFactory}.
 */
public class PasswordInjectorFactoryProvider implements Provider<Object> {

 public final AppComponentImpl component;

 public PasswordInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 @Override public Object get() {
  return component.new ChangePasswordActivityFactory();
 }
}
