package app.di;

/**
 * Provides a new {@link AppComponentImpl.MainActivityInjectorFactory}.
 */
public class MainActivityInjectorFactoryProvider implements j.a.a<Object> {

 public final AppComponentImpl component;

 public MainActivityInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 /**
  * Each call returns a new factory bound to this component, with no caching.
  */
 @Override public Object get() {
  return component.new MainActivityInjectorFactory(null);
 }
}
