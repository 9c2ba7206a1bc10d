/*
 * Dagger factory for GsonParser: each get resolves a Gson from the provider and wraps it in a new
 * parser.
 */
package com.pelbeza.android.api;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GsonParser_Factory implements Factory<GsonParser> {
  private final Provider<Gson> gsonProvider;

  public GsonParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonParser get() {
    return provideInstance(gsonProvider);
  }

  public static GsonParser provideInstance(Provider<Gson> gsonProvider) {
    return new GsonParser(gsonProvider.get());
  }

  public static GsonParser_Factory create(Provider<Gson> gsonProvider) {
    return new GsonParser_Factory(gsonProvider);
  }

  /**
   * Builds a parser directly from a Gson, with no provider involved.
   */
  public static GsonParser newGsonParser(Gson gson) {
    return new GsonParser(gson);
  }
}
