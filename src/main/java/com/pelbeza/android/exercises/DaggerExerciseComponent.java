/*
 * Top-level object graph for the exercises package, built by its builder around an AppComponent.
 * initialize creates nine subcomponent-builder providers, one for an activity and eight for
 * fragments, and four providers that each wrap a single AppComponent getter for the activity
 * subcomponent. The binding-map methods expose the builder providers keyed by class, so
 * dagger.android can look up the right injector for an activity or fragment. The four view inject
 * methods fill custom views straight from AppComponent getters. Dependencies are fetched per
 * injection and null-checked, and none of the fetched values is stored here.
 */
package com.pelbeza.android.exercises;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment;
import com.pelbeza.android.exercises.dialog.DebugInfoDialogFragment;
import com.pelbeza.android.exercises.fragment.comprehension.ComprehensionTextExerciseFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsFragment;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueListenExerciseFragment;
import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipExerciseFragment;
import com.pelbeza.android.exercises.fragment.tip.GrammarTipListDialogFragment;
import com.pelbeza.android.exercises.util.MonolingualCourseCheckerImpl;
import com.pelbeza.android.exercises.view.ExerciseExamplePhrase;
import com.pelbeza.android.exercises.view.ExerciseExamplePhrase_MembersInjector;
import com.pelbeza.android.exercises.view.ExercisesAudioPlayerView;
import com.pelbeza.android.exercises.view.ExercisesAudioPlayerView_MembersInjector;
import com.pelbeza.android.exercises.view.ExercisesImageAudioView;
import com.pelbeza.android.exercises.view.ExercisesImageAudioView_MembersInjector;
import com.pelbeza.android.exercises.view.buttons.NewExerciseTextImageButton;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerExerciseComponent implements ExerciseComponent {
  /**
   * The nine builder providers are private and read only by getBindingsActivityMap and
   * getBindingsFragmentMap. Each get returns a new builder.
   */
  private Provider<ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent$Builder>
      mcGrawHillTestIntroActivityBuilderProvider;

  private Provider<ExerciseModule_ActivityDownloadDialogFragment$ActivityDownloadDialogFragmentSubcomponent$Builder>
      activityDownloadDialogFragmentBuilderProvider;

  private Provider<ExerciseModule_DebugInfoDialogFragment$DebugInfoDialogFragmentSubcomponent$Builder>
      debugInfoDialogFragmentBuilderProvider;

  private Provider<ExerciseModule_ShowEntityExerciseFragment$ShowEntityExerciseFragmentSubcomponent$Builder>
      showEntityExerciseFragmentBuilderProvider;

  private Provider<ExerciseModule_DialogueFillGapsFragment$DialogueFillGapsFragmentSubcomponent$Builder>
      dialogueFillGapsFragmentBuilderProvider;

  private Provider<ExerciseModule_ComprehensionTextTextExerciseFragment$ComprehensionTextExerciseFragmentSubcomponent$Builder>
      comprehensionTextExerciseFragmentBuilderProvider;

  private Provider<ExerciseModule_DialogueListenExerciseFragment$DialogueListenExerciseFragmentSubcomponent$Builder>
      dialogueListenExerciseFragmentBuilderProvider;

  private Provider<ExerciseModule_GrammarTipListDialogFragment$GrammarTipListDialogFragmentSubcomponent$Builder>
      grammarTipListDialogFragmentBuilderProvider;

  private Provider<ExerciseModule_GrammarTipExerciseFragment$GrammarTipExerciseFragmentSubcomponent$Builder>
      grammarTipExerciseFragmentBuilderProvider;

  /**
   * Package-private so every subcomponent impl can reach the shared getters through
   * component.appComponent. It is set once in initialize.
   */
  AppComponent appComponent;

  /**
   * The four adapter providers are package-private because the activity subcomponent passes them
   * to LoadCourseUseCase_Factory.
   */
  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository
      userRepositoryProvider;

  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository
      courseRepositoryProvider;

  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread
      postExecutionThreadProvider;

  DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver
      componentAccessResolverProvider;

  DaggerExerciseComponent(DaggerExerciseComponent$Builder builder) {
    // Reached only through DaggerExerciseComponent$Builder.build, which has already checked that
    // appComponent is non-null.
    initialize(builder);
  }

  public static DaggerExerciseComponent$Builder builder() {
    // Entry point: obtain a builder here, set appComponent, then call build.
    return new DaggerExerciseComponent$Builder();
  }

  final MonolingualCourseCheckerImpl createMonolingualCourseChecker() {
    // Package-private and not cached: the ShowEntity subcomponent gets a new checker on each
    // injection. The interface language and session preferences getters are null-checked in that
    // order.
    return new MonolingualCourseCheckerImpl(
        Preconditions.checkNotNull(
            appComponent.getInterfaceLanguage(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final DaggerExerciseComponent$Builder builder) {
    // Passing this before appComponent is assigned is harmless, because these providers only store
    // the reference and read appComponent later, when get is called.
    this.mcGrawHillTestIntroActivityBuilderProvider = new DaggerExerciseComponent$1(this);
    this.activityDownloadDialogFragmentBuilderProvider = new DaggerExerciseComponent$2(this);
    this.debugInfoDialogFragmentBuilderProvider = new DaggerExerciseComponent$3(this);
    this.showEntityExerciseFragmentBuilderProvider = new DaggerExerciseComponent$4(this);
    this.dialogueFillGapsFragmentBuilderProvider = new DaggerExerciseComponent$5(this);
    this.comprehensionTextExerciseFragmentBuilderProvider = new DaggerExerciseComponent$6(this);
    this.dialogueListenExerciseFragmentBuilderProvider = new DaggerExerciseComponent$7(this);
    this.grammarTipListDialogFragmentBuilderProvider = new DaggerExerciseComponent$8(this);
    this.grammarTipExerciseFragmentBuilderProvider = new DaggerExerciseComponent$9(this);

    // Already validated by the builder's build, so the subcomponents can dereference it.
    this.appComponent = builder.appComponent;
    // The adapters hold the AppComponent itself, not this component, and call their getter on
    // every get.
    this.userRepositoryProvider =
        new DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(
            builder.appComponent);
    this.courseRepositoryProvider =
        new DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(
            builder.appComponent);
    this.postExecutionThreadProvider =
        new DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(
            builder.appComponent);
    this.componentAccessResolverProvider =
        new DaggerExerciseComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(
            builder.appComponent);
  }

  @Override
  public Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getBindingsActivityMap() {
    // A single binding, keyed by activity class. The double raw cast is needed because Provider of
    // a specific builder type is not a subtype of Provider of AndroidInjector.Factory in Java
    // generics. The cast is unchecked, so a type mismatch would only appear as a
    // ClassCastException when the value is used.
    return Collections.singletonMap(
        McGrawHillTestIntroActivity.class,
        (Provider)
            ((Provider) mcGrawHillTestIntroActivityBuilderProvider));
  }

  @Override
  public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getBindingsFragmentMap() {
    // Sized for eight entries, matching the eight puts below. Each fragment class maps to its own
    // builder provider through the same unchecked raw casts used for the activity map.
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
            8)
        .put(
            ActivityDownloadDialogFragment.class,
            (Provider) ((Provider) activityDownloadDialogFragmentBuilderProvider))
        .put(
            DebugInfoDialogFragment.class,
            (Provider) ((Provider) debugInfoDialogFragmentBuilderProvider))
        .put(
            ShowEntityExerciseFragment.class,
            (Provider) ((Provider) showEntityExerciseFragmentBuilderProvider))
        .put(
            DialogueFillGapsFragment.class,
            (Provider) ((Provider) dialogueFillGapsFragmentBuilderProvider))
        .put(
            ComprehensionTextExerciseFragment.class,
            (Provider) ((Provider) comprehensionTextExerciseFragmentBuilderProvider))
        .put(
            DialogueListenExerciseFragment.class,
            (Provider) ((Provider) dialogueListenExerciseFragmentBuilderProvider))
        .put(
            GrammarTipListDialogFragment.class,
            (Provider) ((Provider) grammarTipListDialogFragmentBuilderProvider))
        .put(
            GrammarTipExerciseFragment.class,
            (Provider) ((Provider) grammarTipExerciseFragmentBuilderProvider))
        .build();
  }

  @Override
  public Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getBindingsBroadcastReceiverMap() {
    // No broadcast receiver is bound in this component, so the map is empty.
    return Collections.emptyMap();
  }

  @Override
  public void inject(ExercisesAudioPlayerView exercisesAudioPlayerView) {
    // Fills the view in place. Like the other view inject methods, it discards the returned
    // instance.
    injectExercisesAudioPlayerView(exercisesAudioPlayerView);
  }

  @Override
  public void inject(ExerciseExamplePhrase exerciseExamplePhrase) {
    injectExerciseExamplePhrase(exerciseExamplePhrase);
  }

  @Override
  public void inject(ExercisesImageAudioView exercisesImageAudioView) {
    injectExercisesImageAudioView(exercisesImageAudioView);
  }

  @Override
  public void inject(NewExerciseTextImageButton textImageButton) {
    // The field is assigned directly, without a members injector. This button receives only the
    // resource data source, and a null one throws NullPointerException before the field is
    // touched.
    textImageButton.resourceManager = Preconditions.checkNotNull(
        appComponent.getResourceDataSource(),
        "Cannot return null from a non-@Nullable component method");
  }

  private ExercisesAudioPlayerView injectExercisesAudioPlayerView(
      ExercisesAudioPlayerView instance) {
    // Four members in this order. A null from a getter throws partway through, for example a null
    // audio player leaves the resource source, analytics sender and session preferences already
    // set.
    ExercisesAudioPlayerView_MembersInjector.injectResourceDataSource(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResourceDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesAudioPlayerView_MembersInjector.injectAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesAudioPlayerView_MembersInjector.injectSessionPrefs(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesAudioPlayerView_MembersInjector.injectAudioPlayer(
        instance,
        Preconditions.checkNotNull(
            appComponent.getKaudioplayer(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExerciseExamplePhrase injectExerciseExamplePhrase(ExerciseExamplePhrase instance) {
    // The single member here is the audio player from getKaudioplayer, null-checked before
    // assignment.
    ExerciseExamplePhrase_MembersInjector.injectAudioPlayer(
        instance,
        Preconditions.checkNotNull(
            appComponent.getKaudioplayer(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExercisesImageAudioView injectExercisesImageAudioView(ExercisesImageAudioView instance) {
    // Only the resource data source is injected, and a null value throws before the view is
    // changed.
    ExercisesImageAudioView_MembersInjector.injectResourceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResourceDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
