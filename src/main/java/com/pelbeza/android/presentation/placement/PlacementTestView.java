/*
 * Screen operations that the placement test presenter and observer drive: the loading state, load
 * errors, exercise lists with their transaction id and language, a low-volume warning and the
 * result screen.
 */
package com.pelbeza.android.presentation.placement;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.PlacementTestResult;

import java.util.List;

public interface PlacementTestView {
    void hideLoading();

    void showErrorLoadingPlacementTest(Throwable throwable);

    void showExercises(List<Component> exercises, String transactionId, Language language);

    void showLoading();

    void showLowVolumeMessage();

    void showResultScreen(PlacementTestResult placementTestResult);
}
