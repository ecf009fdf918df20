/*
 * Base fragment that pairs a ViewModel with a data-binding layout. onCreate injects the fragment
 * and gets the ViewModel through the injected viewModelFactory. onCreateView then inflates
 * getLayoutResource into dataBinding and returns its root. onDestroyView forwards to the
 * onViewDestroyed hook.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment<V extends ViewModel, D extends ViewDataBinding>
    extends Fragment {

  public V viewModel;
  public D dataBinding;

  public abstract int getLayoutResource();

  public abstract Class<V> getViewModelClass();

  /**
   * ViewModel factory.
   */
  public ViewModelProvider.Factory viewModelFactory;

  public final D getDataBinding() {
    return dataBinding;
  }

  public final V getViewModel() {
    return viewModel;
  }

  /**
   * Injection has to finish before viewModelFactory is read below.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    AndroidSupportInjection.inject(this);
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself; dataBinding stays null until this runs.
    dataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
    return dataBinding.getRoot();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    onViewDestroyed();
  }

  /**
   * Runs after super.onDestroyView has finished.
   */
  public void onViewDestroyed(){
    // override to add your logic
  }
}
