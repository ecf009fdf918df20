package app.di;

/**
 * Provides a new {@link AppComponentImpl.MainActivityInjector.SummaryInjector}.
 */
public class SummaryInjectorProvider implements j.a.a<Object> {

 public final AppComponentImpl.MainActivityInjector component;

 public SummaryInjectorProvider(AppComponentImpl.MainActivityInjector component) {
  this.component = component;
 }

 /**
  * Bound to one MainActivityInjector rather than AppComponentImpl, and returns a new instance each
  * call.
  */
 @Override public Object get() {
  return component.new SummaryInjector(null);
 }
}
