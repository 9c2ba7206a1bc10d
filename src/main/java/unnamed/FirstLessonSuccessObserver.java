package unnamed;


import kotlin.jvm.internal.Intrinsics;
/**
 * Rx single observer that hands a loaded course and its user progress to a LessonLoadListener.
 * onSuccess unwraps the course pack, then notifyProgress picks the branch by result type. A
 * BasicProgressResult and a ProgressResult both end in onLessonLoadedFinished with their own user
 * progress.
 */
public final class FirstLessonSuccessObserver extends DisposableSingleObserver<LoadCourseWithProgressUseCase.CourseWithProgress> {
    public final LessonLoadListener view;

    public FirstLessonSuccessObserver(LessonLoadListener firstLessonLoaderView) {
        Intrinsics.checkNotNullParameter(firstLessonLoaderView, "firstLessonLoaderView");
        this.view = firstLessonLoaderView;
    }

    public final void notifyLoaded(CoursePack course, CourseProgressUseCase.BasicProgressResult basicProgressResult) {
        this.view.onLessonLoadedFinished(course, basicProgressResult.getUserProgress());
    }

    public final void notifyProgress(CoursePack course, BaseResult userProgress) {
        // Any other BaseResult subtype matches neither branch, so the view gets no callback for
        // it.
        if (userProgress instanceof CourseProgressUseCase.BasicProgressResult) {
            notifyLoaded(course, (CourseProgressUseCase.BasicProgressResult) userProgress);
        } else if (userProgress instanceof CourseProgressUseCase.ProgressResult) {
            notifyLoadedFromCache(course, (CourseProgressUseCase.ProgressResult) userProgress);
        }
    }

    public final void notifyLoadedFromCache(CoursePack course, CourseProgressUseCase.ProgressResult progressResult) {
        this.view.onLessonLoadedFinished(course, progressResult.getUserProgress());
    }

    @Override
    public void onSuccess(LoadCourseWithProgressUseCase.CourseWithProgress t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The course is nested one level deep, so getCourse is applied twice to reach the
        // CoursePack.
        notifyProgress(t.getCourse().getCourse(), t.getUserProgress());
    }
}
