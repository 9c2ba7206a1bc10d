/*
 * Fills RecordAudioControllerView's package-private audioRecorder, idlingResourceHolder and
 * presenter fields through Dagger's MembersInjector interface. Providers are kept from
 * construction; each injectMembers call takes one value from each and assigns it with the static
 * helpers, recorder first, then idling holder, then presenter.
 */
package com.pelbeza.android.ui.spoken_exercise;

import com.pelbeza.android.audio.AudioRecorder;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.course.exercise.spoken.RecordSpokenExercisePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordAudioControllerView_MembersInjector implements MembersInjector<RecordAudioControllerView> {
  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;

  private final Provider<RecordSpokenExercisePresenter> presenterProvider;

  public RecordAudioControllerView_MembersInjector(Provider<AudioRecorder> audioRecorderProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<RecordSpokenExercisePresenter> presenterProvider) {  
    this.audioRecorderProvider = audioRecorderProvider;
    this.idlingResourceHolderProvider = idlingResourceHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<RecordAudioControllerView> create(Provider<AudioRecorder> audioRecorderProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<RecordSpokenExercisePresenter> presenterProvider) {  
      return new RecordAudioControllerView_MembersInjector(audioRecorderProvider, idlingResourceHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecordAudioControllerView instance) {  
    injectMAudioRecorder(instance, audioRecorderProvider.get());
    injectMIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment; this only compiles because the injector shares the view's package and
   * the fields are package-private.
   */
  public static void injectMAudioRecorder(RecordAudioControllerView instance, AudioRecorder audioRecorder) {  
    instance.audioRecorder = audioRecorder;
  }

  public static void injectMIdlingResourceHolder(RecordAudioControllerView instance, IdlingResourceHolder idlingResourceHolder) {  
    instance.idlingResourceHolder = idlingResourceHolder;
  }

  public static void injectMPresenter(RecordAudioControllerView instance, RecordSpokenExercisePresenter presenter) {  
    instance.presenter = presenter;
  }
}
