/*
 * Decides which parts of a course tree a user may open and writes the answer into each component's
 * access flag. injectAccessAllowedForCourse walks every lesson into
 * injectAccessAllowedForComponent, which recurses down the children. At each node it picks one of
 * four paths: full access for premium users, first-child-only access for a vocabulary review, no
 * access inside a certificate lesson, or the per-component rules in isAccessAllowed. The unlocked
 * remote-id list, fixed at construction, feeds those rules and can also clear a component's
 * premium flag.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.profile.model.InAppPurchase;
import com.pelbeza.android.common.profile.model.User;

import java.util.List;

public class ComponentAccessResolver {
    /**
     * Remote ids of premium components that are open without a premium account. A match makes the
     * component count as free.
     */
    private final List<String> unlockedRemoteIds;

    public ComponentAccessResolver(List<String> unlockedRemoteIds) {
        this.unlockedRemoteIds = unlockedRemoteIds;
    }

    public void injectAccessAllowedForComponent(Language lastLearningLanguage, Component component, GroupLevel level, Lesson lesson, User user, Language interfaceLanguage) {
        if (user != null && user.isPremium()) {
            injectFullAccessForComponent(lastLearningLanguage, component, level, lesson, user, interfaceLanguage);
            return;
        }
        // Runs before any branch, so an unlocked component is marked non-premium even when a later
        // branch denies it access.
        removePremiumIfUnlocked(component);
        // Only the direct children get a flag here. The review component's own flag and its
        // grandchildren are left as they were.
        if (component.getComponentType() == ComponentType.review_my_vocab) {
            injectReviewVocabAccess(component);
        } else if (lesson != null && lesson.getComponentType() == ComponentType.certificate) {
            component.setAccessAllowed(false);
            revokeAccessRecursively(component);
        } else {
            boolean isAccessAllowed = isAccessAllowed(lastLearningLanguage, component, user);
            component.setAccessAllowed(isAccessAllowed);
            if (!isAccessAllowed) {
                // A denied parent locks its whole subtree, even children that would be free on
                // their own.
                revokeAccessRecursively(component);
            } else {
                // An allowed parent does not grant its children access; each child is judged again
                // by the same rules.
                injectAccessAllowedForChildren(lastLearningLanguage, component, level, lesson, user, interfaceLanguage);
            }
        }
    }


    /**
     * Level, lesson, user and languages are passed down unchanged. Lesson stays the top-level
     * lesson at every depth, which the certificate test relies on.
     */
    private void injectAccessAllowedForChildren(Language lastLearningLanguage, Component component, GroupLevel level, Lesson lesson, User user, Language interfaceLanguage) {
        List<Component> children = component.getChildren();
        if (children != null) {
            for (Component children1 : children) {
                injectAccessAllowedForComponent(lastLearningLanguage, children1, level, lesson, user, interfaceLanguage);
            }
        }
    }

    public void injectAccessAllowedForCourse(Language lastLearningLanguage, Course course, User loggedUser, Language courseLanguage) {
        // Each lesson is passed as both the component and the enclosing lesson, so a certificate
        // lesson is locked as a whole. courseLanguage fills the interface-language slot.
        for (Lesson lesson : course.getAllLessons()) {
            injectAccessAllowedForComponent(lastLearningLanguage, lesson, course.getLevelForLesson(lesson), lesson, loggedUser, courseLanguage);
        }
    }

    private void injectFullAccessForComponent(Language lastLearningLanguage, Component component, GroupLevel level, Lesson lesson, User user, Language interfaceLanguage) {
        component.setAccessAllowed(true);
        injectAccessAllowedForChildren(lastLearningLanguage, component, level, lesson, user, interfaceLanguage);
    }

    private void injectReviewVocabAccess(Component component) {
        List<Component> children = component.getChildren();
        int i = 0;
        while (i < children.size()) {
            // Only index 0 is allowed: children A, B, C become true, false, false.
            children.get(i).setAccessAllowed(i == 0);
            i++;
        }
    }

    private void revokeAccessRecursively(Component component) {
        List<Component> children = component.getChildren();
        if (children != null) {
            for (Component children1 : children) {
                children1.setAccessAllowed(false);
                revokeAccessRecursively(children1);
            }
        }
    }

    /**
     * Checks run in order and the first match wins. No user is denied; a premium user is allowed
     * even for a null component; a null component is denied; a free component is allowed; an
     * unlocked remote id is allowed. Last, any in-app purchase covering courseLanguage allows
     * access. Example: a non-premium user, a premium component whose id is not unlocked, and one
     * purchase valid for courseLanguage gives true.
     */
    public boolean isAccessAllowed(Language courseLanguage, Component component, User loggedUser) {
        if (loggedUser == null) {
            return false;
        }
        if (loggedUser.isPremium()) {
            return true;
        }
        if (component == null) {
            return false;
        }
        if (!component.isPremium()) {
            return true;
        }
        if (this.unlockedRemoteIds.contains(component.getRemoteId())) {
            return true;
        }
        for (InAppPurchase isAccessAllowedFor : loggedUser.getInAppPurchases()) {
            if (isAccessAllowedFor.isAccessAllowedFor(courseLanguage)) {
                return true;
            }
        }
        return false;
    }

    private void removePremiumIfUnlocked(Component component) {
        // Changes the component itself, so the cleared premium flag is what later code reading the
        // component sees.
        if (component.isPremium() && this.unlockedRemoteIds.contains(component.getRemoteId())) {
            component.setPremium(false);
        }
    }
}
