/*
 * Returns a new MainActivityFactory, created as an inner instance of the held AppComponentImpl, on
 * each get call.
 */
package app.di;

/**
 * Provides a new {@link AppComponentImpl.MainActivityFactory}.
 */
public class ProfileInjectorFactoryProvider implements javax.inject.Provider<Object> {

 public final AppComponentImpl component;

 public ProfileInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 @Override public Object get() {
  return component.new MainActivityFactory();
 }
}
