/*
 * Defines deep-link actions as nested final subclasses, each tagged with a DeepLinkType and
 * carrying only the data its destination needs. Every subclass reaches the private constructor
 * through the public marker constructor, passing null as the marker. Most subclasses check their
 * reference arguments with Intrinsics.checkNotNull, which throws NullPointerException on null.
 * Actions without data are singletons exposed as INSTANCE; the others either fix their type in the
 * constructor or take it from the caller.
 */
package com.pelbeza.android.common.deeplink;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.domain_model.course.Language;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeepLinkAction implements Serializable {
    /**
     * Set once and not null-checked here; subclasses that take the type as a parameter check it
     * themselves.
     */
    private final DeepLinkType deepLinkType;

    private DeepLinkAction(DeepLinkType deepLinkType) {
        this.deepLinkType = deepLinkType;
    }

    // The marker argument is ignored; it only makes this constructor accessible to subclasses.
    public DeepLinkAction(DeepLinkType deepLinkType, DefaultConstructorMarker marker) {
        this(deepLinkType);
    }

    public final DeepLinkType getDeepLinkType() {
        return deepLinkType;
    }

    public static final class AutoLoginAction extends DeepLinkAction {
        private final String token;
        private final String origin;

        /**
         * The type is always AUTO_LOGIN, and both token and origin must be non-null.
         */
        public AutoLoginAction(String token, String origin) {
            super(DeepLinkType.AUTO_LOGIN, null);
            Intrinsics.checkNotNull(token, "token");
            Intrinsics.checkNotNull(origin, "origin");
            this.token = token;
            this.origin = origin;
        }

        public final String getToken() {
            return token;
        }

        public final String getOrigin() {
            return origin;
        }
    }

    public static final class CreateStudyPlan extends DeepLinkAction {

        /**
         * The single shared instance; the private constructor allows no others, and its type is
         * always CREATE_STUDY_PLAN.
         */
        public static final CreateStudyPlan INSTANCE = new CreateStudyPlan();

        private CreateStudyPlan() {
            super(DeepLinkType.CREATE_STUDY_PLAN, null);
        }
    }

    public static final class Generic extends DeepLinkAction {
        /**
         * Carries only a type, for destinations that need no extra data; the caller chooses which
         * DeepLinkType.
         */
        public Generic(DeepLinkType deepLinkType) {
            super(deepLinkType, null);
            Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
        }
    }

    public static final class GoToLesson extends DeepLinkAction {

        private final String objectiveRemoteId;

        private final Language courseLanguage;

        public final String getObjectiveRemoteId() {
            return this.objectiveRemoteId;
        }

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        /**
         * The caller picks the type; deepLinkType and courseLanguage are null-checked, but
         * objectiveRemoteId is stored unchecked and may be null.
         */
        public GoToLesson(DeepLinkType deepLinkType, String objectiveRemoteId, Language courseLanguage) {
            super(deepLinkType, null);
            Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
            Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
            this.objectiveRemoteId = objectiveRemoteId;
            this.courseLanguage = courseLanguage;
        }
    }

    public static final class GoToLessonInLevel extends DeepLinkAction {

        private final String levelName;
        private final Language courseLanguage;
        private final int lessonInLevel;

        public final String getLevelName() {
            return this.levelName;
        }

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public final int getLessonInLevel() {
            return this.lessonInLevel;
        }

        /**
         * levelName and courseLanguage must be non-null; lessonInLevel is a primitive, so it needs
         * no null check and is stored as given, with no range check here.
         */
        public GoToLessonInLevel(DeepLinkType deepLinkType, String levelName, Language courseLanguage, int lessonInLevel) {
            super(deepLinkType, null);
            Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
            Intrinsics.checkNotNull(levelName, "levelName");
            Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
            this.levelName = levelName;
            this.courseLanguage = courseLanguage;
            this.lessonInLevel = lessonInLevel;
        }
    }

    public static final class OpenExerciseDetails extends DeepLinkAction {

        private final String deepLinkExerciseId;

        public final String getDeepLinkExerciseId() {
            return this.deepLinkExerciseId;
        }

        /**
         * The type is fixed to EXERCISES, and the exercise id must be non-null.
         */
        public OpenExerciseDetails(String deepLinkExerciseId) {
            super(DeepLinkType.EXERCISES, null);
            Intrinsics.checkNotNull(deepLinkExerciseId, "deepLinkExerciseId");
            this.deepLinkExerciseId = deepLinkExerciseId;
        }
    }

    public static final class OpenProfile extends DeepLinkAction {

        private final String userId;

        public final String getUserId() {
            return this.userId;
        }

        /**
         * The type is fixed to PROFILE, and userId must be non-null.
         */
        public OpenProfile(String userId) {
            super(DeepLinkType.PROFILE, null);
            Intrinsics.checkNotNull(userId, "userId");
            this.userId = userId;
        }
    }

    public static final class OpenStudyPlan extends DeepLinkAction {

        /**
         * The single shared instance, always typed OPEN_STUDY_PLAN.
         */
        public static final OpenStudyPlan INSTANCE = new OpenStudyPlan();

        private OpenStudyPlan() {
            super(DeepLinkType.OPEN_STUDY_PLAN, null);
        }
    }

    public static final class OpenUnit extends DeepLinkAction {

        private final String unitId;

        public final String getUnitId() {
            return this.unitId;
        }

        /**
         * The type is fixed to OPEN_UNIT, and unitId must be non-null.
         */
        public OpenUnit(String unitId) {
            super(DeepLinkType.OPEN_UNIT,null);
            Intrinsics.checkNotNull(unitId, "unitId");
            this.unitId = unitId;
        }
    }

    public static final class OpenVocabularyQuiz extends DeepLinkAction {

        private final Language courseLanguage;
        private final String entityId;

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        /**
         * All three arguments must be non-null; unlike OpenUnit, the caller supplies the type.
         */
        public OpenVocabularyQuiz(DeepLinkType deepLinkType, Language courseLanguage, String entityId) {
            super(deepLinkType, null);
            Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
            Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
            Intrinsics.checkNotNull(entityId, "entityId");
            this.courseLanguage = courseLanguage;
            this.entityId = entityId;
        }
    }
}
