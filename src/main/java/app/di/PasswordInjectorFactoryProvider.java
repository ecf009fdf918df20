package app.di;

/**
 * Provides a new {@link AppComponentImpl.PasswordInjectorFactory}.
 */
public class PasswordInjectorFactoryProvider implements j.a.a<Object> {

 public final AppComponentImpl component;

 public PasswordInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 /**
  * Each call returns a new factory bound to this component, with no caching.
  */
 @Override public Object get() {
  return component.new PasswordInjectorFactory(null);
 }
}
