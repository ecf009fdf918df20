package app.di.providers;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides the {@link ViewModelFactory} backed by the map of view model providers.
 */
public final class ViewModelFactoryProvider implements Provider {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  /**
   * Builds a new ViewModelFactory per call and reads the provider map again each time.
   */
  @Override
  public Object get() {
    return new ViewModelFactory(providerMapProvider.get());
  }
}
