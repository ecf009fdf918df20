/*
 * Base activity that hosts fragments in one container and supplies their injector. onCreate
 * injects the activity and always sets the activity_main layout, whatever the subclass. It then
 * gets an AgencySelectionViewModel and a ReportFilterViewModel from the injected factory. Child
 * fragments get their injector from androidInjector(), and switchFragment swaps what the container
 * shows.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dortato.compliance.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.compliance.agency.ui.AgencySelectionViewModel;
import app.compliance.agency.ui.ReportFilterViewModel;

public abstract class BaseInjectActivity<V extends ViewModel, D extends ViewDataBinding, VM extends ViewModel>
    extends AppCompatActivity implements HasAndroidInjector {

  public V viewModel;
  public VM viewModelData;

  public D dataBinding;

  public Fragment currentFragment;

  @Override public void onCreate(Bundle saveState) {
    AndroidInjection.inject(this);
    super.onCreate(saveState);
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    // The cast is unchecked, so V must be AgencySelectionViewModel or a supertype of it, and VM
    // likewise for ReportFilterViewModel. Otherwise a ClassCastException appears where the field
    // is used.
    viewModel = (V) new ViewModelProvider(this, viewModelFactory).get(AgencySelectionViewModel.class);
    viewModelData = (VM) new ViewModelProvider(this, viewModelFactory).get(ReportFilterViewModel.class);
  }

  public DispatchingAndroidInjector<Object> androidInjector;

  @Override public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  /**
   * ViewModel factory.
   */
  public ViewModelProvider.Factory viewModelFactory;

  public final void switchFragment(Fragment newFragment) {
    // Fragment.equals is identity, so only the very same instance is skipped; a new instance of
    // the same class still replaces the current one.
    if (currentFragment == null || !currentFragment.equals(newFragment)) {
      currentFragment = newFragment;
      FragmentManager fragmentManager = getSupportFragmentManager();

      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      // replaces whatever is in the container
      transaction.replace(R.id.containerFrame, newFragment, null);

      // commit is asynchronous, so the fragment is not yet attached when this returns; committing
      // after the state is saved throws IllegalStateException.
      transaction.commit();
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
