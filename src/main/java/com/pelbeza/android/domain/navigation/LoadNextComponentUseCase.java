/*
 * Finds the component that follows a given one inside its lesson and emits it in an event,
 * together with whether the lesson is a certificate and the id of the activity holding it. The
 * lesson is loaded from the component id and access flags are injected for the logged user. Its
 * children are then flattened into a candidate list, which is scanned for the first entry after
 * the current component that passes the free-only filter. The unitId field is shared across calls:
 * it is written only when a next component is found, and every event copies its current value.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.collections.Lists;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.EmptyLesson;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.profile.UserRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseEvent;
import org.apache.commons.lang3.StringUtils;
import com.pelbeza.android.domain.CourseIdentifierInteractionArgument;

public class LoadNextComponentUseCase extends ObservableUseCase<LoadNextComponentUseCase.FinishedEvent, LoadNextComponentUseCase.InteractionArgument> {

    private final CourseRepository courseRepository;
    private final ComponentAccessResolver componentAccessResolver;
    private final UserRepository userRepository;

    /**
     * Starts empty and keeps the unit id of the last successful search, so an event with no next
     * component, the empty-lesson case included, carries whatever was stored before.
     */
    private String unitId = "";

    public LoadNextComponentUseCase(CourseRepository courseRepository, ComponentAccessResolver componentAccessResolver, UserRepository userRepository, PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
        this.componentAccessResolver = componentAccessResolver;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<LoadNextComponentUseCase.FinishedEvent> buildUseCaseObservable(LoadNextComponentUseCase.InteractionArgument argument) {
        return loadLessonForArgument(argument).flatMapObservable(buildNextComponentMapper(argument));
    }

    private Single<Lesson> loadLessonForArgument(LoadNextComponentUseCase.InteractionArgument argument) {
        // Access is injected as a side effect on success, before the mapper runs, so access flags
        // are already set when the search filters for free components.
        return courseRepository.loadLessonFromChildId(argument.getCourseLanguage(), argument.getComponentId())
                .doOnSuccess(lesson -> onLessonLoaded(argument, lesson));
    }

    private void onLessonLoaded(LoadNextComponentUseCase.InteractionArgument argument, Lesson lesson) throws Exception {
        injectLessonAccess(argument, lesson);
    }

    private void injectLessonAccess(LoadNextComponentUseCase.InteractionArgument argument, Lesson lesson) throws CantLoadLoggedUserException {
        // Null and the shared empty lesson are skipped, so the logged user is loaded only for a
        // real lesson.
        if (lesson != null && !lesson.equals(EmptyLesson.INSTANCE)) {
            componentAccessResolver.injectAccessAllowedForComponent(argument.getCourseLanguage(), lesson, null, lesson, userRepository.loadLoggedUser(), argument.getInterfaceLanguage());
        }
    }

    private Function<Lesson, Observable<LoadNextComponentUseCase.FinishedEvent>> buildNextComponentMapper(final LoadNextComponentUseCase.InteractionArgument argument) {
        return lesson -> loadNextComponent(argument, lesson);
    }

    private Observable loadNextComponent(LoadNextComponentUseCase.InteractionArgument argument, Lesson lesson) throws Exception {
        // An empty lesson yields a null component id, so hasComponent is false and
        // insideCertificate is false.
        if (lesson.equals(EmptyLesson.INSTANCE)) {
            return Observable.just(createNextComponentEvent(argument, null, false));
        }
        return Observable.just(createNextComponentEvent(argument, findNextRemoteId(lesson, argument), lesson.isCertificate()));
    }

    private LoadNextComponentUseCase.FinishedEvent createNextComponentEvent(LoadNextComponentUseCase.InteractionArgument argument, String nextComponentId, boolean isInsideCertificate) {
        LoadNextComponentUseCase.FinishedEvent event = new LoadNextComponentUseCase.FinishedEvent(argument.getCourseLanguage(), argument.getInterfaceLanguage());
        event.setComponentId(nextComponentId);
        event.setInsideCertificate(isInsideCertificate);
        event.setUnitId(unitId);
        return event;
    }

    /**
     * Candidates follow lesson order: each writing activity is added itself, and any other
     * activity adds its children only when one of them has the requested id, which also makes that
     * activity the unit. Example: children [A(a1,a2,a3), W] with id a2 give [a1,a2,a3,W] and unit
     * A; the next id is a3, or W if only free components are wanted and a3 is not allowed.
     * Children of other activities never become candidates.
     */
    private String findNextRemoteId(Component activityTree, LoadNextComponentUseCase.InteractionArgument argument) {
        List<Component> componentEntities = new ArrayList<>();
        // Local unit id, copied into the field only on success; it stays empty when the requested
        // id is itself a writing activity.
        String unitId = "";

        for (Component activity : activityTree.getChildren()) {
            if (isWritingComponent(activity)) {
                componentEntities.add(activity);
            } else {
                for (Component componentEntity : activity.getChildren()) {
                    // The test does not depend on componentEntity, so either every child of this
                    // activity is added or none is.
                    if (Lists.map(activity.getChildren(), Component::getRemoteId).contains(argument.getComponentId())) {
                        unitId = activity.getRemoteId();
                        componentEntities.add(componentEntity);
                    }
                }
            }
        }
        return searchNextComponentId(argument, componentEntities, unitId);
    }

    private String searchNextComponentId(LoadNextComponentUseCase.InteractionArgument argument, List<Component> componentEntities, String unitId) {
        // Returns the first accessible candidate after the requested id, or null if the id is
        // absent, is last, or is followed only by filtered-out candidates.
        for (int i = 0; i < componentEntities.size(); i++) {
            if (componentEntities.get(i).getRemoteId().equals(argument.getComponentId())) {
                for (int j = i + 1; j < componentEntities.size(); j++)
                    if (isComponentAccessible(componentEntities.get(j), argument.isSearchOnlyFreeComponents())) {
                        // The only write to the field, so the event's unit id reflects this search
                        // only when a next id was found.
                        this.unitId = unitId;
                        return componentEntities.get(j).getRemoteId();
                    }
            }
        }

        return null;
    }

    private boolean isWritingComponent(Component child) {
        return child.getComponentType() == ComponentType.writing;
    }

    private boolean isComponentAccessible(Component component, boolean searchOnlyFree) {
        // With the free-only flag, the access flag injected on load decides; otherwise every
        // candidate qualifies.
        if (searchOnlyFree) {
            return component.isAccessAllowed();
        }

        return true;
    }

    public static class FinishedEvent extends BaseEvent {

        private final Language courseLanguage;
        private final Language mInterfaceLanguage;
        private String componentId;
        private boolean insideCertificate;
        private String unitId;

        public FinishedEvent(Language courseLanguage, Language interfaceLanguage) {
            this.courseLanguage = courseLanguage;
            mInterfaceLanguage = interfaceLanguage;
        }

        /**
         * isNotBlank treats null, empty and whitespace-only ids as having no next component.
         */
        public boolean hasComponent() {
            return StringUtils.isNotBlank(componentId);
        }

        public String getComponentId() {
            return componentId;
        }

        public void setComponentId(String componentId) {
            this.componentId = componentId;
        }

        public boolean isInsideCertificate() {
            return insideCertificate;
        }

        public void setInsideCertificate(boolean insideCertificate) {
            this.insideCertificate = insideCertificate;
        }

        /**
         * Built anew on each call from the stored id and both languages; the id may be null.
         */
        public CourseComponentIdentifier getCourseComponentIdentifier() {
            return new CourseComponentIdentifier(componentId, courseLanguage, mInterfaceLanguage);
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitId() {
            return unitId;
        }
    }

    /**
     * searchOnlyFreeComponents limits the result to candidates whose access flag is set.
     */
    public static class InteractionArgument extends CourseIdentifierInteractionArgument {
        private final boolean searchOnlyFreeComponents;

        public InteractionArgument(CourseComponentIdentifier courseComponentIdentifier, boolean searchOnlyFreeComponents) {
            super(courseComponentIdentifier);
            this.searchOnlyFreeComponents = searchOnlyFreeComponents;
        }

        public boolean isSearchOnlyFreeComponents() {
            return searchOnlyFreeComponents;
        }
    }
}
