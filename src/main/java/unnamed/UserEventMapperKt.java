/*
 * Converts user events between the domain DomainUserEvent and two stored forms, CustomEventEntity
 * and ProgressEventEntity, with one mapper for each direction. Component class and type are stored
 * as their API name strings and restored with fromApiValue, so a round trip relies on those two
 * staying inverse to each other. The to-entity mappers check the domain fields an entity requires
 * for null and throw on the first one missing. Unchecked fields such as topic id, user input, fail
 * type and passed may be stored as null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInputFailType;
import com.pelbeza.android.domain_model.course.Language;

public final class UserEventMapperKt {
    /**
     * Rebuilds a custom event. The component class is always exercise whatever was stored, and
     * activity, topic, entity id and subtype are copied onto the ComponentEvent after it is built.
     */
    public static final DomainUserEvent customEventEntityToDomain(CustomEventEntity customEventEntity) {
        Intrinsics.checkNotNullParameter(customEventEntity, "$this$customEventEntityToDomain");
        ComponentEvent componentEvent = new ComponentEvent(customEventEntity.getExerciseId(), ComponentClass.exercise, ComponentType.fromApiValue(customEventEntity.getExerciseType()));
        componentEvent.setActivityId(customEventEntity.getActivityId());
        componentEvent.setTopicId(customEventEntity.getTopicId());
        componentEvent.setEntityId(customEventEntity.getEntityStringId());
        componentEvent.setComponentSubtype(customEventEntity.getExerciseSubtype());
        // Timing, the passed flag, source, input text and input fail type go into a custom action
        // descriptor.
        return new DomainUserEvent(customEventEntity.getCourseLanguage(), customEventEntity.getInterfaceLanguage(), componentEvent, ActionDescriptor.Companion.createCustomActionDescriptor(customEventEntity.getAction(), customEventEntity.getStartTime(), customEventEntity.getEndTime(), customEventEntity.getPassed(), customEventEntity.getSource(), customEventEntity.getInputText(), customEventEntity.getInputFailType()));
    }

    /**
     * Rebuilds a progress event with class and type parsed from their stored strings. Unlike the
     * custom mapper, it sets no activity, topic, entity id or subtype on the ComponentEvent.
     */
    public static final DomainUserEvent progressEventEntityToDomain(ProgressEventEntity progressEventEntity) {
        Intrinsics.checkNotNullParameter(progressEventEntity, "$this$progressEventEntityToDomain");
        ComponentEvent componentEvent = new ComponentEvent(progressEventEntity.getRemoteId(), ComponentClass.fromApiValue(progressEventEntity.getComponentClass()), ComponentType.fromApiValue(progressEventEntity.getComponentType()));
        // Score, maxScore, session id and order, graded, grammar, vocab and activity type are
        // handed to createActionDescriptor in this fixed argument order, which must match its
        // parameters.
        return new DomainUserEvent(progressEventEntity.getCourseLanguage(), progressEventEntity.getInterfaceLanguage(), componentEvent, ActionDescriptor.Companion.createActionDescriptor(progressEventEntity.getAction(), progressEventEntity.getStartTime(), progressEventEntity.getEndTime(), progressEventEntity.getPassed(), progressEventEntity.getScore(), progressEventEntity.getMaxScore(), progressEventEntity.getUserInput(), progressEventEntity.getSource(), progressEventEntity.getSessionId(), progressEventEntity.getExerciseSourceFlow(), progressEventEntity.getSessionOrder(), progressEventEntity.getGraded(), progressEventEntity.getGrammar(), progressEventEntity.getVocab(), progressEventEntity.getActivityType()));
    }

    /**
     * Flattens a domain event into the custom form. entityId, both languages, activityId,
     * componentId, component type, subtype, event category and user action must be non-null or
     * their check throws. The component class is not stored, and customEventEntityToDomain
     * restores it as exercise.
     */
    public static final CustomEventEntity toCustomEventEntity(DomainUserEvent domainUserEvent) {
        Intrinsics.checkNotNullParameter(domainUserEvent, "$this$toCustomEventEntity");
        String entityId = domainUserEvent.getEntityId();
        Intrinsics.checkNotNullExpressionValue(entityId, "entityId");
        Language language = domainUserEvent.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "language");
        Language interfaceLanguage = domainUserEvent.getInterfaceLanguage();
        Intrinsics.checkNotNullExpressionValue(interfaceLanguage, "interfaceLanguage");
        String activityId = domainUserEvent.getActivityId();
        Intrinsics.checkNotNullExpressionValue(activityId, "activityId");
        String topicId = domainUserEvent.getTopicId();
        String componentId = domainUserEvent.getComponentId();
        Intrinsics.checkNotNullExpressionValue(componentId, "componentId");
        ComponentType componentType = domainUserEvent.getComponentType();
        Intrinsics.checkNotNullExpressionValue(componentType, "componentType");
        // Stored as its API name, the string that ComponentType.fromApiValue parses on the way
        // back.
        String apiName = componentType.getApiName();
        Intrinsics.checkNotNullExpressionValue(apiName, "componentType.apiName");
        String componentSubtype = domainUserEvent.getComponentSubtype();
        Intrinsics.checkNotNullExpressionValue(componentSubtype, "componentSubtype");
        String userInput = domainUserEvent.getUserInput();
        UserInputFailType userInputFailureType = domainUserEvent.getUserInputFailureType();
        // Start and end times are primitive longs and need no null check, while passed is a
        // Boolean that may be null.
        long startTime = domainUserEvent.getStartTime();
        long endTime = domainUserEvent.getEndTime();
        Boolean passed = domainUserEvent.getPassed();
        UserEventCategory userEventCategory = domainUserEvent.getUserEventCategory();
        Intrinsics.checkNotNullExpressionValue(userEventCategory, "userEventCategory");
        UserAction userAction = domainUserEvent.getUserAction();
        Intrinsics.checkNotNullExpressionValue(userAction, "userAction");
        return new CustomEventEntity(entityId, language, interfaceLanguage, activityId, topicId, componentId, apiName, componentSubtype, userInput, userInputFailureType, startTime, endTime, passed, userEventCategory, userAction, 0, 32768, null);
    }

    /**
     * Flattens a domain event into the progress form. componentId, both languages, component class
     * and type with their API names, user action and event category are checked non-null, while
     * passed and every field from user input onward go through unchecked.
     */
    public static final ProgressEventEntity toProgressEventEntity(DomainUserEvent domainUserEvent) {
        Intrinsics.checkNotNullParameter(domainUserEvent, "$this$toProgressEventEntity");
        String componentId = domainUserEvent.getComponentId();
        Intrinsics.checkNotNullExpressionValue(componentId, "componentId");
        Language language = domainUserEvent.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "language");
        Language interfaceLanguage = domainUserEvent.getInterfaceLanguage();
        Intrinsics.checkNotNullExpressionValue(interfaceLanguage, "interfaceLanguage");
        ComponentClass componentClass = domainUserEvent.getComponentClass();
        Intrinsics.checkNotNullExpressionValue(componentClass, "componentClass");
        String apiName = componentClass.getApiName();
        Intrinsics.checkNotNullExpressionValue(apiName, "componentClass.apiName");
        ComponentType componentType = domainUserEvent.getComponentType();
        Intrinsics.checkNotNullExpressionValue(componentType, "componentType");
        String apiName2 = componentType.getApiName();
        Intrinsics.checkNotNullExpressionValue(apiName2, "componentType.apiName");
        UserAction userAction = domainUserEvent.getUserAction();
        Intrinsics.checkNotNullExpressionValue(userAction, "userAction");
        long startTime = domainUserEvent.getStartTime();
        long endTime = domainUserEvent.getEndTime();
        Boolean passed = domainUserEvent.getPassed();
        // Score and maxScore are primitive ints, copied as they are.
        int score = domainUserEvent.getScore();
        int maxScore = domainUserEvent.getMaxScore();
        UserEventCategory userEventCategory = domainUserEvent.getUserEventCategory();
        Intrinsics.checkNotNullExpressionValue(userEventCategory, "userEventCategory");
        return new ProgressEventEntity(componentId, language, interfaceLanguage, apiName, apiName2, userAction, startTime, endTime, passed, score, maxScore, userEventCategory, domainUserEvent.getUserInput(), domainUserEvent.getSessionId(), domainUserEvent.getExerciseSourceFlow(), domainUserEvent.getSessionOrder(), domainUserEvent.getGraded(), domainUserEvent.getGrammar(), domainUserEvent.getVocab(), domainUserEvent.getActivityType(), 0, 1048576, null);
    }
}
