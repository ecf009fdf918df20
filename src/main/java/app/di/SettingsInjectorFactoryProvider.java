package app.di;

/**
 * Provides a new {@link AppComponentImpl.SettingsInjectorFactory}.
 */
public class SettingsInjectorFactoryProvider implements j.a.a<Object> {

 public final AppComponentImpl component;

 public SettingsInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 /**
  * Each call returns a new factory bound to this component, with no caching.
  */
 @Override public Object get() {
  return component.new SettingsInjectorFactory(null);
 }
}
