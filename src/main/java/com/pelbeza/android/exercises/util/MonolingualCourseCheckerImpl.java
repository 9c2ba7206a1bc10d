/*
 * Decides whether the course is monolingual by comparing the interface language, fixed at
 * construction, with the last learning language stored in session preferences.
 */
package com.pelbeza.android.exercises.util;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class MonolingualCourseCheckerImpl implements MonolingualCourseChecker {
   private final Language interfaceLanguage;
   private final SessionPreferencesDataSource sessionPreferences;

   @Override
   public boolean isMonolingual() {
      // Compared by identity (==); the preference is read on every call, so a changed learning
      // language shows at once, and a null stored value gives false.
      return this.interfaceLanguage == this.sessionPreferences.getLastLearningLanguage();
   }

   public MonolingualCourseCheckerImpl(Language interfaceLanguage, SessionPreferencesDataSource sessionPreferences) {
      Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
      Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
      this.interfaceLanguage = interfaceLanguage;
      this.sessionPreferences = sessionPreferences;
   }
}
