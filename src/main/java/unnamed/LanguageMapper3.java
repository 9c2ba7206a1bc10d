/*
 * Converts between Language enum values and their string forms in both directions, turning null or
 * unknown input into null instead of throwing.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public class LanguageMapper3 implements LowerToUpperLayerMapper<String, Language>, UpperToLowerLayerMapper<Language, String> {
    @Override
    public String upperToLowerLayer(Language language) {
        if (language == null) {
            return null;
        }
        return String.valueOf(language);
    }

    @Override
    public Language lowerToUpperLayer(String languageString) {
        try {
            // valueOf needs the exact constant name. A null or unmatched string throws, and the
            // catch below turns that into null.
            return Language.valueOf(languageString);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
