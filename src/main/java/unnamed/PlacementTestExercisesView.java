/*
 * View contract for the placement-test screen: show or hide loading, report load errors, show
 * exercises, a low-volume notice or results.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public interface PlacementTestExercisesView extends BaseView2 {
    void hideLoading();

    void showErrorLoadingPlacementTest(Throwable th);

    void showExercises(Component component, String str, Language language);

    void showLoading();

    void showLowVolumeMessage();

    void showResultScreen(PlacementTestResult placementTestResult);
}
