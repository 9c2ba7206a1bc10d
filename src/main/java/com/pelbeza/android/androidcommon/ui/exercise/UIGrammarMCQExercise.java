/*
 * Models a multiple-choice grammar question with one solution and several distractors, plus an
 * optional image and audio. The constructor strips BB code from the solution and from every
 * distractor, so the displayed choices and the check in isExercisePassed use the same plain text.
 * getShuffledAnswers mixes the solution in with the distractors in a random order on each call.
 * setExercisePassed stores the result of an exact match in this class's own passed flag, which
 * isPassed returns and which is parcelled along with the other fields.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UIGrammarMCQExercise extends UIExercise {
    private final String solution;
    private final List<String> distractors;
    private final String imageUrl;
    private final String audioUrl;
    private final DisplayLanguage displayLanguage;
    /**
     * Only setExercisePassed changes this flag. The Parcel carries it, so the result survives
     * recreation.
     */
    private boolean passed;

    public static final Creator<UIGrammarMCQExercise> CREATOR = new Creator<UIGrammarMCQExercise>() {
        @Override
        public UIGrammarMCQExercise createFromParcel(Parcel source) {
            return new UIGrammarMCQExercise(source);
        }

        @Override
        public UIGrammarMCQExercise[] newArray(int size) {
            return new UIGrammarMCQExercise[size];
        }
    };

    public UIGrammarMCQExercise(String id, ComponentType componentType, String solution,
                                List<String> distractors, String imageUrl, String audioUrl,
                                UIExpression instructions,
                                DisplayLanguage displayLanguage) {
        super(id, componentType, instructions);

        this.audioUrl = audioUrl;
        // Cleaning happens at construction, so the Parcel stores already cleaned text and the
        // Parcel constructor reads it back unchanged.
        this.solution = cleanSolution(solution);
        this.distractors = cleanDistractors(distractors);
        this.imageUrl = imageUrl;
        this.displayLanguage = displayLanguage;
    }

    /**
     * The order here differs from the main constructor but must match writeToParcel exactly:
     * solution, distractors, image, passed, audio, language.
     */
    protected UIGrammarMCQExercise(Parcel in) {
        super(in);
        this.solution = in.readString();
        this.distractors = in.createStringArrayList();
        this.imageUrl = in.readString();
        this.passed = in.readByte() != 0;
        this.audioUrl = in.readString();
        // The display language is read back through Java serialization and cast.
        displayLanguage = (DisplayLanguage) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.solution);
        dest.writeStringList(this.distractors);
        dest.writeString(this.imageUrl);
        dest.writeByte(passed ? (byte) 1 : (byte) 0);
        dest.writeString(this.audioUrl);
        dest.writeSerializable(displayLanguage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPassed() {
        return passed;
    }

    public String getSolution() {
        return solution;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Returns a new list on each call, one item longer than the distractors. Because the shuffle
     * is random, callers that need a stable order should keep the result rather than call again.
     */
    public List<String> getShuffledAnswers() {
        List<String> choices = new ArrayList<>();
        choices.add(solution);
        choices.addAll(distractors);
        Collections.shuffle(choices);
        return choices;
    }

    public void setExercisePassed(String answer) {
        passed = isExercisePassed(answer);
    }

    /**
     * An exact, case-sensitive match against the cleaned solution; a null answer gives false.
     */
    public boolean isExercisePassed(String answer) {
        return solution.equals(answer);
    }

    private String cleanSolution(String solution) {
        return StringsUtils.removeBBCode(solution);
    }

    /**
     * Keeps the order and size of the input, passing each item through removeBBCode on its own.
     */
    private List<String> cleanDistractors(List<String> distractors) {
        List<String> cleaned = new ArrayList<>(distractors.size());
        for (String distractor : distractors) {
            cleaned.add(StringsUtils.removeBBCode(distractor));
        }
        return cleaned;
    }

    public List<String> getDistractors() {
        return distractors;
    }

    public boolean hasAudio() {
        return StringUtils.isNotEmpty(audioUrl);
    }

    /**
     * Passes the stored display language to the base class overload.
     */
    public Spanned getSpannedInstructions() {
        return getSpannedInstructions(displayLanguage);
    }

    public boolean isFinished() {
        return false;
    }
}
