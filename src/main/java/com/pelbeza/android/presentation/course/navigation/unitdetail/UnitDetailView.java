/*
 * Declares the callbacks a unit detail screen offers to the code that loads a unit: loader and
 * error states, rendering a unit with its progress, completion and up-next banners, opening a
 * component, its onboarding or a paywall, and recording the last accessed unit and a viewed event.
 */
package com.pelbeza.android.presentation.course.navigation.unitdetail;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Unit;
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;

public interface UnitDetailView {
    void showLoader();

    void hideLoading();

    void showErrorCheckingActivity();

    void showErrorOpeningOffline();

    void showErrorLoadingUnit();

    /**
     * UnitWithProgressLoadedSubscriber calls this after a successful load and passes the language
     * it was constructed with.
     */
    void showUnitInfo(LoadCachedProgressForUnitUseCase.UnitWithProgress unitWithProgress, Language language);

    void saveLastAccessedUnitAndActivity(String parentId);

    void sendUnitDetailViewedEvent(String unitId, String activityId);

    void showLessonCompleteBanner(String nextActivityId, int lessonCompletionPercentage);

    void showExerciseOnboarding(Component activity, Language interfaceLanguage);

    void openComponent(String activityId, Language interfaceLanguage);

    void showPaywall(Language interfaceLang, String componentId, ComponentType type, ComponentIcon icon);

    void showUpNextBanner(String nextTitle, Unit nextUnit, Language language, int nextPercentage);

    void updateProgress(LoadProgressUseCase.ProgressChangedEvent event, Language language);
}
