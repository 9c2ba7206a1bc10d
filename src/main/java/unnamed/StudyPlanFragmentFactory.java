/*
 * Static factory that returns a new StudyPlanLevelSelectorFragment on each call.
 */
package unnamed;

public final class StudyPlanFragmentFactory {
    public static final StudyPlanLevelSelectorFragment createStudyPlanLevelSelectorFragment() {
        return new StudyPlanLevelSelectorFragment();
    }
}
