/*
 * Grammar-gaps exercise component holding a sentence phrase and a list of distractor phrases. The
 * component type is fixed at construction and decides in validate whether distractors are checked.
 * Setters fill the phrases after construction, and the text getters need the sentence to be set.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Collections;
import java.util.List;

public class GrammarGapsSentenceExercise extends Component2 {

    public final ComponentType componentType;
    public List<Phrase> distractors;
    public Phrase sentence;

    public GrammarGapsSentenceExercise(String parentRemoteId, String remoteId, ComponentType componentType) {
        super(parentRemoteId, remoteId);
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    public List<Phrase> getDistractors() {
        return distractors;
    }

    /**
     * Dereferences the sentence directly, so calling this before setSentence throws a
     * NullPointerException.
     */
    public String getPhoneticsSentence(Language language) {
        return this.sentence.getPhoneticsPhraseText(language);
    }

    public String getSentence(Language language) {
        return this.sentence.getPhrase().getText(language);
    }

    public void setDistractors(List<Phrase> list) {
        this.distractors = list;
    }

    public void setSentence(Phrase phrase) {
        this.sentence = phrase;
    }

    /**
     * Parent checks run first, then the null sentence check, so the specific sentence message only
     * appears once the base component is valid.
     */
    @Override
    public void validate(Language language) throws ComponentNotValidException {
        super.validate(language);
        if (this.sentence == null) {
            throw new ComponentNotValidException(getRemoteId(), "Sentence is null for grammar gaps sentence");
        }
        // The sentence is checked only in the one requested language.
        validatePhrase(this.sentence, Collections.singletonList(language));
        // Exercises with two gaps carry no distractors
        if (getComponentType() != ComponentType.grammar_gaps_sentence_2_gaps) {
            validatePhrases(this.distractors, 1, Collections.singletonList(language));
        }
    }

    /**
     * Unlike the language overloads, this returns the raw phrase and yields null when none was
     * set.
     */
    public Phrase getSentence() {
        return this.sentence;
    }
}
