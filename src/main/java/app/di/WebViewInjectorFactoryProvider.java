package app.di;

/**
 * Provides a new {@link AppComponentImpl.WebViewInjectorFactory}.
 */
public class WebViewInjectorFactoryProvider implements j.a.a<Object> {

 public final AppComponentImpl component;

 public WebViewInjectorFactoryProvider(AppComponentImpl component) {
  this.component = component;
 }

 /**
  * Each call returns a new factory bound to this component, with no caching.
  */
 @Override public Object get() {
  return component.new WebViewInjectorFactory(null);
 }
}
