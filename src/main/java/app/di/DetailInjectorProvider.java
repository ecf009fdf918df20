/*
 * Returns a new DetailFactory on each get call, created as an inner instance of the held
 * MainActivityInjector rather than of the component.
 */
package app.di;

import javax.inject.Provider;

/**
 * Provides a new {@link AppComponentImpl.MainActivityInjector.DetailFactory}.
 */
public class DetailInjectorProvider implements Provider<Object> {

 public final AppComponentImpl.MainActivityInjector component;

 public DetailInjectorProvider(AppComponentImpl.MainActivityInjector component) {
  this.component = component;
 }

 @Override public Object get() {
  return component.new DetailFactory();
 }
}
