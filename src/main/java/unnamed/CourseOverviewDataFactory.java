/*
 * Kotlin function reference object, with arity 3, to the CourseOverviewData constructor, so it can
 * act as a three-way combiner; the untyped invoke casts its arguments and delegates to the typed
 * one.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class CourseOverviewDataFactory extends FunctionReferenceImpl implements KotlinFunction3 {
    public static final CourseOverviewDataFactory INSTANCE = new CourseOverviewDataFactory();

    public CourseOverviewDataFactory() {
        super(3, LoadCourseOverviewUseCase.CourseOverviewData.class, "<init>",
                "<init>(Lcom/pelbeza/android/common/course_overview/CourseOverview;Ljava/util/Set;Lcom/pelbeza/android/common/profile/model/LoggedUser;)V",
                0);
    }

    public final LoadCourseOverviewUseCase.CourseOverviewData invoke(CourseOverview courseOverview, Set<String> set, UserAccount userAccount) {
        // Each argument is null-checked first, and a null fails naming p1, p2 or p3 rather than
        // the constructor's own parameter names.
        Intrinsics.checkNotNullParameter(courseOverview, "p1");
        Intrinsics.checkNotNullParameter(set, "p2");
        Intrinsics.checkNotNullParameter(userAccount, "p3");
        return new LoadCourseOverviewUseCase.CourseOverviewData(courseOverview, set, userAccount);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((CourseOverview) obj, (Set) obj2, (UserAccount) obj3);
    }
}
