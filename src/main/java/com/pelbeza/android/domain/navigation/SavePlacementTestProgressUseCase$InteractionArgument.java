package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;
import com.pelbeza.android.domain.BaseInteractionArgument;

import java.util.Arrays;
import java.util.List;

/**
 * Input for saving placement test progress. The languages are used only to choose which media to
 * download.
 */
public class SavePlacementTestProgressUseCase$InteractionArgument extends BaseInteractionArgument {
    private final Language courseLanguage;
    private final Language mInterfaceLanguage;
    private final List<PlacementTestExerciseResult> results;
    private final int score;
    private final String transactionId;

    public SavePlacementTestProgressUseCase$InteractionArgument(String transactionId, Language courseLanguage, Language interfaceLanguage, int score, List<PlacementTestExerciseResult> results) {
        this.transactionId = transactionId;
        this.courseLanguage = courseLanguage;
        this.mInterfaceLanguage = interfaceLanguage;
        this.score = score;
        this.results = results;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public int getScore() {
        return this.score;
    }

    public List<PlacementTestExerciseResult> getResults() {
        return this.results;
    }

    /**
     * Course language first, then interface language. Arrays.asList gives a fixed-size list, so
     * adding or removing entries throws.
     */
    public List<Language> getTranslationsLanguages() {
        return Arrays.asList(this.courseLanguage, this.mInterfaceLanguage);
    }
}
