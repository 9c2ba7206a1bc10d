/*
 * Dagger Factory for Answers. It has no dependencies and simply calls TrackerModule.provideAnswers
 * through get(), provideInstance and the static proxy.
 */
package com.pelbeza.android.analytics;

import com.crashlytics.android.answers.Answers;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAnswersFactory implements Factory<Answers> {

  private final TrackerModule module;

  public TrackerModule_ProvideAnswersFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public Answers get() {
    return provideInstance(module);
  }

  public static Answers provideInstance(TrackerModule module) {
    return proxyProvideAnswers(module);
  }

  public static TrackerModule_ProvideAnswersFactory create(TrackerModule module) {
    return new TrackerModule_ProvideAnswersFactory(module);
  }

  public static Answers proxyProvideAnswers(TrackerModule instance) {
    // Throws a NullPointerException with the given message if provideAnswers returns null.
    return Preconditions.checkNotNull(instance.provideAnswers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
