package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dortato.compliance.R;

import e.b.k.k_2;
import e.k.g_2;
import e.m.d.q;
import e.o.x;
import e.o.y;
import e.u.t;

import app.compliance.agency.ui.AgencySelectionViewModel;
import app.compliance.agency.ui.ReportFilterViewModel;

/**
 * The layout and both view model classes are fixed here, whatever V, D and VM a subclass declares.
 */
public abstract class BaseInjectActivity<V extends x, D extends ViewDataBinding, VM extends x>
    extends k_2 implements h.b.c {

  public V viewModel;
  public VM viewModelData;

  public D dataBinding;

  public Fragment currentFragment;

  /**
   * viewModelFactory must be set before this runs.
   */
  @Override public void onCreate(Bundle saveState) {
    t.F(this);
    super.onCreate(saveState);
    dataBinding = g_2.e(this, R.layout.activity_main);
    // The casts are unchecked. If V and VM are not supertypes of these classes, a
    // ClassCastException surfaces later where the value is used.
    viewModel = (V) d.a.a.a.a.X(this, viewModelFactory).a(AgencySelectionViewModel.class);
    viewModelData = (VM) d.a.a.a.a.X(this, viewModelFactory).a(ReportFilterViewModel.class);
  }

  public h.b.b<Object> androidInjector;

  /**
   * ViewModel factory.
   */
  public y.b viewModelFactory;

  /**
   * Swapping in an equal fragment does nothing. Otherwise currentFragment is updated first, then
   * the container's contents are replaced.
   */
  public final void switchFragment(Fragment newFragment) {
    if (currentFragment == null || !currentFragment.equals(newFragment)) {
      currentFragment = newFragment;
      q fragmentManager = l();

      e.m.d.y transaction = new e.m.d.a(fragmentManager);
      // operation 2 replaces whatever is in the container
      transaction.e(R.id.containerFrame, newFragment, null, 2);

      transaction.c();
    }
  }

  public final D getDataBinding() {
    return dataBinding;
  }

  public final V getViewModel() {
    return viewModel;
  }

  public final VM getViewModelData() {
    return viewModelData;
  }
}
