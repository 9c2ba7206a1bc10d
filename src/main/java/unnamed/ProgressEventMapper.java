/*
 * Converts domain progress events into API progress events; the reverse direction always throws
 * UnsupportedOperationException. upperToLowerLayer picks the shape by user action. Graded and
 * viewed actions become an ExerciseEvent that carries nested ExerciseDetails and the logged-in
 * user id. Every other action becomes an ExerciseAnswer2 component event. Languages, user actions
 * and event categories go through the injected mappers, and the Object overloads only cast and
 * delegate.
 */
package unnamed;

import com.pelbeza.android.common.progress.model.UserAction;

public class ProgressEventMapper {

    public final UserActionMapper userActionMapper;
    public final LanguageMapper3 languageMapper;
    public final SessionPreferencesDataSource userSessionProvider;
    public final EventCategoryMapper eventCategoryMapper;

    public ProgressEventMapper(UserActionMapper userActionMapper, LanguageMapper3 languageMapper, EventCategoryMapper eventCategoryMapper,
                               SessionPreferencesDataSource userSessionProvider) {
        this.userActionMapper = userActionMapper;
        this.languageMapper = languageMapper;
        this.eventCategoryMapper = eventCategoryMapper;
        this.userSessionProvider = userSessionProvider;
    }

    public Object lowerToUpperLayer(Object apiEvent) {
        // The cast throws ClassCastException for anything that is not an ApiProgressEvent, and the
        // typed overload then throws in every case.
        return lowerToUpperLayer((ApiProgressEvent) apiEvent);
    }

    public DomainEvent lowerToUpperLayer(ApiProgressEvent apiEvent) {
        throw new UnsupportedOperationException();
    }

    public ApiProgressEvent upperToLowerLayer(DomainEvent domainObject) {
        UserAction userAction = domainObject.getUserAction();
        // Example: GRADED goes to createExerciseEvent, while VOCABULARY or any other action,
        // including null, goes to createComponentEvent.
        if (userAction == UserAction.GRADED || userAction == UserAction.VIEWED) {
            return createExerciseEvent(domainObject, userAction);
        } else {
            return createComponentEvent(domainObject, userAction);
        }
    }

    public Object upperToLowerLayer(Object domainObject) {
        return upperToLowerLayer((DomainEvent) domainObject);
    }

    public final ApiProgressEvent createComponentEvent(DomainEvent progressEvent, UserAction userAction) {
        ExerciseAnswer2 exerciseAnswer = new ExerciseAnswer2(progressEvent.getComponentId(),
                languageMapper.upperToLowerLayer(progressEvent.getLanguage()),
                languageMapper.upperToLowerLayer(progressEvent.getInterfaceLanguage()),
                progressEvent.getComponentClass().getApiName(),
                progressEvent.getComponentType().getApiName(),
                userActionMapper.upperToLowerLayer(userAction),
                progressEvent.getStartTime(),
                progressEvent.getEndTime(),
                progressEvent.getScore(),
                progressEvent.getMaxScore(),
                eventCategoryMapper.upperToLowerLayer(progressEvent.getUserEventCategory()),
                sanitizeUserInput(progressEvent));
        // Vocabulary answers record a numeric success code; all other component answers copy the
        // passed flag directly.
        if (userAction == UserAction.VOCABULARY){
            applySuccess(progressEvent, exerciseAnswer);
        }else{
            applyPassed(progressEvent, exerciseAnswer);
        }
        return exerciseAnswer;
    }

    public final String sanitizeUserInput(DomainEvent progressEvent) {
        String userInput = progressEvent.getUserInput();
        // Example: "" becomes null, null stays null, and "abc" is returned unchanged;
        // whitespace-only input is kept as it is.
        return userInput != null && userInput.isEmpty() ? null : userInput;
    }

    public final void applyPassed(DomainEvent progressEvent, ExerciseAnswer2 exerciseAnswer) {
        exerciseAnswer.setPassed(progressEvent.getPassed());
    }

    public final void applySuccess(DomainEvent progressEvent, ExerciseAnswer2 exerciseAnswer) {
        Boolean passed = progressEvent.getPassed();
        if(passed != null) {
            // true maps to 1 and false to -1; a null passed value leaves success unset.
            exerciseAnswer.setSuccess(passed ? 1 : -1);
        }
    }

    public final ApiProgressEvent createExerciseEvent(DomainEvent progressEvent, UserAction userAction) {
        // getExerciseSourceFlow must be non-null because it is lower-cased here. The entity id is
        // sent only for vocab events and the grammar topic id only for grammar events; otherwise
        // each is null. User input is passed without sanitizeUserInput, so an empty string stays
        // empty.
        ExerciseDetails exerciseDetails = new ExerciseDetails(progressEvent.getExerciseSourceFlow().toLowerCase(),
                progressEvent.getActivityType(),
                progressEvent.getUserInput(),
                progressEvent.getVocab() ? progressEvent.getEntityId() : null,
                progressEvent.getGrammar() ? progressEvent.getGrammarTopicId() : null);
        // The platform is fixed to "android" and the next argument is a constant turned into a
        // string. The user id is read from the session data source each time an event is built.
        return new ExerciseEvent(userActionMapper.upperToLowerLayer(userAction),
                userSessionProvider.getLoggedUserId(),
                "android",
                languageMapper.upperToLowerLayer(progressEvent.getLanguage()),
                languageMapper.upperToLowerLayer(progressEvent.getInterfaceLanguage()),
                String.valueOf(214890),
                progressEvent.getSessionId(),
                progressEvent.getSessionOrder(),
                progressEvent.getActivityId(),
                exerciseDetails,
                progressEvent.getRemoteId(),
                progressEvent.getStartTime(),
                progressEvent.getScore(),
                progressEvent.getComponentType().getApiName(),
                progressEvent.getGraded(),
                progressEvent.getGrammar(),
                progressEvent.getVocab());
    }
}
