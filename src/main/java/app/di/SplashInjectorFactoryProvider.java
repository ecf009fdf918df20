package app.di;

/**
 * Provides a new {@link AppComponentImpl.SplashInjectorFactory}.
 */
public class SplashInjectorFactoryProvider implements j.a.a<Object> {

 public final AppComponentImpl component;

 public SplashInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 /**
  * Each call returns a new factory bound to this component, with no caching.
  */
 @Override public Object get() {
  return component.new SplashInjectorFactory(null);
 }
}
