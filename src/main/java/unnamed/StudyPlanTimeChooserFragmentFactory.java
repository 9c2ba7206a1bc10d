/*
 * Static factory returning a new StudyPlanTimeChooserFragment on every call.
 */
package unnamed;

public final class StudyPlanTimeChooserFragmentFactory {
    public static final StudyPlanTimeChooserFragment createStudyPlanTimeChooserFragment() {
        return new StudyPlanTimeChooserFragment();
    }
}
