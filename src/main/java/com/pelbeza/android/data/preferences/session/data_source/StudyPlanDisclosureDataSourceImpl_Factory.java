/*
 * Creates StudyPlanDisclosureDataSourceImpl instances for dagger from a Provider of
 * LocalPreferences. get and provideInstance resolve the preferences on each call and build a new
 * data source. newStudyPlanDisclosureDataSourceImpl takes a LocalPreferences that is already
 * resolved.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.data.preferences.LocalPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyPlanDisclosureDataSourceImpl_Factory implements Factory<StudyPlanDisclosureDataSourceImpl> {
  /**
   * Stored unresolved so the preferences are fetched only when a data source is requested.
   */
  private final Provider<LocalPreferences> prefsProvider;

  public StudyPlanDisclosureDataSourceImpl_Factory(
      Provider<LocalPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StudyPlanDisclosureDataSourceImpl get() {
    return provideInstance(prefsProvider);
  }

  public static StudyPlanDisclosureDataSourceImpl provideInstance(
      Provider<LocalPreferences> prefsProvider) {
    return new StudyPlanDisclosureDataSourceImpl(prefsProvider.get());
  }

  public static StudyPlanDisclosureDataSourceImpl_Factory create(
      Provider<LocalPreferences> prefsProvider) {
    // Each create call builds a new factory around the given provider.
    return new StudyPlanDisclosureDataSourceImpl_Factory(prefsProvider);
  }

  public static StudyPlanDisclosureDataSourceImpl newStudyPlanDisclosureDataSourceImpl(
      LocalPreferences prefs) {
    return new StudyPlanDisclosureDataSourceImpl(prefs);
  }
}
