/*
 * Builds a Single that loads the course overview for the given languages, the Set<String> of
 * offline course packs and the current logged user, waits for all three, and maps them to a
 * UiCourseOverview. The three results are combined through CourseOverviewDataFactory, which packs
 * them into CourseOverviewData, and the mapping step also reads the last learning language from
 * the user repository.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Set;

public final class LoadCourseOverviewUseCase extends SingleUseCase<UiCourseOverview, LoadCourseOverviewUseCase.LoadCourseOverviewArguments> {
    public final CourseRepository courseRepository;
    public final UserRepository userRepository;

    /**
     * Inputs for one load: both languages must be non-null, and forceApi is passed on to the
     * repository unchanged.
     */
    public static final class LoadCourseOverviewArguments extends BaseInteractionArgument {
        public final boolean forceApi;
        public final Language interfaceLanguage;
        public final Language lastLearningLanguage;

        public LoadCourseOverviewArguments(Language language, Language language2, boolean z) {
            Intrinsics.checkNotNullParameter(language, "lastLearningLanguage");
            Intrinsics.checkNotNullParameter(language2, "interfaceLanguage");
            this.lastLearningLanguage = language;
            this.interfaceLanguage = language2;
            this.forceApi = z;
        }

        public final boolean getForceApi() {
            return this.forceApi;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final Language getLastLearningLanguage() {
            return this.lastLearningLanguage;
        }
    }

    /**
     * Holder joining the three loaded values so they travel through zip as one object; all three
     * must be non-null.
     */
    public static final class CourseOverviewData {
        public final UserAccount loggedUser;
        public final Set<String> offlinePacks;
        public final CourseOverview overview;

        public CourseOverviewData(CourseOverview courseOverview, Set<String> set, UserAccount userAccount) {
            Intrinsics.checkNotNullParameter(courseOverview, "overview");
            Intrinsics.checkNotNullParameter(set, "offlinePacks");
            Intrinsics.checkNotNullParameter(userAccount, "loggedUser");
            this.overview = courseOverview;
            this.offlinePacks = set;
            this.loggedUser = userAccount;
        }

        public final UserAccount getLoggedUser() {
            return this.loggedUser;
        }

        public final Set<String> getOfflinePacks() {
            return this.offlinePacks;
        }

        public final CourseOverview getOverview() {
            return this.overview;
        }
    }

    public LoadCourseOverviewUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "thread");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Single<UiCourseOverview> buildUseCaseObservable(final LoadCourseOverviewArguments loadCourseOverviewArguments) {
        Intrinsics.checkNotNullParameter(loadCourseOverviewArguments, "arguments");
        // Each repository call builds its Single here, when the use case's observable is built.
        Single loadCourseOverview = this.courseRepository.loadCourseOverview(loadCourseOverviewArguments.getLastLearningLanguage(), loadCourseOverviewArguments.getInterfaceLanguage(), loadCourseOverviewArguments.getForceApi());
        Single loadOfflineCoursePacks = this.courseRepository.loadOfflineCoursePacks();
        // firstOrError takes only the first user emission so the zip can complete; if the user
        // stream completes without emitting, the Single fails.
        Single loggedUser = this.userRepository.loadLoggedUserObservable().firstOrError();
        // The Kotlin constructor reference is wrapped in an adapter so it can serve as the RxJava
        // Function3 combiner.
        Object instance = CourseOverviewDataFactory.INSTANCE;
        if (instance != null) {
            instance = new KotlinFunction3Adapter(CourseOverviewDataFactory.INSTANCE);
        }
        // zip emits only after all three sources succeed, and an error from any of them fails the
        // result; a CantLoadLastCourseException thrown by the mapper also ends as an error.
        Single result = Single.zip(loadCourseOverview, loadOfflineCoursePacks, loggedUser, (Function3) instance).map(new Function<CourseOverviewData, UiCourseOverview>() {
            @Override
            public final UiCourseOverview apply(CourseOverviewData it) throws CantLoadLastCourseException {
                Intrinsics.checkNotNullParameter(it, "it");
                // The last learning language is read from the repository each time the mapping
                // runs rather than taken from the arguments, while the interface language does
                // come from the arguments.
                return CourseOverviewUiMapper.toUi(it.getOverview(), loadCourseOverviewArguments.getInterfaceLanguage(), it.getLoggedUser(), it.getOfflinePacks(),
                        LoadCourseOverviewUseCase.this.userRepository.loadLastLearningLanguage());
            }
        });
        // Fails fast if the built Single is null.
        Intrinsics.checkNotNullExpressionValue(result, "Single.zip(\n            \u2026)\n            )\n        }");
        return result;
    }
}
