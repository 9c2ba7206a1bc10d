/*
 * Walks one component and adds a Media to a set the caller owns for each non-blank image or audio
 * URL it finds, so the caller can fetch them. The public extract first runs through the
 * component's entities, then through parts that belong to particular exercise types. Every entity
 * goes through the private extract, and every URL goes through addUrl, which drops blank values.
 * Nothing is returned and no state changes besides the caller's set.
 */
package com.pelbeza.android.domain.utils.media_extractor;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DialogueExercise;
import com.pelbeza.android.common.course.model.DialogueLine;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.McqExercise;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.SpeechRecognitionExercise;

import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.Set;

/**
 * Collects an exercise's media: the image of each entity and, for each translation language, the
 * audio of the entity's phrase and key phrase, of a dialogue's lines and of the exercise instructions.
 */
public class MediaExtractStrategy {
    /**
     * Fixed at construction. The constructor is package-private, so instances come from inside
     * this package, such as from the factory.
     */
    private final Component component;

    MediaExtractStrategy(Component component) {
        this.component = component;
    }

    /**
     * Fills mediaDownloadList in place. With an empty translations list, entity images are still
     * added but no audio is, because every audio lookup sits inside a loop over translations.
     */
    public void extract(List<Language> translations, Set<Media> mediaDownloadList) {
        // A component without an entity list skips this step and still goes through the type
        // checks below.
        if (this.component.getEntities() != null) {
            for (Entity entity : this.component.getEntities()) {
                extract(entity, translations, mediaDownloadList);
            }
        }
        // A word choice holds its entities as the problem and its distractors, a spoken word as its question; a
        // dialogue's audio is its lines'.
        if (this.component instanceof McqExercise) {
            extract(((McqExercise) this.component).getProblemEntity(), translations, mediaDownloadList);
            for (Entity entity : ((McqExercise) this.component).getDistractors()) {
                extract(entity, translations, mediaDownloadList);
            }
        }
        if (this.component instanceof SpeechRecognitionExercise) {
            extract(((SpeechRecognitionExercise) this.component).getQuestion(), translations, mediaDownloadList);
        }
        // A dialogue line gives only its phrase audio, one lookup per translation language.
        if (this.component instanceof DialogueExercise) {
            for (DialogueLine line : ((DialogueExercise) this.component).getScript()) {
                for (Language language : translations) {
                    addUrl(line.getPhraseAudio(language), mediaDownloadList);
                }
            }
        }
        // Instruction audio is taken only from an Exercise whose instructions are set. With two
        // translations, that is up to two media.
        if (this.component instanceof Exercise && ((Exercise) this.component).getInstructions() != null) {
            for (Language language : translations) {
                addUrl(((Exercise) this.component).getInstructions().getAudio(language), mediaDownloadList);
            }
        }
    }

    /**
     * Adds the image URL only when the entity has an image object. It then looks up two audio URLs
     * per language, so two translations give at most 1 + 2 × 2 = 5 media.
     */
    private static void extract(Entity entity, List<Language> translations, Set<Media> mediaDownloadList) {
        if (entity.getImage() != null) {
            addUrl(entity.getImageUrl(), mediaDownloadList);
        }
        for (Language language : translations) {
            addUrl(entity.getPhraseAudioUrl(language), mediaDownloadList);
            addUrl(entity.getKeyPhraseAudioUrl(language), mediaDownloadList);
        }
    }

    /**
     * isNotBlank rejects null, the empty string and whitespace-only strings, so missing URLs from
     * any lookup above are skipped here.
     */
    private static void addUrl(String url, Set<Media> mediaDownloadList) {
        if (StringUtils.isNotBlank(url)) {
            mediaDownloadList.add(new Media(url));
        }
    }
}
