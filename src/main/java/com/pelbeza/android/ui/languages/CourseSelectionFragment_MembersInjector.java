/*
 * Performs Dagger member injection for CourseSelectionFragment. It keeps one provider per field,
 * and injectMembers takes a value from each provider and writes it straight into the fragment's
 * package-visible field. The static inject methods each write a single field and can also be
 * called on their own.
 */
package com.pelbeza.android.ui.languages;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.course.CourseOfflinePersister;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseSelectionFragment_MembersInjector
    implements MembersInjector<CourseSelectionFragment> {
  private final Provider<CourseOfflinePersister> offlinePersisterProvider;

  private final Provider<Language> interfaceLanguageProvider;

  public CourseSelectionFragment_MembersInjector(
      Provider<CourseOfflinePersister> offlinePersisterProvider,
      Provider<Language> interfaceLanguageProvider) {
    this.offlinePersisterProvider = offlinePersisterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
  }

  public static MembersInjector<CourseSelectionFragment> create(
      Provider<CourseOfflinePersister> offlinePersisterProvider,
      Provider<Language> interfaceLanguageProvider) {
    return new CourseSelectionFragment_MembersInjector(offlinePersisterProvider,
        interfaceLanguageProvider);
  }

  @Override
  public void injectMembers(CourseSelectionFragment instance) {
    // The persister is set before the interface language. Whether each get returns a new or a
    // shared instance depends on how the provider is scoped.
    injectMOfflinePersister(instance, offlinePersisterProvider.get());
    injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
  }

  public static void injectMOfflinePersister(CourseSelectionFragment instance,
      CourseOfflinePersister offlinePersister) {
    instance.offlinePersister = offlinePersister;
  }

  public static void injectMInterfaceLanguage(CourseSelectionFragment instance,
      Language mInterfaceLanguage) {
    instance.mInterfaceLanguage = mInterfaceLanguage;
  }
}
