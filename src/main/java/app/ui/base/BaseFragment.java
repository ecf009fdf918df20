package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import e.k.g_2;
import e.o.x;
import e.o.y;
import e.o.z;
import e.u.t;

public abstract class BaseFragment<V extends x, D extends ViewDataBinding>
    extends Fragment {

  public V viewModel;
  public D dataBinding;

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

  /**
   * Injection has to finish before viewModelFactory is read below. Otherwise the null check falls
   * back to the default factory.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    t.h(this, "fragment");
    // look for the injector owner: parent fragments first, then the activity, then the application
    Fragment fragment = this;
    h.b.c injectorOwner;
    // The nearest ancestor implementing h.b.c wins. IllegalArgumentException is thrown only if
    // neither the activity nor its application implements it.
    while (true) {
      fragment = fragment.getParentFragment();
      if (fragment == null) {
        Activity activity = getActivity();
        if (activity instanceof h.b.c) {
          injectorOwner = (h.b.c) activity;
        } else {
          if (!(activity.getApplication() instanceof h.b.c)) {
            throw new IllegalArgumentException(String.format("No injector was found for %s",
                getClass().getCanonicalName()));
          }
          injectorOwner = (h.b.c) activity.getApplication();
        }
        break;
      }
      if (fragment instanceof h.b.c) {
        injectorOwner = (h.b.c) fragment;
        break;
      }
    }
    // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
    // tag.
    if (Log.isLoggable("dagger.android.support", 3)) {
      Log.d("dagger.android.support",
          String.format("An injector for %s was found in %s", getClass().getCanonicalName(),
              injectorOwner.getClass().getCanonicalName()));
    }
    h.b.a<Object> injector = injectorOwner.c();
    // A null injector fails here with the owner's class in the message.
    t.g(injector, "%s.androidInjector() returned null", injectorOwner.getClass());
    // Runs before super.onCreate so the injected fields are set before any base lifecycle work.
    injector.a(this);
    super.onCreate(savedInstanceState);
    y.b factory = viewModelFactory;
    if (factory == null) {
      factory = getDefaultViewModelProviderFactory();
    }
    // reuse the stored view model under its default key, or create and store a new one
    z viewModelStore = getViewModelStore();
    Class modelClass = getViewModel();
    String canonicalName = modelClass.getCanonicalName();
    // getCanonicalName returns null for local and anonymous classes, so no key can be built for
    // them.
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // For example, a class app.ui.Foo gives
    // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.Foo". Two fragments asking for the
    // same class share one entry in this store.
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
    x model = viewModelStore.a.get(key);
    // isInstance is false for null, so a missing entry and an entry of the wrong type both lead to
    // creation.
    if (modelClass.isInstance(model)) {
      if (factory instanceof y.e_2) {
        ((y.e_2) factory).b(model);
      }
    } else {
      model = factory instanceof y.c ? ((y.c) factory).c(key, modelClass) : factory.a(modelClass);
      // Any value previously stored under the key is replaced, and c() is called on it.
      x oldModel = viewModelStore.a.put(key, model);
      if (oldModel != null) {
        oldModel.c();
      }
    }
    viewModel = (V) model;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passes false as the last argument, and the returned view is what the fragment shows.
    dataBinding = g_2.d(inflater, layoutResource(), container, false);
    return dataBinding.i;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The hook runs after the superclass has torn the view down.
    onViewDestroyed();
  }

  public void onViewDestroyed(){
    // override to add your logic
  }
}
