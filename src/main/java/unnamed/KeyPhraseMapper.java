/*
 * Converts a Phrase's translation maps into UIExpression values, using the injected
 * TranslationMapUIDomainMapper for every lookup. Both methods take the text and phonetics in the
 * course language and the translation in the interface language. Each returns an empty
 * UIExpression when there is no map to read.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;

public class KeyPhraseMapper {
    public final TranslationMapUIDomainMapper translationMapper;

    public KeyPhraseMapper(TranslationMapUIDomainMapper translationMapper) {
        this.translationMapper = translationMapper;
    }

    /**
     * The phrase itself must be non-null, since getKeyPhrase is called on it directly; only a
     * missing key-phrase map gives the empty result.
     */
    public UIExpression getKeyPhrase(Phrase phrase, Language course, Language interfaceLanguage) {
        TranslationMap domainMap = phrase.getKeyPhrase();
        if (domainMap == null) {
            return new UIExpression();
        } else {
            String text = this.translationMapper.getTextFromTranslationMap(domainMap, course);
            String translation = this.translationMapper.getTextFromTranslationMap(domainMap, interfaceLanguage);
            String phonetics = this.translationMapper.getPhoneticsFromTranslationMap(domainMap, course);
            return new UIExpression(text, translation, phonetics);
        }
    }

    public UIExpression getPhrase(Phrase phrase, Language course, Language interfaceLanguage) {
        // Unlike getKeyPhrase, this method accepts a null phrase.
        if (phrase != null && phrase.getPhrase() != null) {
            TranslationMap domainMap = phrase.getPhrase();
            String text = this.translationMapper.getTextFromTranslationMap(domainMap, course);
            String translation = this.translationMapper.getTextFromTranslationMap(domainMap, interfaceLanguage);
            String phonetics = this.translationMapper.getPhoneticsFromTranslationMap(domainMap, course);
            return new UIExpression(text, translation, phonetics);
        } else {
            return new UIExpression();
        }
    }
}
