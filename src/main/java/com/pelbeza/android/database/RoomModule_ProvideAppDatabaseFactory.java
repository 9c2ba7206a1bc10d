/*
 * Dependency-injection factory that turns a RoomModule and a Context provider into a
 * PelbezaDatabase through provideAppDatabase. Each get asks the provider for a context and builds
 * a new database through the module, and this class keeps no instance between calls.
 */
package com.pelbeza.android.database;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomModule_ProvideAppDatabaseFactory implements Factory<PelbezaDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideAppDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PelbezaDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static PelbezaDatabase provideInstance(RoomModule module, Provider<Context> contextProvider) {
    return proxyProvideAppDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideAppDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static PelbezaDatabase proxyProvideAppDatabase(RoomModule instance, Context context) {
    // A null result from the module throws NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
