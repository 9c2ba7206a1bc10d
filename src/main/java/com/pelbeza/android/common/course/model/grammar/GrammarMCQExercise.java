/*
 * Models a grammar multiple-choice exercise: one solution entity plus a list of distractor
 * entities. Flags say which language the answers and instructions appear in and whether images are
 * shown. The nested ExerciseType decides which media apply, and the image and audio URL getters
 * return "" whenever the type lacks that medium or there is no solution. validate runs the
 * inherited checks, then requires a solution and checks it and the distractors against the given
 * language.
 */
package com.pelbeza.android.common.course.model.grammar;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Collections;
import java.util.List;

import com.pelbeza.android.common.course.model.Exercise;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.TranslationMap;

public class GrammarMCQExercise extends Exercise {
    /**
     * Set from the constructor argument, or, in the other constructor, derived from
     * exerciseType.hasImage().
     */
    public final boolean answersDisplayImages;
    public final DisplayLanguage answersDisplayLanguage;
    public final ComponentType componentType;
    public final List<Entity> distractorsEntityList;
    public final ExerciseType exerciseType;
    public final Entity solution;
    /**
     * Assigned only by the constructor that takes it. The other constructor leaves it null, so
     * shouldDisplayInstructionsInCourseLanguage then returns false.
     */
    private DisplayLanguage instructionsLanguage;

    public enum ExerciseType {
        AUDIO("audio"),
        IMAGE("image"),
        IMAGE_AND_AUDIO("image-audio"),
        NONE("none");

        public final String apiValue;

        ExerciseType(String apiValue) {
            this.apiValue = apiValue;
        }

        public boolean hasAudio() {
            switch (this) {
                case AUDIO:
                case IMAGE_AND_AUDIO:
                    return true;
                default:
                    return false;
            }
        }

        public boolean hasImage() {
            switch (this) {
                case IMAGE:
                case IMAGE_AND_AUDIO:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * grammar_mcq maps to IMAGE, grammar_mcq_audio to AUDIO and grammar_mcq_audio_image to
         * IMAGE_AND_AUDIO; any other component type maps to NONE.
         */
        public static ExerciseType fromComponentType(ComponentType componentType) {
            switch (componentType) {
                case grammar_mcq:
                    return IMAGE;
                case grammar_mcq_audio:
                    return AUDIO;
                case grammar_mcq_audio_image:
                    return IMAGE_AND_AUDIO;
                default:
                    return NONE;
            }
        }

        /**
         * Uses an exact, case-sensitive match on apiValue. An unknown or null string falls back to
         * IMAGE, not NONE; for example, "video" gives IMAGE.
         */
        public static ExerciseType fromApi(String apiValue) {
            for (ExerciseType exerciseType : values()) {
                if (exerciseType.apiValue.equals(apiValue)) {
                    return exerciseType;
                }
            }
            return IMAGE;
        }
    }

    public GrammarMCQExercise(String parentRemoteId, String remoteId, ComponentType componentType, Entity phrase, List<Entity> distractors, TranslationMap translationMap, ExerciseType exerciseType, DisplayLanguage displayLanguage, boolean answersDisplayImages) {
        super(parentRemoteId, remoteId);
        this.componentType = componentType;
        this.solution = phrase;
        this.distractorsEntityList = distractors;
        this.exerciseType = exerciseType;
        this.answersDisplayLanguage = displayLanguage;
        this.answersDisplayImages = answersDisplayImages;
        // Hands the translation map to the inherited setInstructions once all fields are set.
        setInstructions(translationMap);
    }

    /**
     * The form its mappers build: the answers' and the instructions' display languages; images are
     * shown where the exercise type has them.
     */
    public GrammarMCQExercise(String parentRemoteId, String remoteId, ComponentType componentType, Entity phrase, List<Entity> distractors, TranslationMap translationMap, ExerciseType exerciseType, DisplayLanguage displayLanguage, DisplayLanguage instructionsLanguage) {
        // Derives the images flag: IMAGE or IMAGE_AND_AUDIO gives true, AUDIO or NONE gives false.
        // exerciseType must be non-null here.
        this(parentRemoteId, remoteId, componentType, phrase, distractors, translationMap, exerciseType, displayLanguage, exerciseType.hasImage());
        this.instructionsLanguage = instructionsLanguage;
    }

    public DisplayLanguage getInstructionsLanguage() {
        return this.instructionsLanguage;
    }

    public boolean shouldDisplayAnswersInCourseLanguage() {
        return this.answersDisplayLanguage == DisplayLanguage.COURSE;
    }

    public boolean shouldDisplayInstructionsInCourseLanguage() {
        return this.instructionsLanguage == DisplayLanguage.COURSE;
    }

    @Override // Exercise
    public ComponentType getComponentType() {
        return this.componentType;
    }

    @Override // Exercise
    public Entity getExerciseBaseEntity() {
        return this.solution;
    }

    public DisplayLanguage getAnswersDisplayLanguage() {
        return this.answersDisplayLanguage;
    }

    public boolean getAnswersDisplayImages() {
        return this.answersDisplayImages;
    }

    /**
     * COURSE selects courseLanguage; INTERFACE, or a null answersDisplayLanguage, selects
     * interfaceLanguage.
     */
    public Language getAnswerLanguage(Language courseLanguage, Language interfaceLanguage) {
        return this.answersDisplayLanguage == DisplayLanguage.COURSE ? courseLanguage : interfaceLanguage;
    }

    public Entity getSolutionEntity() {
        return this.solution;
    }

    public String getSolutionImageUrl() {
        Entity phrase = this.solution;
        // Returns "" rather than null when there is no solution or the type has no image, as with
        // an AUDIO exercise.
        return (phrase == null || !this.exerciseType.hasImage()) ? "" : this.solution.getImageUrl();
    }

    public String getSolutionPhraseAudioUrl(Language language) {
        Entity phrase = this.solution;
        // Follows the same rule for audio: the result is "" unless a solution exists and the type
        // is AUDIO or IMAGE_AND_AUDIO.
        return (phrase == null || !this.exerciseType.hasAudio()) ? "" : this.solution.getPhraseAudioUrl(language);
    }

    @Override // Exercise
    public void validate(Language language) throws ComponentNotValidException {
        // The inherited checks run first, so their failures take precedence over the
        // missing-solution error below.
        super.validate(language);
        if (this.solution == null) {
            throw new ComponentNotValidException(getRemoteId(), "Solution not defined for Grammar MCQ");
        }
        // The solution and the distractors are checked against only the one language passed in.
        validateEntity(this.solution, Collections.singletonList(language));
        validateDistractors(this.distractorsEntityList, 1, Collections.singletonList(language));
    }

    public List<Entity> getDistractorsEntityList() {
        return this.distractorsEntityList;
    }
}
