/*
 * Answers completion questions about a course component tree by reading per-component progress
 * from ProgressRepository, keyed by remote id and language, and access rules from
 * ComponentAccessResolver. flattenComponentActivities reduces a tree to its activity leaves, and
 * the lesson-wide checks test each leaf, returning false at the first one that blocks. Other
 * checks look only at a component's direct children. Progress loading can throw
 * CantLoadProgressException; the methods that do not declare it rethrow it unchanged through
 * sneakyThrow.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.progress.exception.CantLoadProgressException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ComponentCompletionChecker {


    public final ComponentAccessResolver componentAccessResolver;


    public final ProgressRepository progressRepository;

    public ComponentCompletionChecker( ProgressRepository progressRepository,  ComponentAccessResolver componentAccessResolver) {
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(componentAccessResolver, "componentAccessResolver");
        this.progressRepository = progressRepository;
        this.componentAccessResolver = componentAccessResolver;
    }

    /**
     * Short-circuits: progress is not loaded at all when access is denied, so an inaccessible
     * component never reaches the repository.
     */
    public final boolean isAccessibleAndNotCompleted( UserAccount loggedUser,  Component component,  Language language) throws CantLoadProgressException {
        return this.componentAccessResolver.isAccessAllowed(component, loggedUser) && !isComponentCompleted(component, language);
    }

    /**
     * Loads the stored progress for this component's remote id in the given language; a load
     * failure propagates as CantLoadProgressException.
     */
    public final boolean isComponentCompleted( Component component,  Language language) throws CantLoadProgressException {
        String remoteId = component.getRemoteId();
        Intrinsics.checkNotNullExpressionValue(remoteId, "component.remoteId");
        return this.progressRepository.loadComponentProgress(remoteId, language).isCompleted();
    }

    /**
     * Checks only direct children, not nested activities; an empty child list yields true, and the
     * loop stops at the first incomplete child.
     */
    public final boolean allActivitiesArePassed( Component component,  Language courseLanguage) {
        try {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
            List<Component> children = component.getChildren();
            Intrinsics.checkNotNullExpressionValue(children, "component.children");
            boolean z = true;
            if (!(children instanceof Collection) || !children.isEmpty()) {
                Iterator<Component> it2 = children.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Component it = it2.next();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        if (!isComponentCompleted(it, courseLanguage)) {
                            z = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            return z;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including the checked CantLoadProgressException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Depth-first: a writing-type or activity-class component is added as itself and its children
     * are not visited; any other component contributes its descendants' results in child order,
     * and one with no children contributes nothing.
     */
    public final List<Component> flattenComponentActivities( Component component) {
        ArrayList result = new ArrayList();
        if (component.getComponentType() == ComponentType.writing || component.getComponentClass() == ComponentClass.activity) {
            result.add(component);
        } else {
            Iterator<Component> it2 = component.getChildren().iterator();
            while (it2.hasNext()) {
                Component child = it2.next();
                Intrinsics.checkNotNullExpressionValue(child, "child");
                result.addAll(flattenComponentActivities(child));
            }
        }
        return result;
    }

    /**
     * Collects remote ids of completed direct children in their original order; deeper descendants
     * are not inspected.
     */
    public final ArrayList<String> getAllCompletedActivitiesId( Component component,  Language courseLanguage) {
        try {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
            ArrayList<String> remoteIds = new ArrayList<>();
            List<Component> children = component.getChildren();
            Intrinsics.checkNotNullExpressionValue(children, "component.children");
            ArrayList<Component> completedChildren = new ArrayList<>();
            for (Component it : children) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (isComponentCompleted(it, courseLanguage)) {
                    completedChildren.add(it);
                }
            }
            for (Component it2 : completedChildren) {
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                remoteIds.add(it2.getRemoteId());
            }
            return remoteIds;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the repeated flag from the same stored progress record that isComponentCompleted uses.
     */
    public final boolean isActivityRepeated( Component component,  Language courseLanguage) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        ProgressRepository progressRepository2 = this.progressRepository;
        String remoteId = component.getRemoteId();
        Intrinsics.checkNotNullExpressionValue(remoteId, "component.remoteId");
        return progressRepository2.loadComponentProgress(remoteId, courseLanguage).isRepeated();
    }

    /**
     * Returns false at the first flattened activity that the user may access and has not
     * completed; activities the user cannot access never block, and an empty flattening returns
     * true.
     */
    public final boolean isComponentFinishedForAccessibleComponents( Component lesson,  UserAccount loggedUser,  Language courseLanguage, boolean skipConversations) throws CantLoadProgressException {
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Intrinsics.checkNotNullParameter(loggedUser, "loggedUser");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        for (Component t : flattenComponentActivities(lesson)) {
            // With skipConversations set, conversation activities are passed over before access or
            // progress is checked.
            if ((skipConversations && ComponentType.isConversation(t)) || !isAccessibleAndNotCompleted(loggedUser, t, courseLanguage)) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Unlike the accessible variant, access rights are ignored here: every non-skipped activity
     * must be completed.
     */
    public final boolean isComponentFullyCompleted( Component component,  Language courseLanguage, boolean skipConversations) throws CantLoadProgressException {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        for (Component t : flattenComponentActivities(component)) {
            if (skipConversations && ComponentType.isConversation(t)) {
                continue;
            } else if (!isComponentCompleted(t, courseLanguage)) {
                return false;
            }
        }
        return true;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked, the throwable leaves as itself; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
