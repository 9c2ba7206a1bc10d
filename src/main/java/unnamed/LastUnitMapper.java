/*
 * Function used in LastUnitCompletionUseCase's flatMap. It holds the use case, course id, language
 * and CourseArgument captured at build time. For each emitted list of last accessed units, it
 * loads the last accessed lesson, hands both lists to UnitLessonMapper, and turns the resulting
 * progress into a Boolean through UnitNotCompletedMapper.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class LastUnitMapper<T, R> implements Function {

    public final LastUnitCompletionUseCase useCase;
    public final String courseId;
    public final Language courseLanguage;
    public final LoadCourseUseCase.CourseArgument courseArgument;

    public LastUnitMapper(LastUnitCompletionUseCase lastUnitCompletionUseCase, String courseId, Language courseLanguage, LoadCourseUseCase.CourseArgument courseArgument) {
        this.useCase = lastUnitCompletionUseCase;
        this.courseId = courseId;
        this.courseLanguage = courseLanguage;
        this.courseArgument = courseArgument;
    }

    // Emits true while the last accessed unit is not completed yet
    @Override
    public final Subscribable<? extends Boolean> apply(Object obj) {
        // A raw cast: input that is not a List throws ClassCastException. The list is passed
        // unchanged to UnitLessonMapper.
        final List<DomainUnit> unitDomainList = (List) obj;
        return useCase.loadLastAccessedLesson(courseId, courseLanguage)
                      .flatMap(new UnitLessonMapper(this, unitDomainList))
                      .map(UnitNotCompletedMapper.INSTANCE);
    }
}
