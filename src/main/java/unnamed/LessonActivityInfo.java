/*
 * Exposes a lesson activity's id and whether it is a smart review.
 */
package unnamed;

public interface LessonActivityInfo {
    String getActivityId();

    boolean isSmartReview();
}
