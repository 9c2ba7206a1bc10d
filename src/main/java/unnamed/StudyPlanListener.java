/*
 * Two no-argument callbacks, one to create a study plan and one to open one.
 */
package unnamed;

public interface StudyPlanListener {
    void createStudyPlan();

    void openStudyPlan();
}
