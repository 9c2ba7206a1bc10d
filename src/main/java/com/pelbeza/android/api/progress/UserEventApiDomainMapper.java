/*
 * Converts a domain record of a user's interaction with a course component into the event model
 * sent to the API. It takes the language, action and category codes from three injected
 * sub-mappers. Only the domain-to-API direction works; the reverse direction throws
 * UnsupportedOperationException. The pass/fail outcome goes to one of two fields, chosen by the
 * action: vocabulary events get an integer success value, and every other action gets the Boolean
 * passed value.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.course.mapper.UserEventCategoryApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.progress.model.ApiUserEvent;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;

public class UserEventApiDomainMapper {
    private final UserActionApiDomainMapper userActionMapper;
    private final LanguageApiDomainMapper languageMapper;
    private final UserEventCategoryApiDomainMapper userEventCategoryMapper;

    // Untyped entry points delegating to the typed overloads
    public Object lowerToUpperLayer(Object object) {
        // Anything other than an ApiUserEvent fails the cast with ClassCastException, and the
        // typed overload throws in any case.
        return lowerToUpperLayer((ApiUserEvent) object);
    }

    public Object upperToLowerLayer(Object object) {
        return upperToLowerLayer((UserInteractionWithComponent) object);
    }

    public UserEventApiDomainMapper(UserActionApiDomainMapper userActionMapper,
                                    LanguageApiDomainMapper languageMapper,
                                    UserEventCategoryApiDomainMapper userEventCategoryMapper) {
        this.userActionMapper = userActionMapper;
        this.languageMapper = languageMapper;
        this.userEventCategoryMapper = userEventCategoryMapper;
    }

    public ApiUserEvent upperToLowerLayer(UserInteractionWithComponent userEvent) {
        // Component class and type are sent by their API names; times, score and max score are
        // copied unchanged. The outcome fields are not constructor arguments, so they are filled
        // in below.
        ApiUserEvent apiUserEvent = new ApiUserEvent(userEvent.getComponentId(),
                languageMapper.upperToLowerLayer(userEvent.getLanguage()),
                languageMapper.upperToLowerLayer(userEvent.getInterfaceLanguage()),
                userEvent.getComponentClass().getApiName(),
                userEvent.getComponentType().getApiName(),
                userActionMapper.upperToLowerLayer(userEvent.getUserAction()),
                userEvent.getStartTime(), userEvent.getEndTime(),
                userEvent.getScore(), userEvent.getMaxScore(),
                userEventCategoryMapper.upperToLowerLayer(userEvent.getUserEventCategory()));

        // Vocabulary events carry their outcome in success instead of passed, so for them passed
        // stays null on the API object.
        if (userEvent.getUserAction() == UserAction.VOCABULARY) {
            setSuccessFromPassed(userEvent, apiUserEvent);
        } else {
            copyPassed(userEvent, apiUserEvent);
        }

        return apiUserEvent;
    }

    private void copyPassed(UserInteractionWithComponent userEvent,
                            ApiUserEvent apiUserEvent) {
        apiUserEvent.setPassed(userEvent.getPassed());
    }

    private void setSuccessFromPassed(UserInteractionWithComponent userEvent,
                                      ApiUserEvent apiUserEvent) {
        // A true passed gives success 1 and a false one gives -1. A null passed skips the setter,
        // so success keeps its default of 0 in the request.
        if (userEvent.getPassed() != null) {
            apiUserEvent.setSuccess(userEvent.getPassed() ? 1 : -1);
        }
    }

    /**
     * Reading events back from the API is not supported; every call throws.
     */
    public UserInteractionWithComponent lowerToUpperLayer(ApiUserEvent object) {
        throw new UnsupportedOperationException();
    }
}
