/*
 * Reacts to a reloaded user by comparing the user's default learning language with the last one
 * saved in session preferences. An unset saved language is treated as a different user. A matching
 * language is reported as such. A different language prompts a switch, passing the offline checker
 * along, unless the app is a split app, in which case nothing is shown. Errors run the base
 * handling, then report a user update error.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class UserLanguageUpdatedObserver extends BaseObservableObserver<User> {

    private final FirstPageView view;
    private final SessionPreferencesDataSource sessionPreferences;
    private final OfflineChecker offlineChecker;
    private final ApplicationDataSource applicationDataSource;

    public UserLanguageUpdatedObserver(FirstPageView courseView, SessionPreferencesDataSource sessionPreferences, OfflineChecker offlineChecker, ApplicationDataSource applicationDataSource) {
        Intrinsics.checkNotNull(courseView, "courseView");
        Intrinsics.checkNotNull(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNull(offlineChecker, "offlineChecker");
        Intrinsics.checkNotNull(applicationDataSource, "applicationDataSource");

        this.view = courseView;
        this.sessionPreferences = sessionPreferences;
        this.offlineChecker = offlineChecker;
        this.applicationDataSource = applicationDataSource;
    }

    @Override
    public void onNext(User user) {
        Intrinsics.checkNotNull(user, "user");

        // Order matters: the null check comes first, so a missing saved language never reaches the
        // comparison and is treated as a different user.
        if (isLastLanguageUnset()) {
            onDifferentUserLoaded(user);
        } else if (isSameLanguage(user)) {
            view.onUserLoadedWithSameLanguage();
        } else if (!isSplitApp()) {
            handleDifferentLanguage(user);
        }
    }

    private void onDifferentUserLoaded(User user) {
        // The new language is the user's default learning language; the saved one is not consulted
        // on this path.
        view.onDifferentUserLoadedWithLanguage(user.getDefaultLearningLanguage());
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        super.onError(e);
        view.onUserUpdateError();
    }

    private void handleDifferentLanguage(User user) {
        // The view gets the saved language first and the user's default language second, plus the
        // offline checker for its own connectivity handling.
        view.onUserLoadedWithDifferentLanguage(sessionPreferences.getLastLearningLanguage(), user.getDefaultLearningLanguage(), offlineChecker);
    }

    private boolean isLastLanguageUnset() {
        return sessionPreferences.getLastLearningLanguage() == null;
    }

    private boolean isSplitApp() {
        return applicationDataSource.isSplitApp();
    }

    private boolean isSameLanguage(User user) {
        // The comparison uses ==, so the two Language values must be the same instance to count as
        // equal.
        return sessionPreferences.getLastLearningLanguage() == user.getDefaultLearningLanguage();
    }
}
