/*
 * Maps a pair-matching component into a UIMatchingExercise. map takes at most the first three
 * entries of each set, converts them to UIExpressions in the course and interface languages, and
 * builds the answer map while both lists are still aligned. Only then does it shuffle both lists,
 * so the displayed order no longer shows the pairs. The display language of the second set decides
 * whether answers use course or interface text, and the instructions are mapped separately through
 * the expression mapper.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.UIMatchingExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MatchingExerciseMapper implements ExerciseMapper2<UIMatchingExercise> {
    public static final Companion Companion = new Companion(null);
    /**
     * Used only to map the exercise instructions.
     */
    public final ApiCourseConfig expressionMapper;

    public MatchingExerciseMapper(ApiCourseConfig apiCourseConfig) {
        Intrinsics.checkNotNullParameter(apiCourseConfig, "mExpressionUIDomainMapper");
        this.expressionMapper = apiCourseConfig;
    }

    /**
     * Pairs items by index, so both lists must still be in their original order. For each of the
     * first three pairs, two keys point to the same answer: the first item's course text and its
     * phonetic text. With COURSE the answer is the second item's course text, and with INTERFACE
     * its interface text; a null display language leaves the map empty. Equal keys overwrite
     * earlier ones. E.g. a first set [A, B, C, D] gives up to six entries for A to C, and D is
     * ignored.
     */
    public final HashMap<String, String> buildTranslationMap(List<? extends UIExpression> list, List<? extends UIExpression> list2, DisplayLanguage displayLanguage) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The bound comes from the first list only, so list2 needs at least that many items.
        int min = Math.min(list.size(), 3);
        for (int i = 0; i < min; i++) {
            UIExpression uIExpression = (UIExpression) list.get(i);
            UIExpression uIExpression2 = (UIExpression) list2.get(i);
            if (displayLanguage != null) {
                switch (displayLanguage) {
                    case COURSE:
                        String courseLanguageText = uIExpression.getCourseLanguageText();
                        Intrinsics.checkNotNullExpressionValue(courseLanguageText, "itemFromFirstSet.courseLanguageText");
                        String courseLanguageText2 = uIExpression2.getCourseLanguageText();
                        Intrinsics.checkNotNullExpressionValue(courseLanguageText2, "itemFromSecondSet.courseLanguageText");
                        hashMap.put(courseLanguageText, courseLanguageText2);
                        String phoneticText = uIExpression.getPhoneticText();
                        Intrinsics.checkNotNullExpressionValue(phoneticText, "itemFromFirstSet.phoneticText");
                        String courseLanguageText3 = uIExpression2.getCourseLanguageText();
                        Intrinsics.checkNotNullExpressionValue(courseLanguageText3, "itemFromSecondSet.courseLanguageText");
                        hashMap.put(phoneticText, courseLanguageText3);
                        break;
                    case INTERFACE:
                        String courseLanguageText4 = uIExpression.getCourseLanguageText();
                        Intrinsics.checkNotNullExpressionValue(courseLanguageText4, "itemFromFirstSet.courseLanguageText");
                        String interfaceLanguageText = uIExpression2.getInterfaceLanguageText();
                        Intrinsics.checkNotNullExpressionValue(interfaceLanguageText, "itemFromSecondSet.interfaceLanguageText");
                        hashMap.put(courseLanguageText4, interfaceLanguageText);
                        String phoneticText2 = uIExpression.getPhoneticText();
                        Intrinsics.checkNotNullExpressionValue(phoneticText2, "itemFromFirstSet.phoneticText");
                        String interfaceLanguageText2 = uIExpression2.getInterfaceLanguageText();
                        Intrinsics.checkNotNullExpressionValue(interfaceLanguageText2, "itemFromSecondSet.interfaceLanguageText");
                        hashMap.put(phoneticText2, interfaceLanguageText2);
                        break;
                }
            }
        }
        return hashMap;
    }

    /**
     * Each entry becomes an expression of course-language text, interface-language text and
     * course-language romanization; entries past the third are dropped, and an empty input gives
     * an empty list.
     */
    public final List<UIExpression> mapFirstThreeExpressions(List<TranslationMap> list, Language language, Language language2) {
        ArrayList arrayList = new ArrayList();
        int min = Math.min(list.size(), 3);
        for (int i = 0; i < min; i++) {
            TranslationMap translationMap = list.get(i);
            arrayList.add(new UIExpression(translationMap.getText(language), translationMap.getText(language2), translationMap.getRomanization(language)));
        }
        return arrayList;
    }

    public final List<UIExpression> mapFirstThreeExpressionsSized(List<TranslationMap> list, Language language, Language language2) {
        // Same mapping as mapFirstThreeExpressions, but the list is presized to the input size.
        ArrayList arrayList = new ArrayList(list.size());
        int min = Math.min(list.size(), 3);
        for (int i = 0; i < min; i++) {
            TranslationMap translationMap = list.get(i);
            arrayList.add(new UIExpression(translationMap.getText(language), translationMap.getText(language2), translationMap.getRomanization(language)));
        }
        return arrayList;
    }

    @Override
    public UIMatchingExercise map(Component component, Language language, Language language2) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(language, "courseLanguage");
        Intrinsics.checkNotNullParameter(language2, "interfaceLanguage");
        // The component must be a PairExercise; any other type fails this cast with
        // ClassCastException.
        PairExercise pairExercise = (PairExercise) component;
        String remoteId = pairExercise.getRemoteId();
        Intrinsics.checkNotNullExpressionValue(remoteId, "matchupExercise.remoteId");
        List<UIExpression> mapFirstThreeExpressions = mapFirstThreeExpressions(pairExercise.getFirstSet(), language, language2);
        List<UIExpression> mapFirstThreeExpressionsSized = mapFirstThreeExpressionsSized(pairExercise.getSecondSet(), language, language2);
        // Built before the shuffles below, while index i in both lists still refers to a matching
        // pair.
        HashMap<String, String> buildTranslationMap = buildTranslationMap(mapFirstThreeExpressions, mapFirstThreeExpressionsSized, pairExercise.getSecondSetDisplayLanguage());
        // The shuffles work in place, so the lists passed on are the shuffled ones and the map is
        // the only record of the pairs.
        Collections.shuffle(mapFirstThreeExpressionsSized);
        Collections.shuffle(mapFirstThreeExpressions);
        UIExpression lowerToUpperLayer = this.expressionMapper.lowerToUpperLayer(pairExercise.getInstructions(), language, language2);
        // The second set is passed before the first set; the trailing arguments are fixed.
        return new UIMatchingExercise(remoteId, pairExercise.getComponentType(), mapFirstThreeExpressionsSized, mapFirstThreeExpressions, buildTranslationMap, pairExercise.getSecondSetDisplayLanguage(), lowerToUpperLayer, null, 0, 384, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }
    }
}
