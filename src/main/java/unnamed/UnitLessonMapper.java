/*
 * Turns the list of last accessed lessons, together with the unit list captured from
 * LastUnitMapper, into a request for that unit's updated progress, reusing the mapper's use case
 * and CourseArgument.
 */
package unnamed;

import java.util.List;

public final class UnitLessonMapper<T, R> implements Function<List<LastAccessedLesson2> ,Subscribable<? extends UnitWithProgressUseCase.UnitWithProgress>> {

    public final LastUnitMapper lastUnitMapper;
    public final List unitList;

    public UnitLessonMapper(LastUnitMapper lastUnitMapper, List unitList) {
        this.lastUnitMapper = lastUnitMapper;
        this.unitList = unitList;
    }

    @Override
    public final Subscribable<? extends UnitWithProgressUseCase.UnitWithProgress> apply(List<LastAccessedLesson2> lessonList) {
        LastUnitCompletionUseCase lastUnitCompletionUseCase;

        lastUnitCompletionUseCase = this.lastUnitMapper.useCase;
        // CollectionUtils.elementOf picks the lesson from the lesson list and the unit from the
        // unit list; the DomainUnit cast throws if the unit list holds another type.
        return lastUnitCompletionUseCase.loadUpdatedUnitProgress(
                this.lastUnitMapper.courseArgument, CollectionUtils.elementOf(lessonList).getLessonId(), ((DomainUnit) CollectionUtils.elementOf(this.unitList)).getUnitId());
    }
}
