/*
 * Builds a Single<Boolean> telling whether the last accessed unit of the current course is still
 * incomplete. buildUseCaseObservable reads the course id and language from
 * sessionPreferencesDataSource, asks progressRepository for the last accessed unit, and hands the
 * rest to LastUnitMapper. That mapper calls back into loadLastAccessedLesson and, through
 * UnitLessonMapper, into loadUpdatedUnitProgress, which delegates to UnitWithProgressUseCase.
 * interfaceLanguage is mutable state captured when the chain is built, so setInterfaceLanguage
 * must be called before buildUseCaseObservable.
 */
package unnamed;

import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class LastUnitCompletionUseCase extends UseCase2<Boolean, LastUnitCompletionUseCase.Argument> {

    public final UnitWithProgressUseCase loadUpdatedProgressForUnitUseCase;
    public final PostExecutionThread postExecutionThread;
    public final UserDataStorage sessionPreferences;
    public final ProgressRepository progressRepository;
    public final UserDataStorage sessionPreferencesDataSource;

    /**
     * Starts as null; read only when buildUseCaseObservable creates the CourseArgument, so a later
     * change affects only chains built afterwards.
     */
    public Language interfaceLanguage;

    public LastUnitCompletionUseCase(UnitWithProgressUseCase loadUpdatedProgressForUnitUseCase, PostExecutionThread postExecutionThread, UserDataStorage sessionPreferences, ProgressRepository progressRepository, UserDataStorage sessionPreferencesDataSource) {
        // The thread goes to the base class and is also kept in a field so getPostExecutionThread
        // can return it.
        super(postExecutionThread);
        this.loadUpdatedProgressForUnitUseCase = loadUpdatedProgressForUnitUseCase;
        this.postExecutionThread = postExecutionThread;
        this.sessionPreferences = sessionPreferences;
        this.progressRepository = progressRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public Single<Boolean> buildUseCaseObservable(Argument argument) {
        final Single<Boolean> unitCompletion;
        // Course id and language are read once here at build time, not again when the Single is
        // subscribed.
        final String courseId = sessionPreferencesDataSource.getCurrentCourseId();
        final Language language = sessionPreferencesDataSource.getLastLearningLanguage();

        // This one CourseArgument is carried through LastUnitMapper and UnitLessonMapper to
        // loadUpdatedUnitProgress.
        final LoadCourseUseCase.CourseArgument courseArgument = new LoadCourseUseCase.CourseArgument(courseId, language,interfaceLanguage, false);

        // The mapper receives the unit list and the captured values, and its inner chain supplies
        // the Boolean.
        unitCompletion = progressRepository.getLastAccessedUnitForLanguageAndCourse(courseId, language)
                              .flatMap(new LastUnitMapper(this, courseId, language, courseArgument));


        return unitCompletion;
    }

    /**
     * Called from LastUnitMapper; UnitLessonMapper then takes the lesson id from an element of the
     * returned list.
     */
    public final Single<List<LastAccessedLesson2>> loadLastAccessedLesson(String courseId, Language language) {
        return progressRepository.getLastAccessedLessonForLanguageAndCourse(courseId, language);
    }

    /**
     * Calls the other use case's buildUseCaseObservable directly, so its Single becomes part of
     * this chain instead of running on its own.
     */
    public final Single<UnitWithProgressUseCase.UnitWithProgress> loadUpdatedUnitProgress(LoadCourseUseCase.CourseArgument courseArgument, String lessonId, String unitId) {
        final UnitWithProgressUseCase.Args args2 = new UnitWithProgressUseCase.Args(courseArgument, lessonId, unitId);

        return loadUpdatedProgressForUnitUseCase.buildUseCaseObservable(args2);
    }

    public final Language getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public final PostExecutionThread getPostExecutionThread() {
        return postExecutionThread;
    }

    public final ProgressRepository getProgressRepository() {
        return progressRepository;
    }

    public final UserDataStorage getSessionPreferences() {
        return sessionPreferences;
    }

    public final UserDataStorage getSessionPreferencesDataSource() {
        return sessionPreferencesDataSource;
    }

    public final void setInterfaceLanguage(Language interfaceLanguage) {
        this.interfaceLanguage = interfaceLanguage;
    }

    /**
     * Constructor parameters come in a different order than the fields: the course language comes
     * first and vocabType fourth, so positional calls must follow the signature.
     */
    public static final class Argument extends BaseInteractionArgument {
        public final ReviewType vocabType;
        public final String courseId;
        public final Language courseLanguage;
        public final Language interfaceLanguage;
        public final List<Integer> strengthValues;

        public Argument(Language language, Language interfaceLanguage, List<Integer> strengthValues, ReviewType vocabType, String courseId) {
            this.vocabType = vocabType;
            this.courseId = courseId;
            this.courseLanguage = language;
            this.interfaceLanguage = interfaceLanguage;
            this.strengthValues = strengthValues;

        }

        public final String getCourseId() {
            return this.courseId;
        }

        public final ReviewType getVocabType() {
            return this.vocabType;
        }

        public final Language getCourseLanguage() {
            return courseLanguage;
        }

        public final Language getInterfaceLanguage() {
            return interfaceLanguage;
        }

        public final List<Integer> getStrengthValues() {
            return strengthValues;
        }
    }
}
