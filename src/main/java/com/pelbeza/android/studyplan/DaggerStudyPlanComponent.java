/*
 * Roots the study plan screens' dependency graph on an app-level component. It exposes maps from
 * screen class to subcomponent builder provider. The builder supplies the app component, and
 * initialize creates ten builder providers, six for activities and four for fragments, each
 * holding this component. initialize also wraps the app component in five binding adapters that
 * subcomponents can read, such as the configuration subcomponent's course-loading factory. The map
 * getters then pair each screen class with its provider, while broadcast receivers get no
 * bindings.
 */
package com.pelbeza.android.studyplan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;
import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;
import com.pelbeza.android.studyplan.setup.generation.StudyPlanGenerationFragment;
import com.pelbeza.android.studyplan.setup.levelselector.StudyPlanLevelSelectorFragment;
import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment;
import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanTimeChooserFragment;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

public final class DaggerStudyPlanComponent implements StudyPlanComponent {
  /**
   * Each of the ten providers returns a new subcomponent builder per call. They are created once
   * in initialize and shared by every map these getters return.
   */
  private Provider<StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent$Builder> studyPlanOnboardingActivitySubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent$Builder> studyPlanConfigurationActivitySubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent$Builder> studyPlanSettingsActivitySubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent$Builder> studyPlanDetailsActivitySubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent$Builder> studyPlanSummaryActivitySubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent$Builder> studyPlanUpsellActivitySubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent$Builder> studyPlanMotivationFragmentSubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyPlanLevelSelectorFragment$StudyPlanLevelSelectorFragmentSubcomponent$Builder> studyPlanLevelSelectorFragmentSubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent$Builder> studyPlanTimeChooserFragmentSubcomponentBuilderProvider;

  private Provider<StudyPlanModule_StudyPlanGenerationFragment$StudyPlanGenerationFragmentSubcomponent$Builder> studyPlanGenerationFragmentSubcomponentBuilderProvider;

  /**
   * Kept so that subcomponents can call the app component's getters directly when they inject
   * members.
   */
  AppComponent appComponent;

  /**
   * These adapter fields are package-visible so subcomponents can pass them into factories; the
   * configuration subcomponent hands four of them to the course-loading factory.
   */
  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository userRepository;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository courseRepository;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread postExecutionThread;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver componentAccessResolver;

  DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository studyPlanRepository;

  /**
   * Only reachable through the builder, whose build guarantees that appComponent is non-null
   * before this runs.
   */
  DaggerStudyPlanComponent(final DaggerStudyPlanComponent$Builder builder) {
    this.initialize(builder);
  }

  /**
   * Entry point for callers: set appComponent on the returned builder, then call build.
   */
  public static DaggerStudyPlanComponent$Builder builder() {
    return new DaggerStudyPlanComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerStudyPlanComponent$Builder builder) {
    // The providers capture this while construction is still running. They only store the
    // reference, so nothing reads fields that are still unset at this point.
    this.studyPlanOnboardingActivitySubcomponentBuilderProvider = new DaggerStudyPlanComponent$1(this);
    this.studyPlanConfigurationActivitySubcomponentBuilderProvider = new DaggerStudyPlanComponent$2(this);
    this.studyPlanSettingsActivitySubcomponentBuilderProvider = new DaggerStudyPlanComponent$3(this);
    this.studyPlanDetailsActivitySubcomponentBuilderProvider = new DaggerStudyPlanComponent$4(this);
    this.studyPlanSummaryActivitySubcomponentBuilderProvider = new DaggerStudyPlanComponent$5(this);
    this.studyPlanUpsellActivitySubcomponentBuilderProvider = new DaggerStudyPlanComponent$6(this);
    this.studyPlanMotivationFragmentSubcomponentBuilderProvider = new DaggerStudyPlanComponent$7(this);
    this.studyPlanLevelSelectorFragmentSubcomponentBuilderProvider = new DaggerStudyPlanComponent$8(this);
    this.studyPlanTimeChooserFragmentSubcomponentBuilderProvider = new DaggerStudyPlanComponent$9(this);
    this.studyPlanGenerationFragmentSubcomponentBuilderProvider = new DaggerStudyPlanComponent$10(this);
    // Subcomponents read this through component.appComponent, and the adapters below wrap the same
    // instance.
    this.appComponent = builder.appComponent;
    this.userRepository = new DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(builder.appComponent);
    this.courseRepository = new DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(builder.appComponent);
    this.postExecutionThread = new DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(builder.appComponent);
    this.componentAccessResolver = new DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(builder.appComponent);
    this.studyPlanRepository = new DaggerStudyPlanComponent$com_pelbeza_android_base_di_AppComponent_getStudyPlanRepository(builder.appComponent);
  }

  @Override
  public Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getBindingsActivityMap() {
    // Builds a new map on every call, with an expected size of six, one per activity put. The raw
    // Provider casts let each specific builder provider sit under the map's wildcard factory value
    // type.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(6)
        .put(StudyPlanOnboardingActivity.class, (Provider) this.studyPlanOnboardingActivitySubcomponentBuilderProvider).put(StudyPlanConfigurationActivity.class, (Provider) this.studyPlanConfigurationActivitySubcomponentBuilderProvider).put(StudyPlanSettingsActivity.class, (Provider) this.studyPlanSettingsActivitySubcomponentBuilderProvider).put(StudyPlanDetailsActivity.class, (Provider) this.studyPlanDetailsActivitySubcomponentBuilderProvider).put(StudyPlanSummaryActivity.class, (Provider) this.studyPlanSummaryActivitySubcomponentBuilderProvider).put(StudyPlanUpsellActivity.class, (Provider) this.studyPlanUpsellActivitySubcomponentBuilderProvider).build();
  }

  @Override
  public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getBindingsFragmentMap() {
    // Follows the same pattern for the four fragment classes. A fragment class missing from this
    // map gets no builder provider from this component.
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
        .put(StudyPlanMotivationFragment.class, (Provider) this.studyPlanMotivationFragmentSubcomponentBuilderProvider).put(StudyPlanLevelSelectorFragment.class, (Provider) this.studyPlanLevelSelectorFragmentSubcomponentBuilderProvider).put(StudyPlanTimeChooserFragment.class, (Provider) this.studyPlanTimeChooserFragmentSubcomponentBuilderProvider).put(StudyPlanGenerationFragment.class, (Provider) this.studyPlanGenerationFragmentSubcomponentBuilderProvider).build();
  }

  @Override
  public Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap() {
    // No receivers are bound, so callers get an immutable empty map.
    return Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap();
  }
}
