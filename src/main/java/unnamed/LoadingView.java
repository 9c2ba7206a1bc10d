/*
 * Combines seven view and listener interfaces into one type. LoadingHelper gives Java callers the
 * isLoading default from CourseView2.
 */
package unnamed;

public interface LoadingView extends CourseView2, LessonView, NoWorriesView, ChooserView, CertificateListener, StudyPlanListener, ExerciseDetailsListener {

    public static final class LoadingHelper {
        public static boolean isLoading(LoadingView loadingView) {
            return CourseView2.DefaultImpls.isLoading(loadingView);
        }
    }
}
