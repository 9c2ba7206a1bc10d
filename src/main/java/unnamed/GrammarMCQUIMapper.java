/*
 * Builds a UI multiple-choice exercise from a grammar multiple-choice component. It maps the
 * instructions and the solution phrase through one mapper and each distractor through the other.
 * The distractors and the solution are then gathered into one option list, each with an image URL,
 * and shuffled. The solution's image depends on whether any distractor carries an image, so an
 * option list never has an image only on the answer.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.grammar.GrammarMCQExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.UIExpressionWithImage;
import com.pelbeza.android.ui_model.exercises.UIMCQExercise;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GrammarMCQUIMapper implements ExerciseMapper<UIMCQExercise> {
    public final KeyPhraseMapper entityMapper;
    public final ApiCourseConfig expressionMapper;

    public GrammarMCQUIMapper(ApiCourseConfig expressionUIDomainMapper, KeyPhraseMapper entityUIDomainMapper) {
        Intrinsics.checkNotNullParameter(expressionUIDomainMapper, "expressionUIDomainMapper");
        Intrinsics.checkNotNullParameter(entityUIDomainMapper, "entityUIDomainMapper");
        this.expressionMapper = expressionUIDomainMapper;
        this.entityMapper = entityUIDomainMapper;
    }

    // Uses the exercise's base image only when at least one distractor has an image
    public final String getImageUrlForExercise(GrammarMCQExercise exercise) {
        List<Phrase> distractorsEntityList = exercise.getDistractorsEntityList();
        Intrinsics.checkNotNullExpressionValue(distractorsEntityList, "exercise.distractorsEntityList");
        boolean isCollection = distractorsEntityList instanceof Collection;
        boolean hasDistractorImage = false;
        // For a List the first test is always true, so this reduces to skipping the scan when
        // there are no distractors, which leaves hasDistractorImage false.
        if (!isCollection || !distractorsEntityList.isEmpty()) {
            Iterator<Phrase> iterator = distractorsEntityList.iterator();

            while(iterator.hasNext()) {
                Phrase it = iterator.next();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                String imageUrl = it.getImageUrl();
                Intrinsics.checkNotNullExpressionValue(imageUrl, "it.imageUrl");
                // Only a non-empty URL counts, so a distractor whose URL is the empty string is
                // treated as having no image.
                if (imageUrl.length() > 0) {
                    hasDistractorImage = true;
                    break;
                }
            }
        }

        if (hasDistractorImage) {
            Phrase baseEntity = exercise.getExerciseBaseEntity();
            // May return null when the exercise has no base entity, even though a distractor has
            // an image.
            return baseEntity != null ? baseEntity.getImageUrl() : null;
        } else {
            // With no distractor images the solution also gets an empty URL, so all options render
            // alike.
            return "";
        }
    }

    @Override
    public UIMCQExercise map(Component component, Language courseLanguage, Language interfaceLanguage) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        // Throws ClassCastException if the component is not a grammar multiple-choice exercise;
        // callers must route only that type here.
        GrammarMCQExercise exercise = (GrammarMCQExercise)component;
        UIExpression instruction = this.expressionMapper.lowerToUpperLayer(exercise.getInstructions(), courseLanguage, interfaceLanguage);
        ApiCourseConfig expressionMapper = this.expressionMapper;
        Phrase solutionEntity = exercise.getSolutionEntity();
        Intrinsics.checkNotNullExpressionValue(solutionEntity, "exercise.solutionEntity");
        UIExpression solutionString = expressionMapper.lowerToUpperLayer(solutionEntity.getPhrase(), courseLanguage, interfaceLanguage);
        // Mutable list that receives every distractor first and the solution last, so it must be a
        // List for the shuffle below.
        Collection keyPhrases = (Collection)(new ArrayList());
        Iterable distractors = (Iterable)exercise.getDistractorsEntityList();
        Intrinsics.checkNotNullExpressionValue(distractors, "exercise.distractorsEntityList");
        Iterator distractorIterator = distractors.iterator();

        while(distractorIterator.hasNext()) {
            Object element = distractorIterator.next();
            Phrase it = (Phrase)element;
            UIExpression distractorString = this.entityMapper.getPhrase(it, courseLanguage, interfaceLanguage);
            Intrinsics.checkNotNullExpressionValue(distractorString, "entityUIDomainMapper.get\u2026guage, interfaceLanguage)");
            Intrinsics.checkNotNullExpressionValue(it, "distractor");
            // The distractor's option image comes from its image holder's URL, not from the
            // imageUrl value checked in getImageUrlForExercise.
            UrlHolder image = it.getImage();
            Intrinsics.checkNotNullExpressionValue(image, "distractor.image");
            String url = image.getUrl();
            keyPhrases.add(new UIExpressionWithImage(distractorString, url));
        }

        String imageUrl = this.getImageUrlForExercise(exercise);
        ((List)keyPhrases).add(new UIExpressionWithImage(solutionString, imageUrl));
        // Without the shuffle the answer would always be the last option. With three distractors
        // the list holds four entries and the solution can land at any index from 0 to 3.
        Collections.shuffle((List)keyPhrases);
        String remoteId = component.getRemoteId();
        ComponentType componentType = component.getComponentType();
        String solutionPhraseAudioUrl = exercise.getSolutionPhraseAudioUrl(courseLanguage);
        String solutionImageUrl = exercise.getSolutionImageUrl();
        DisplayLanguage answersDisplayLanguage = exercise.getAnswersDisplayLanguage();
        boolean answersDisplayImages = exercise.getAnswersDisplayImages();
        // The option list passed here is the shuffled one, so the UI sees the answer in random
        // order.
        return new UIMCQExercise(remoteId, componentType, solutionPhraseAudioUrl, solutionString, (List)keyPhrases, solutionImageUrl, false, answersDisplayLanguage, instruction, false, answersDisplayImages);
    }
}
