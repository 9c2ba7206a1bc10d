/*
 * Extends script extraction by also collecting the phrase audio of every dialogue line, in every
 * language of the inherited languages list, after the base extraction has run.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.HashSet;
import java.util.List;

public class ScriptAudioExtractor extends ScriptExtractor {
    public final DialogueComponent lessonScript;

    public ScriptAudioExtractor(CourseRepository courseRepository, DialogueComponent dialogue) {
        super(courseRepository);
        this.lessonScript = dialogue;
    }

    @Override
    public void extract(List<Language> contentTranslationLanguages, HashSet<UrlHolder> urlsToDownload) {
        super.extract(contentTranslationLanguages, urlsToDownload);


        List<DialogueLine> lines  = this.lessonScript.getScript();
        // A null script ends the method after the base extraction and adds no line audio.
        if ( lines == null )
            return;

        for (DialogueLine line: lines) {
            for (Language interfaceLang : this.languages)
                addUrl(line.getPhraseAudio(interfaceLang));
        }
    }
}
