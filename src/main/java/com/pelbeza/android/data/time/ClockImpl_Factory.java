/*
 * Dependency-injection factory for ClockImpl that needs no inputs. create always returns the one
 * shared factory, while get and the static builders each construct a new ClockImpl.
 */
package com.pelbeza.android.data.time;

import dagger.internal.Factory;

public final class ClockImpl_Factory implements Factory<ClockImpl> {
  private static final ClockImpl_Factory INSTANCE = new ClockImpl_Factory();

  @Override
  public ClockImpl get() {
    return provideInstance();
  }

  public static ClockImpl provideInstance() {
    return new ClockImpl();
  }

  public static ClockImpl_Factory create() {
    return INSTANCE;
  }

  public static ClockImpl newClockImpl() {
    return new ClockImpl();
  }
}
