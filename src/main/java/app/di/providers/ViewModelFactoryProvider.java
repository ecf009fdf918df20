package app.di.providers;

import e.o.x;

import java.util.Map;

/**
 * Provides the {@link ViewModelFactory} backed by the map of view model providers.
 */
public final class ViewModelFactoryProvider implements j.a.a {
  public final j.a.a<Map<Class<? extends x>, j.a.a<x>>> providerMapProvider;

  public ViewModelFactoryProvider(
      j.a.a<Map<Class<? extends x>, j.a.a<x>>> providerMapProvider) {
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
