/*
 * Chooses a StudyPlanLevel for a learning language from the course config in UserDataStorage. When
 * the config, the matching language entry, its level list, the chosen level name or its parse is
 * missing, the result is B2, held in defaultMaxLevel and exposed through Companion.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Iterator;
import java.util.List;

public final class StudyPlanLevelResolver {

    public static final Companion Companion = new Companion();
    public static final StudyPlanLevel defaultMaxLevel = StudyPlanLevel.B2;

    public final UserDataStorage sessionPreferencesDataSource;

    public StudyPlanLevelResolver(UserDataStorage sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Finds the first CourseLanguages whose name equals learningLanguage.name() exactly, takes a
     * level name from its availableLevels through CollectionsKt___CollectionsKt.V, and parses it
     * with StudyPlanLevel.Companion.fromString; a null at any step yields the default.
     */
    public final StudyPlanLevel execute(Language learningLanguage) {
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        CourseConfig courseConfig = this.sessionPreferencesDataSource.getCourseConfig();
        StudyPlanLevel studyPlanLevel = defaultMaxLevel;
        Iterable iterable;
        if (courseConfig != null && (iterable = courseConfig.getAvailableLanguages()) != null) {
            Iterator iterator = iterable.iterator();
            Object object;
            // The loop leaves object null when no entry matches, which the null check below turns
            // into the default.
            do {
                if (!iterator.hasNext()) {
                    object = null;
                    break;
                }
                object = iterator.next();
            } while (!Intrinsics.areEqual(((CourseLanguages)object).getName(), learningLanguage.name()));
            CourseLanguages courseLanguages = (CourseLanguages)object;
            if (courseLanguages != null) {
                List<String> availableLevels;
                String levelName;
                StudyPlanLevel level;
                // Example: if a matching entry's level name makes fromString return null, B2 is
                // returned.
                if (courseLanguages != null && (availableLevels = courseLanguages.getAvailableLevels()) != null && (levelName = CollectionsKt___CollectionsKt.V(availableLevels)) != null && (level = StudyPlanLevel.Companion.fromString(levelName)) != null) {
                    return level;
                }
                return studyPlanLevel;
            }
        }
        return studyPlanLevel;
    }

    public final UserDataStorage getSessionPreferencesDataSource() {
        return this.sessionPreferencesDataSource;
    }

    public static final class Companion {
        public Companion() {
        }

        public final StudyPlanLevel getDEFAULT_MAX_LEVEL() {
            return StudyPlanLevelResolver.defaultMaxLevel;
        }
    }
}
