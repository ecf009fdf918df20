package app.di;

/**
 * Provides a new {@link AppComponentImpl.MainActivityInjector.DetailInjector}.
 */
public class DetailInjectorProvider implements j.a.a<Object> {

 public final AppComponentImpl.MainActivityInjector component;

 public DetailInjectorProvider(AppComponentImpl.MainActivityInjector component) {
  this.component = component;
 }

 /**
  * Bound to one MainActivityInjector rather than AppComponentImpl, and returns a new instance each
  * call.
  */
 @Override public Object get() {
  return component.new DetailInjector(null);
 }
}
