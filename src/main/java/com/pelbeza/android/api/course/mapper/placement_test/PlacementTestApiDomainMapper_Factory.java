/*
 * Dagger factory that builds PlacementTestApiDomainMapper from a Provider of
 * ComponentApiDomainMapper. Each get call asks the provider for a component mapper and wraps it in
 * a new mapper, so whether the component mapper is shared depends on the provider's scope.
 * newPlacementTestApiDomainMapper skips the provider for callers that already hold the dependency.
 */
package com.pelbeza.android.api.course.mapper.placement_test;

import com.pelbeza.android.api.course.mapper.course.ComponentApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlacementTestApiDomainMapper_Factory implements Factory<PlacementTestApiDomainMapper> {
  private final Provider<ComponentApiDomainMapper> componentMapperProvider;

  public PlacementTestApiDomainMapper_Factory(Provider<ComponentApiDomainMapper> componentMapperProvider) {
    this.componentMapperProvider = componentMapperProvider;
  }

  @Override
  public PlacementTestApiDomainMapper get() {
    return provideInstance(componentMapperProvider);
  }

  public static PlacementTestApiDomainMapper provideInstance(Provider<ComponentApiDomainMapper> componentMapperProvider) {
    // The provider is resolved each time a mapper is built, not when the factory is created.
    return new PlacementTestApiDomainMapper(componentMapperProvider.get());
  }

  public static PlacementTestApiDomainMapper_Factory create(Provider<ComponentApiDomainMapper> componentMapperProvider) {
    return new PlacementTestApiDomainMapper_Factory(componentMapperProvider);
  }

  public static PlacementTestApiDomainMapper newPlacementTestApiDomainMapper(ComponentApiDomainMapper componentApiDomainMapper) {
    return new PlacementTestApiDomainMapper(componentApiDomainMapper);
  }
}
