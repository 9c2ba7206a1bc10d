/*
 * Course component holding a sentence phrase and an optional hint translation map, with a
 * component type fixed at construction. validate runs the base checks, checks the hint against
 * every language and the sentence against the requested language only, and treats a missing
 * sentence as invalid.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;
import java.util.Collections;

public class SentenceComponent extends Component2 {
    public final ComponentType componentType;
    public TranslationMap hint;
    public Phrase sentence;

    public SentenceComponent(String firstId, String secondId, ComponentType componentType) {
        super(firstId, secondId);
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return this.componentType;
    }

    @Override
    public Phrase getExerciseBaseEntity() {
        return this.sentence;
    }

    public TranslationMap getHint() {
        return this.hint;
    }

    public Phrase getSentence() {
        return this.sentence;
    }

    public void setHint(TranslationMap translationMap) {
        this.hint = translationMap;
    }

    public void setSentence(Phrase phrase) {
        this.sentence = phrase;
    }

    @Override
    public void validate(Language language) throws ComponentNotValidException {
        super.validate(language);
        TranslationMap translationMap = this.hint;
        // The hint is optional; when present, its translations are validated against every
        // Language value, not only the one passed in.
        if (translationMap != null) {
            validateTranslation(translationMap, Arrays.asList(Language.values()));
        }
        Phrase phrase = this.sentence;
        if (phrase != null) {
            validatePhrase(phrase, Collections.singletonList(language));
            // Returning here skips the throw below, which is reached only when the sentence is
            // null and reports the component's remote id.
            return;
        }
        throw new ComponentNotValidException(getRemoteId(), "Sentence is null");
    }
}
