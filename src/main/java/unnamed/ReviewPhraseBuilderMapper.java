/*
 * Builds a review phrase-builder exercise. The component's entities are narrowed to phrases whose
 * phrase or key-phrase text contains a space. One of those is picked at random as the expression.
 * The instructions and the first non-empty audio among the filtered phrases complete the exercise.
 * Because the pick is random, mapping the same component twice can give different expressions.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.UIPhraseBuilderExercise;
import com.pelbeza.android.ui_model.mappers.exercises.helpers.ReviewPhraseBuilderExpressionExtractStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ReviewPhraseBuilderMapper implements ExerciseMapper2<UIPhraseBuilderExercise> {
    public final ApiCourseConfig expressionMapper;

    public ReviewPhraseBuilderMapper(ApiCourseConfig apiCourseConfig) {
        this.expressionMapper = apiCourseConfig;
    }

    /**
     * Keeps the original order. For example, good morning passes, and a single word passes only if
     * its key phrase contains a space.
     */
    public final List<Phrase> filterPhrasesWithSpaces(List<Phrase> list, Language language) {
        List<Phrase> arrayList = new ArrayList(list.size());
        for (Phrase phrase : list) {
            if (phrase.getPhraseText(language).contains(" ")) {
                arrayList.add(phrase);
            } else if (phrase.getKeyPhraseText(language).contains(" ")) {
                arrayList.add(phrase);
            }
        }
        return arrayList;
    }

    /**
     * Returns null when none of the phrases has non-empty audio in the language.
     */
    public final String findFirstAudio(List<Phrase> list, Language language) {
        for (Phrase audio : list) {
            String audio2 = audio.getPhrase().getAudio(language);
            if (!audio2.isEmpty()) {
                return audio2;
            }
        }
        return null;
    }

    public final UIExpression createExpression(List<Phrase> list, Language language, Language language2) {
        // An empty list makes nextInt(0) throw IllegalArgumentException, so the filter must leave
        // at least one phrase.
        Phrase phrase = (Phrase) list.get(new Random().nextInt(list.size()));
        TranslationMap keyPhrase = phrase.getKeyPhrase();
        // The key phrase wins when it exists in the course language and contains a space; the
        // full phrase is the fallback.
        if (keyPhrase != null && keyPhrase.hasLanguage(language) && phrase.getKeyPhraseText(language).contains(" ")) {
            return new UIExpression(phrase.getKeyPhraseText(language), phrase.getKeyPhraseText(language2), keyPhrase.getRomanization(language));
        }
        TranslationMap phrase2 = phrase.getPhrase();
        // Without a phrase in the course language there is nothing to fall back on, so this
        // throws.
        if (phrase2 == null || !phrase2.hasLanguage(language)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Cannot create a phrase building exercise with ");
            stringBuilder.append(this);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        return new UIExpression(phrase.getPhraseText(language), phrase.getPhraseText(language2), phrase2.getRomanization(language));
    }

    @Override
    public UIPhraseBuilderExercise map(Component component, Language language, Language language2) {
        List filterPhrasesWithSpaces = filterPhrasesWithSpaces(component.getEntities(), language);
        UIExpression createExpression = createExpression(filterPhrasesWithSpaces, language, language2);
        // The instructions come through a cast to InstructedComponent, so any other component
        // throws ClassCastException.
        return new UIPhraseBuilderExercise(component.getRemoteId(), component.getComponentType(), createExpression, new ReviewPhraseBuilderExpressionExtractStrategy(), this.expressionMapper.lowerToUpperLayer(((InstructedComponent) component).getInstructions(), language, language2), findFirstAudio(filterPhrasesWithSpaces, language));
    }
}
