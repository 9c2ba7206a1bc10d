/*
 * Dagger factory for the dependency-free PlacementTestProgressListApiDomainMapper: create always
 * returns the single static factory, and each get, provideInstance or
 * newPlacementTestProgressListApiDomainMapper call constructs a separate mapper.
 */
package com.pelbeza.android.api.course.mapper.placement_test;

import dagger.internal.Factory;

public final class PlacementTestProgressListApiDomainMapper_Factory implements Factory<PlacementTestProgressListApiDomainMapper> {
  /**
   * Created when the class loads; it holds no state, so every caller can share it.
   */
  private static final PlacementTestProgressListApiDomainMapper_Factory INSTANCE = new PlacementTestProgressListApiDomainMapper_Factory();

  @Override
  public PlacementTestProgressListApiDomainMapper get() {
    return provideInstance();
  }

  public static PlacementTestProgressListApiDomainMapper provideInstance() {
    return new PlacementTestProgressListApiDomainMapper();
  }

  public static PlacementTestProgressListApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static PlacementTestProgressListApiDomainMapper newPlacementTestProgressListApiDomainMapper() {
    return new PlacementTestProgressListApiDomainMapper();
  }
}
