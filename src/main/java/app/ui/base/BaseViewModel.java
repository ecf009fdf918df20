package app.ui.base;

import e.k.i_2;
import e.k.n_2;
import e.o.x;

/**
 * Adding and removing callbacks both go through the single listeners instance.
 */
public class BaseViewModel extends x implements i_2 {

  public final n_2 listeners = new n_2();

  @Override public void a(i_2.a callback) {
    listeners.a(callback);
  }

  @Override public void b(i_2.a callback) {
    listeners.g(callback);
  }
}
