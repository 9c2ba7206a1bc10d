/*
 * Picks and describes the onboarding screen for a course component. Each nested subclass is a
 * singleton that holds string ids for a title, a message and a button, plus an image resource id.
 * The static obtainOnboardingType hands off to the Companion, which chooses a singleton from the
 * component type first and then from the icon, and the Companion's values() lists all fourteen.
 * Instances are Serializable, and no subclass defines readResolve, so a deserialized copy is a new
 * object and is not == to its INSTANCE.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.androidcommon.R;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UIOnboardingType implements Serializable {
    /**
     * The single Companion; the null argument only selects the marker overload of its constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final int buttonTitleId;
    private final int messageId;
    /**
     * Image drawable id. It is 0 for Unknown and a drawable for every other subclass.
     */
    private final int resourceId;
    private final int titleId;

    private UIOnboardingType(int titleId, int messageId, int buttonTitleId, int resourceId) {
        this.titleId = titleId;
        this.messageId = messageId;
        this.buttonTitleId = buttonTitleId;
        this.resourceId = resourceId;
    }

    /**
     * Overload that takes Kotlin's DefaultConstructorMarker. Every subclass calls it with null,
     * and it ignores the marker and forwards to the private constructor.
     */
    public UIOnboardingType(int titleId, int messageId, int buttonTitleId, int resourceId, DefaultConstructorMarker defaultConstructorMarker) {
        this(titleId, messageId, buttonTitleId, resourceId);
    }

    public static UIOnboardingType obtainOnboardingType(ComponentType componentType, ComponentIcon componentIcon) {
        return Companion.obtainOnboardingType(componentType, componentIcon);
    }

    /**
     * Uses the runtime subclass's simple name, so Dialogue.INSTANCE gives "Dialogue". Renaming a
     * subclass changes the value returned.
     */
    public final String getName() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final int getMessageId() {
        return this.messageId;
    }

    public final int getButtonTitleId() {
        return this.buttonTitleId;
    }

    public final int getResourceId() {
        return this.resourceId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the list of the fourteen singletons in a fixed order on each call. A new subclass
         * appears here only if it is added to this array.
         */
        public final List<UIOnboardingType> values() {
            return CollectionsKt.listOf(new UIOnboardingType[]{Conversation.INSTANCE, Dialogue.INSTANCE, VocabularyPractice.INSTANCE, ReviewPractice.INSTANCE, ReviewMyVocab.INSTANCE, GrammarDiscover.INSTANCE, GrammarDevelop.INSTANCE, GrammarPractice.INSTANCE, Memorise.INSTANCE, Comprehension.INSTANCE, Productive.INSTANCE, Pronunciation.INSTANCE, Reading.INSTANCE, Unknown.INSTANCE});
        }

        /**
         * componentType is checked for null and throws if it is null. componentIcon may be null.
         */
        public final UIOnboardingType obtainOnboardingType(ComponentType componentType, ComponentIcon componentIcon) {
            Intrinsics.checkNotNullParameter(componentType, "componentType");
            // The type is checked before the icon is read, so a review_my_vocab component gets
            // ReviewMyVocab whatever its icon is, including null.
            if (componentType == ComponentType.review_my_vocab) {
                return ReviewMyVocab.INSTANCE;
            }
            // This guard must stay ahead of the switch, because switching on a null enum throws
            // NullPointerException.
            if (componentIcon == null) {
                return Unknown.INSTANCE;
            }
            switch (componentIcon) {
                case DIALOGUE:
                    return Dialogue.INSTANCE;
                case DISCOVER:
                    return GrammarDiscover.INSTANCE;
                case DEVELOP:
                    return GrammarDevelop.INSTANCE;
                case PRACTICE:
                    return GrammarPractice.INSTANCE;
                case REVIEW:
                    return ReviewPractice.INSTANCE;
                case VOCABULARY:
                    return VocabularyPractice.INSTANCE;
                case MEMORISE:
                    return Memorise.INSTANCE;
                case COMPREHENSION:
                    return Comprehension.INSTANCE;
                case PRODUCTIVE:
                    return Productive.INSTANCE;
                case PRONUNCIATION:
                    return Pronunciation.INSTANCE;
                case CONVERSATION:
                    return Conversation.INSTANCE;
                case READING:
                    return Reading.INSTANCE;
                // Any other ComponentIcon constant gets the Unknown screen.
                default:
                    return Unknown.INSTANCE;
            }
        }
    }

    public static final class Comprehension extends UIOnboardingType {
        public static final Comprehension INSTANCE = new Comprehension();

        private Comprehension() {
            // Comprehension and Productive use R.string.empty for both the message and the button,
            // so they carry only a title and an image.
            super(R.string.comprehension_skills, R.string.empty, R.string.empty, R.drawable.ic_activity_compehension, null);
        }
    }

    public static final class Conversation extends UIOnboardingType {
        public static final Conversation INSTANCE = new Conversation();

        private Conversation() {
            super(R.string.conversation, R.string.complete_exercise_by_writing_or_speaking, R.string.im_ready, R.drawable.ic_activity_conversation, null);
        }
    }

    public static final class Dialogue extends UIOnboardingType {
        public static final Dialogue INSTANCE = new Dialogue();

        private Dialogue() {
            super(R.string.dialogue, R.string.read_and_listen_to_words, R.string.lets_go, R.drawable.ic_activity_dialogue, null);
        }
    }

    public static final class GrammarDevelop extends UIOnboardingType {
        public static final GrammarDevelop INSTANCE = new GrammarDevelop();

        private GrammarDevelop() {
            super(R.string.grammar_develop, R.string.deepen_your_grammartical_understanding, R.string.lets_go, R.drawable.ic_activity_develop, null);
        }
    }

    public static final class GrammarDiscover extends UIOnboardingType {
        public static final GrammarDiscover INSTANCE = new GrammarDiscover();

        private GrammarDiscover() {
            super(R.string.grammar_discover, R.string.learn_key_grammar_concepts, R.string.lets_go, R.drawable.ic_activity_discover, null);
        }
    }

    public static final class GrammarPractice extends UIOnboardingType {
        public static final GrammarPractice INSTANCE = new GrammarPractice();

        private GrammarPractice() {
            super(R.string.practise, R.string.use_grammar_in_context, R.string.im_ready, R.drawable.ic_activity_practice, null);
        }
    }

    public static final class Memorise extends UIOnboardingType {
        public static final Memorise INSTANCE = new Memorise();

        private Memorise() {
            super(R.string.memorise, R.string.strengthen_your_new_words, R.string.lets_go, R.drawable.ic_activity_memorise, null);
        }
    }

    public static final class Productive extends UIOnboardingType {
        public static final Productive INSTANCE = new Productive();

        private Productive() {
            super(R.string.productive_skills, R.string.empty, R.string.empty, R.drawable.ic_activity_productive, null);
        }
    }

    public static final class Pronunciation extends UIOnboardingType {
        public static final Pronunciation INSTANCE = new Pronunciation();

        private Pronunciation() {
            super(R.string.pronunciation, R.string.sound_like_a_native_speaker, R.string.im_ready, R.drawable.ic_activity_pronunciation, null);
        }
    }

    public static final class Reading extends UIOnboardingType {
        public static final Reading INSTANCE = new Reading();

        private Reading() {
            super(R.string.reading, R.string.reading_exercise_onboarding, R.string.im_ready, R.drawable.ic_activity_reading, null);
        }
    }

    public static final class ReviewMyVocab extends UIOnboardingType {
        public static final ReviewMyVocab INSTANCE = new ReviewMyVocab();

        private ReviewMyVocab() {
            // ReviewMyVocab and ReviewPractice share the R.string.test title and differ in their
            // message and image. Only ReviewMyVocab uses ic_activity_my_vocab.
            super(R.string.test, R.string.onboarding_review_vocab_message, R.string.im_ready, R.drawable.ic_activity_my_vocab, null);
        }
    }

    public static final class ReviewPractice extends UIOnboardingType {
        public static final ReviewPractice INSTANCE = new ReviewPractice();

        private ReviewPractice() {
            super(R.string.test, R.string.test_yourself_on_what_you_learnt, R.string.im_ready, R.drawable.ic_activity_review, null);
        }
    }

    public static final class Unknown extends UIOnboardingType {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            // All three text ids are R.string.empty, and the image id is 0. Android never assigns
            // 0 as a resource id, so getResourceId gives callers no drawable here.
            super(R.string.empty, R.string.empty, R.string.empty, 0, null);
        }
    }

    public static final class VocabularyPractice extends UIOnboardingType {
        public static final VocabularyPractice INSTANCE = new VocabularyPractice();

        private VocabularyPractice() {
            // VocabularyPractice is the only screen with start_learning as its button text. The
            // others use im_ready, lets_go or empty.
            super(R.string.vocab, R.string.learn_new_words_and_phrases, R.string.start_learning, R.drawable.ic_activity_vocabulary, null);
        }
    }
}
