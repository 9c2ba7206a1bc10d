/*
 * Turns a grammar gaps table component into its UI exercise. Distractor phrases become plain texts
 * in the course language. Each table entry becomes a UI entry with header, text and answerable
 * flag. The instructions go through the expression mapper with both languages.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsTableEntry;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsTableExercise;

import java.util.ArrayList;
import java.util.List;

public class GrammarGapsTableMapper implements ExerciseMapper2<UIGrammarGapsTableExercise> {
    public final ApiCourseConfig expressionMapper;

    public GrammarGapsTableMapper(ApiCourseConfig apiCourseConfig) {
        this.expressionMapper = apiCourseConfig;
    }

    @Override
    public UIGrammarGapsTableExercise map(Component component, Language language, Language language2) {
        // Any component that is not an EntriesExercise makes this cast throw ClassCastException.
        EntriesExercise entriesExercise = (EntriesExercise) component;
        List<Phrase> distractors = entriesExercise.getDistractors();
        List arrayList = new ArrayList();
        for (Phrase phraseText : distractors) {
            arrayList.add(phraseText.getPhraseText(language));
        }
        List arrayList2 = new ArrayList();
        for (GrammarTableEntryData grammarTableEntryData : entriesExercise.getEntries()) {
            // Entry texts use only the first language, and the last constructor argument is always
            // true.
            arrayList2.add(new UIGrammarGapsTableEntry(grammarTableEntryData.getHeaderText(language), grammarTableEntryData.getText(language), grammarTableEntryData.isAnswerable(), true));
        }
        return new UIGrammarGapsTableExercise(component.getRemoteId(), component.getComponentType(), arrayList, arrayList2, this.expressionMapper.lowerToUpperLayer(entriesExercise.getInstructions(), language, language2));
    }
}
