/*
 * Returns a new MainActivityFactory on each get call, created as an inner instance of the held
 * AppComponentImpl and typed only as Object.
 */
package app.di;

import javax.inject.Provider;

/**
 * Provides a new {@link AppComponentImpl.MainActivityFactory}.
 */
public class MainActivityInjectorFactoryProvider implements Provider<Object> {

 public final AppComponentImpl component;

 public MainActivityInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 @Override public Object get() {
  return component.new MainActivityFactory();
 }
}
