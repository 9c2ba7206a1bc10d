/*
 * Builds a PlacementTestResultComponent from the activity's app component and the activity itself,
 * then injects the activity; wz8.e is called on the activity first.
 */
package unnamed;

import com.pelbeza.android.placement_test.result.PlacementTestResultActivity;

public final class PlacementTestResultInjector {
    public static final void inject(PlacementTestResultActivity placementTestResultActivity) {
        wz8.e(placementTestResultActivity, "activity");
        PlacementTestResultComponent.builder().appComponent(ContextExtensionsKt.getAppComponent(placementTestResultActivity)).activity(placementTestResultActivity).build().inject(placementTestResultActivity);
    }
}
