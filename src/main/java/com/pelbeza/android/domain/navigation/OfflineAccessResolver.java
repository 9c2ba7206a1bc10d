/*
 * Decides whether a lesson can be opened: it can be when its id is among the downloaded lessons
 * stored for the last learning language, or when the device reports being online. Kotlin's
 * Intrinsics checks make a null constructor or method argument throw at once.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineAccessResolver {

    private final SessionPreferencesDataSource sessionPreferences;
    private final OfflineChecker offlineChecker;

    public OfflineAccessResolver(SessionPreferencesDataSource preferences,
                                 OfflineChecker offlineChecker) {

        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(offlineChecker, "offlineChecker");
        this.sessionPreferences = preferences;
        this.offlineChecker = offlineChecker;
    }


    public final boolean isAccessible(String lessonRemoteId) {
        Intrinsics.checkNotNullParameter(lessonRemoteId, "lessonRemoteId");
        // The offline check runs first and short-circuits, so connectivity is queried only for
        // lessons not downloaded.
        return isAccessibleOffline(lessonRemoteId) || this.isOnline();
    }

    public final boolean isAccessibleOffline(String lessonRemoteId) {
        Intrinsics.checkNotNullParameter(lessonRemoteId, "lessonRemoteId");
        // The downloaded set is looked up for the stored last learning language, not for a
        // language passed in by the caller.
        Language lastLearningLanguage = this.sessionPreferences.getLastLearningLanguage();
        return this.sessionPreferences.getDownloadedLessons(lastLearningLanguage).contains(lessonRemoteId);
    }

    private final boolean isOnline() {
        return this.offlineChecker.isOnline();
    }

}
