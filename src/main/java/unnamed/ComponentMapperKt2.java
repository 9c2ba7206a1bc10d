/*
 * Converts stored activity rows into course component objects. toPractice parses the row's type
 * string and uses a switch to pick a per-type factory. It then copies the premium flag and time
 * estimate onto whichever component came back, so each factory sets only the unit id and the
 * activity id. The two review factories for grammar and smart review build their component with an
 * empty unit id and set a review type parsed from the same type string.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.vocab.ReviewType;

public final class ComponentMapperKt2 {
    public static final DialogueComponent toDialogue(ActivityEntity dbComponent) {
        return new DialogueComponent(dbComponent.getUnitId(), dbComponent.getId());
    }

    public static final UiComponent toGrammarDevelop(ActivityEntity dbComponent) {
        return new UiComponent(dbComponent.getUnitId(), dbComponent.getId());
    }

    public static final GrammarDiscoverComponent toGrammarDiscover(ActivityEntity dbComponent) {
        return new GrammarDiscoverComponent(dbComponent.getUnitId(), dbComponent.getId());
    }

    public static final PracticeComponent toGrammarPractice(ActivityEntity dbComponent) {
        return new PracticeComponent(dbComponent.getUnitId(), dbComponent.getId());
    }

    /**
     * The component type is passed in rather than fixed, so the review component records the
     * parsed type it was built for.
     */
    public static final ReviewComponent toReview(ActivityEntity dbComponent, ComponentType componentType) {
        return new ReviewComponent(dbComponent.getUnitId(), dbComponent.getId(), componentType);
    }

    public static final VocabularyPracticeComponent toVocabularyPractice(ActivityEntity dbComponent) {
        return new VocabularyPracticeComponent(dbComponent.getUnitId(), dbComponent.getId());
    }

    /**
     * Unlike most factories here, this one leaves the unit id empty. The review type is parsed
     * from the row's type string and checked for null, so a string that fromApiValue cannot map
     * throws at this point.
     */
    public static final Component toGrammarReview(ActivityEntity dbComponent) {
        GrammarReviewComponent n = new GrammarReviewComponent("", dbComponent.getId());
        ReviewType t;
        Intrinsics.checkNotNullExpressionValue(t = ReviewType.fromApiValue(dbComponent.getType()), "ReviewType.fromApiValue(dbComponent.type)");
        n.setType(t);
        return n;
    }

    /**
     * A null icon is replaced by an empty string before the lookup, so fromApiValue never receives
     * null.
     */
    public static final InteractivePracticeComponent toInteractivePractice(ActivityEntity dbComponent) {
        String icon;
        return new InteractivePracticeComponent(dbComponent.getUnitId(), dbComponent.getId(), ComponentIcon.Companion.fromApiValue((icon = dbComponent.getIcon()) == null
        ? ""
        : icon));
    }

    public static final PlacementTestComponent toPlacementTest(ActivityEntity dbComponent) {
        return new PlacementTestComponent(dbComponent.getUnitId(), dbComponent.getId());
    }

    /**
     * Reading rows are mapped to the VocabularyPractice type, built from the unit id and the
     * activity id.
     */
    public static final VocabularyPractice toReading(ActivityEntity dbComponent) {
        return new VocabularyPractice(dbComponent.getUnitId(), dbComponent.getId());
    }

    /**
     * This works like the grammar review factory, but the parsed type is set without a null check,
     * so whatever fromApiValue returns is passed on unchanged.
     */
    public static final Component toSmartReview(ActivityEntity dbComponent) {
        VocabularyReviewComponent n = new VocabularyReviewComponent("", dbComponent.getId());
        n.setVocabularyType(ReviewType.fromApiValue(dbComponent.getType()));
        return n;
    }

    public static final VideoComponent toVideo(ActivityEntity dbComponent) {
        return new VideoComponent(dbComponent.getUnitId(), dbComponent.getId());
    }

    public static final Component toPractice(ActivityEntity activityEntity) {
        Component n;
        Intrinsics.checkNotNullParameter(activityEntity, "$this$toPractice");
        // The type string is parsed once for the switch, and the review branch parses it again to
        // hand the same value to toReview. A parsed type with no case throws
        // IllegalStateException. A null result throws NullPointerException, because Java cannot
        // switch on a null enum.
        switch (ComponentType.fromApiValue(activityEntity.getType())) {
            case reading:
                n = toReading(activityEntity);
                break;

            case placementTest:
                n = toPlacementTest(activityEntity);
                break;

            case review:
                n = toReview(activityEntity, ComponentType.fromApiValue(activityEntity.getType()));
                break;

            case video:
                n = toVideo(activityEntity);
                break;

            case dialogue:
                n = toDialogue(activityEntity);
                break;

            case grammar_discover:
                n = toGrammarDiscover(activityEntity);
                break;

            case grammar_practice:
                n = toGrammarPractice(activityEntity);
                break;

            case interactive_practice:
                n = toInteractivePractice(activityEntity);
                break;

            case grammar_develop:
                n = toGrammarDevelop(activityEntity);
                break;

            case smart_review:
                n = toSmartReview(activityEntity);
                break;

            case grammar_review:
                n = toGrammarReview(activityEntity);
                break;

            case vocabulary_practice:
                n = toVocabularyPractice(activityEntity);
                break;

            default:
                throw new IllegalStateException();
        }

        // These setters run after the switch, so every branch gets its premium flag and time
        // estimate in the same way.
        n.setPremium(activityEntity.getPremium());
        n.setTimeEstimateSecs(activityEntity.getTimeEstimate());
        return n;
    }
}
