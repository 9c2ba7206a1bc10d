/*
 * Course component holding a dialogue script and introduction texts, with validation that rejects
 * empty scripts and lines that lack a character.
 */
package unnamed;

import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;
import java.util.List;

public abstract class DialogueComponent extends Component2 {

    public List<DialogueLine> script;
    public TranslationMap introductionTexts;

    public DialogueComponent(String remoteId, String remoteName) {
        super(remoteId, remoteName);
    }

    public TranslationMap getIntroductionTexts() {
        return introductionTexts;
    }

    public List<DialogueLine> getScript() {
        return script;
    }

    public void setIntroductionTexts(TranslationMap introductionTexts) {
        this.introductionTexts = introductionTexts;
    }

    public void setScript(List<DialogueLine> script) {
        this.script = script;
    }

    @Override
    public void validate(Language courseLanguage) throws ComponentNotValidException {

        // Base checks run first, so their failures are reported before any dialogue-specific
        // problem.
        super.validate(courseLanguage);
        if (script == null || script.isEmpty()) {
            throw new ComponentNotValidException(getRemoteId(), "Dialogue with no entries");
        }
        for (DialogueLine entry : script) {
            // Each line's text must pass the translation check for every value of Language, not
            // only the course language.
            validateTranslations(entry.getText(), Arrays.asList(Language.values()));
            // Checked before the character's name is read, which would otherwise throw
            // NullPointerException.
            if (entry.getCharacter() == null) {
                throw new ComponentNotValidException(getRemoteId(), "Dialogue line has no character");
            }
            validateTranslations(entry.getCharacter().getName(), Arrays.asList(Language.values()));
        }
    }
}
