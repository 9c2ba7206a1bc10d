/*
 * Supplies RecordSpokenExercisePresenter objects on demand. get resolves a PostExecutionThread
 * from the stored provider and passes it, along with the stored module, to proxyProvidePresenter.
 * proxyProvidePresenter calls providePresenter on the module and rejects a null result. create and
 * the constructor only store their two arguments, so nothing is resolved until get runs.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.presentation.course.exercise.spoken.RecordSpokenExercisePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpokenExercisePresentationModule_ProvidePresenterFactory implements Factory<RecordSpokenExercisePresenter> {
  private final SpokenExercisePresentationModule module;

  private final Provider<PostExecutionThread> threadProvider;

  public SpokenExercisePresentationModule_ProvidePresenterFactory(SpokenExercisePresentationModule module, Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.threadProvider = threadProvider;
  }

  @Override
  public RecordSpokenExercisePresenter get() {
    // Each get call does the full lookup again, so every request yields the presenter that
    // providePresenter builds on that call.
    return provideInstance(module, threadProvider);
  }

  public static RecordSpokenExercisePresenter provideInstance(SpokenExercisePresentationModule module, Provider<PostExecutionThread> threadProvider) {
    // The thread is fetched from the provider on every call rather than once at construction, so
    // the provider decides whether the same thread object is reused.
    return proxyProvidePresenter(module, threadProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory around the given module and
   * provider.
   */
  public static SpokenExercisePresentationModule_ProvidePresenterFactory create(SpokenExercisePresentationModule module, Provider<PostExecutionThread> threadProvider) {
    return new SpokenExercisePresentationModule_ProvidePresenterFactory(module, threadProvider);
  }

  public static RecordSpokenExercisePresenter proxyProvidePresenter(SpokenExercisePresentationModule instance, PostExecutionThread thread) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // providePresenter ever returns null, because that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(thread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
