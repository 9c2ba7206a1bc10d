package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UIOnboardingType$Companion {
    private UIOnboardingType$Companion() {
    }

    public UIOnboardingType$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Builds a new array on every call, keeping the order written here.
     */
    public final List<UIOnboardingType> values() {
        return CollectionsKt.listOf(new UIOnboardingType[]{UIOnboardingType$Conversation.INSTANCE, UIOnboardingType$Dialogue.INSTANCE, UIOnboardingType$VocabularyPractice.INSTANCE, UIOnboardingType$ReviewPractice.INSTANCE, UIOnboardingType$ReviewMyVocab.INSTANCE, UIOnboardingType$GrammarDiscover.INSTANCE, UIOnboardingType$GrammarDevelop.INSTANCE, UIOnboardingType$GrammarPractice.INSTANCE, UIOnboardingType$Memorise.INSTANCE, UIOnboardingType$Comprehension.INSTANCE, UIOnboardingType$Productive.INSTANCE, UIOnboardingType$Reading.INSTANCE, UIOnboardingType$Unknown.INSTANCE});
    }

    /**
     * Picks the onboarding screen for a component. The review_my_vocab type takes priority over
     * any icon. Otherwise the icon alone decides, and the type is not consulted.
     */
    public final UIOnboardingType obtainOnboardingType(ComponentType componentType, ComponentIcon componentIcon) {
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        if (componentType == ComponentType.review_my_vocab) {
            return UIOnboardingType$ReviewMyVocab.INSTANCE;
        }
        // Switching on a null enum throws NullPointerException, so a null icon is mapped to
        // Unknown before the switch.
        if (componentIcon == null) {
            return UIOnboardingType$Unknown.INSTANCE;
        }
        switch (componentIcon) {
            case DIALOGUE:
                return UIOnboardingType$Dialogue.INSTANCE;
            case DISCOVER:
                return UIOnboardingType$GrammarDiscover.INSTANCE;
            case DEVELOP:
                return UIOnboardingType$GrammarDevelop.INSTANCE;
            case PRACTICE:
                return UIOnboardingType$GrammarPractice.INSTANCE;
            case REVIEW:
                return UIOnboardingType$ReviewPractice.INSTANCE;
            case VOCABULARY:
                return UIOnboardingType$VocabularyPractice.INSTANCE;
            case MEMORISE:
                return UIOnboardingType$Memorise.INSTANCE;
            case COMPREHENSION:
                return UIOnboardingType$Comprehension.INSTANCE;
            case PRODUCTIVE:
                return UIOnboardingType$Productive.INSTANCE;
            case PRONUNCIATION:
                return UIOnboardingType$Pronunciation.INSTANCE;
            case CONVERSATION:
                return UIOnboardingType$Conversation.INSTANCE;
            case READING:
                return UIOnboardingType$Reading.INSTANCE;
            // Icons without a case here, including values added to ComponentIcon later, fall back
            // to Unknown, whose image id is 0.
            default:
                return UIOnboardingType$Unknown.INSTANCE;
        }
    }
}
