/*
 * Handles the result of saving a chosen course language. A true result moves on to the
 * placement-test check for the stored course and language. A false result or an error shows a
 * message to the user and hides the loading indicator.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class LanguageChangeSubscriber extends BaseUseCaseSubscriber {
    public final CourseSelectionView2 view;
    public final CourseSelectionContract callback;
    public final Language language;
    public final String courseId;

    public LanguageChangeSubscriber(CourseSelectionView2 view, CourseSelectionContract callback, Language language, String course) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(course, "course");
        this.view = view;
        this.callback = callback;
        this.language = language;
        this.courseId = course;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        view.showErrorChangingLanguage();
        view.hideLoading();
    }

    @Override
    public void onSuccess(Object result) {
        // Unboxes the result as a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException.
        this.onSuccess(((Boolean) result).booleanValue());
    }

    public void onSuccess(boolean saved) {
        if (saved) {
            // Loading stays visible on this path; the callback carries the flow on.
            callback.checkLanguagePlacementTest(courseId, language);
        } else {
            view.onNotPersistedLanguageClicked();
            view.hideLoading();
        }
    }
}
