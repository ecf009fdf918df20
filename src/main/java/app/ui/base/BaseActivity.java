/*
 * Base activity that pairs a ViewModel with a data-binding layout. onCreate injects the activity
 * before super.onCreate. It then sets the content view from getLayoutResource. Last, it gets the
 * ViewModel of getViewModelClass through the injected viewModelFactory. As a result, viewModel and
 * dataBinding stay null until onCreate has run.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.AndroidInjection;

public abstract class BaseActivity<V extends ViewModel, D extends ViewDataBinding> extends AppCompatActivity {
  public V viewModel;
  public D dataBinding;

  @Override public void onCreate(Bundle saveState) {
    AndroidInjection.inject(this);
    super.onCreate(saveState);
    dataBinding = DataBindingUtil.setContentView(this, getLayoutResource());
    viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
  }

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
}
