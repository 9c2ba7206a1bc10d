/*
 * Decides whether an onboarding screen should appear before an exercise, using the user
 * repository's record of onboardings already seen. Certificate exercises rely on a separate seen
 * flag. Other exercises qualify only when their icon is in the supported list and the onboarding
 * type derived from component type and icon has not been seen.
 */
package com.pelbeza.android.ui.on_boarding;

import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.repository.profile.UserRepository;

public final class PracticeOnboardingResolver {

    private final UserRepository userRepository;

    public PracticeOnboardingResolver(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * For a certificate exercise the icon plays no part, and only
     * hasSeenCertificateExerciseOnboarding decides. Example: a non-certificate READING exercise
     * returns true until hasSeenOnboarding reports its type name as seen, and an unlisted icon
     * returns false.
     */
    public final boolean needsToShowOnboarding(ComponentType componentType, ComponentIcon componentIcon, boolean isCertificateExercise) {
        UIOnboardingType type = UIOnboardingType.Companion.obtainOnboardingType(componentType, componentIcon);
        if (isCertificateExercise) {
            return !this.userRepository.hasSeenCertificateExerciseOnboarding();
        } else if (shouldShowOnboardingForIcon(componentIcon) && !this.userRepository.hasSeenOnboarding(type.getName())) {
            return true;
        } else {
            return false;
        }

    }

    private boolean shouldShowOnboardingForIcon(ComponentIcon componentIcon) {
        return isOnboardingSupportedIcon(componentIcon);
    }

    private boolean isOnboardingSupportedIcon(ComponentIcon componentIcon) {
        // Listed icons fall through to the break and reach return true, while every other icon
        // returns false; a null icon throws NullPointerException at the switch.
        switch (componentIcon) {
            case DIALOGUE:
            case DISCOVER:
            case DEVELOP:
            case PRACTICE:
            case REVIEW:
            case VOCABULARY:
            case MEMORISE:
            case COMPREHENSION:
            case PRODUCTIVE:
            case READING:
            case CONVERSATION: {
            }
            break;
            default: {
                return false;
            }
        }

        return true;
    }
}
