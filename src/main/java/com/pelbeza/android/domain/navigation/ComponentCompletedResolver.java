/*
 * Decides whether a component counts as finished by reducing it to its leaf activities and
 * checking each one's stored progress. Both public checks flatten the tree the same way and can
 * skip conversation activities. Both stop at the first activity that blocks completion, so
 * progress is loaded only up to that point. The strict check needs every activity completed. The
 * second ignores activities the user cannot open, asking the shared ComponentAccessResolver before
 * loading progress. Failures to load progress propagate as CantLoadProgressException.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.progress.exception.CantLoadProgressException;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.repository.progress.ProgressRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentCompletedResolver {
    private final ProgressRepository progressRepository;
    private final ComponentAccessResolver componentAccessResolver;

    public ComponentCompletedResolver(ProgressRepository progressRepository, ComponentAccessResolver componentAccessResolver) {
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(componentAccessResolver, "componentAccessResolver");
        this.progressRepository = progressRepository;
        this.componentAccessResolver = componentAccessResolver;
    }

    public final boolean isComponentFullyCompleted(Component component, Language courseLanguage, boolean excludeEntityQuiz) throws CantLoadProgressException {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Iterable flattenToActivities = flattenToActivities(component);
        // The flattened result is always an ArrayList, so an empty tree skips the loop and counts
        // as completed.
        if (!(flattenToActivities instanceof Collection) || !((Collection) flattenToActivities).isEmpty()) {
            for (Object element : flattenToActivities) {
                // With excludeEntityQuiz set, conversation activities are skipped and can never
                // make the result false.
                if (!(excludeEntityQuiz && ComponentType.isConversationActivity((Component) element))) {
                    Component it = (Component) element;
                    // Returns at the first incomplete activity; progress for later activities is
                    // never loaded.
                    if (!isComponentProgressCompleted(it, courseLanguage)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Example: take a lesson with one completed free activity and one incomplete premium activity
     * that a non-premium user cannot open. This returns true, because only accessible, unfinished
     * activities block it.
     */
    public final boolean isComponentFinishedForAccessibleComponents(Component lesson, User loggedUser, Language courseLanguage, Language interfaceLanguage, boolean excludeEntityQuiz) throws CantLoadProgressException {
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Intrinsics.checkNotNullParameter(loggedUser, "user");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Iterable flattenToActivities = flattenToActivities(lesson);
        if (!(flattenToActivities instanceof Collection) || !((Collection) flattenToActivities).isEmpty()) {
            for (Object element : flattenToActivities) {
                if (!(excludeEntityQuiz && ComponentType.isConversationActivity((Component) element))) {
                    Component it = (Component) element;
                    if (isPendingAccessibleComponent(loggedUser, it, courseLanguage, interfaceLanguage)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private final List<Component> flattenToActivities(Component component) {
        ArrayList result = new ArrayList();
        // Writing components and activity-class components are leaves: they are added whole and
        // their children are not searched. Any other component contributes its children's leaves,
        // depth-first and in child order.
        if (component.getComponentType() == ComponentType.writing || component.getComponentClass() == ComponentClass.activity) {
            result.add(component);
        } else {
            for (Component child : component.getChildren()) {
                Intrinsics.checkNotNullExpressionValue(child, "child");
                result.addAll((Collection) flattenToActivities(child));
            }
        }
        return (List) result;
    }

    private final boolean isComponentProgressCompleted(Component component, Language courseLanguage) throws CantLoadProgressException {
        // Progress is looked up by the activity's remote id together with the course language.
        Progress progress = this.progressRepository.loadComponentProgress(component.getRemoteId(), courseLanguage);
        Intrinsics.checkNotNullExpressionValue(progress, "progressRepository.loadC\u2026remoteId, courseLanguage)");
        return progress.isCompleted();
    }

    private final boolean isPendingAccessibleComponent(User user, Component component, Language courseLanguage, Language interfaceLanguage) throws CantLoadProgressException {
        // Access is tested first, so progress is loaded only for activities the user may open;
        // interfaceLanguage is not read.
        if (this.componentAccessResolver.isAccessAllowed(courseLanguage, component, user) && !isComponentProgressCompleted(component, courseLanguage)) {
            return true;
        }
        return false;
    }
}
