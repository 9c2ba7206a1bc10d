/*
 * An exercise that shows two lists of translated items, with one display language for the second
 * list and one for the instructions. The type, both lists and the instructions are all set once,
 * in the constructor. Validation requires every item in both lists to pass translation checks in
 * all Language values.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;
import java.util.List;

public class MatchupExercise extends Exercise {
    private final ComponentType componentType;
    private final List<TranslationMap> firstSet;
    private final List<TranslationMap> secondSet;
    private final DisplayLanguage secondSetDisplayLanguage;
    private final DisplayLanguage instructionsDisplayLanguage;

    public MatchupExercise(String remoteParentId, String remoteId, ComponentType componentType,
                           List<TranslationMap> firstSet, List<TranslationMap> secondSet, TranslationMap instructions,
                           DisplayLanguage secondSetDisplayLanguage, DisplayLanguage instructionsDisplayLanguage) {
        super(remoteParentId, remoteId);
        this.componentType = componentType;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        // Instructions go through the inherited setter, so they can still be changed after
        // construction, while the other fields are final.
        setInstructions(instructions);
        this.secondSetDisplayLanguage = secondSetDisplayLanguage;
        this.instructionsDisplayLanguage = instructionsDisplayLanguage;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    public List<TranslationMap> getFirstSet() {
        return firstSet;
    }

    public List<TranslationMap> getSecondSet() {
        return secondSet;
    }

    public DisplayLanguage getSecondSetDisplayLanguage() {
        return secondSetDisplayLanguage;
    }

    public DisplayLanguage getInstructionsDisplayLanguage() {
        return instructionsDisplayLanguage;
    }

    /**
     * After the inherited checks, each list is walked in full. With two items in each list,
     * validateTranslations runs four times, each time against the whole set of Language values.
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        for (TranslationMap map : firstSet) {
            validateTranslations(map, Arrays.asList(Language.values()));
        }
        for (TranslationMap map : secondSet) {
            validateTranslations(map, Arrays.asList(Language.values()));
        }
    }
}
