package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import e.b.k.k_2;
import e.k.g_2;
import e.o.x;
import e.o.y;
import e.u.t;

/**
 * Subclasses supply the layout and view model class. viewModelFactory must be assigned before
 * onCreate runs, because it is read there.
 */
public abstract class BaseActivity<V extends x, D extends ViewDataBinding> extends k_2 {
  public V viewModel;
  public D dataBinding;

  @Override public void onCreate(Bundle saveState) {
    // Runs before super.onCreate, so it precedes everything the base activity does.
    t.F(this);
    super.onCreate(saveState);
    // The binding exists before the view model is requested.
    dataBinding = g_2.e(this, layoutResource());
    viewModel = d.a.a.a.a.X(this, viewModelFactory).a(getViewModel());
  }

  public abstract int layoutResource();

  public abstract Class<V> getViewModel();

  /**
   * ViewModel factory.
   */
  public y.b viewModelFactory;

  public final D getDataBinding() {
    return dataBinding;
  }

  public final V getViewModelInstance() {
    return viewModel;
  }
}
