/*
 * Models a matching exercise that pairs items of the first set, shown in course or phonetic text,
 * with items of the second set, shown in secondSetLanguage. The user's pairings live in
 * userAnswers, keyed by the left option with the chosen right option as value, and are checked
 * against correctAnswers under the same key. assignOption keeps each right option paired with at
 * most one left option, and hasUserFilledAll compares the pairing count with the second set's
 * size. setPassed records whether every pairing made is correct. All six fields go through the
 * parcel in one fixed order.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UIMatchingExercise extends UIExercise {

    public static final Parcelable.Creator<UIMatchingExercise> CREATOR = new Parcelable.Creator<UIMatchingExercise>() {
        @Override
        public UIMatchingExercise createFromParcel(Parcel source) {
            return new UIMatchingExercise(source);
        }

        @Override
        public UIMatchingExercise[] newArray(int size) {
            return new UIMatchingExercise[size];
        }
    };
    private final List<UIExpression> firstSet;
    private final DisplayLanguage instructionsLanguage;
    /**
     * Maps each left option to its chosen right option. It starts empty in the main constructor
     * and is restored from the parcel otherwise.
     */
    private final HashMap<String, String> userAnswers;
    private final List<UIExpression> secondSet;
    /**
     * Maps each left option to its correct right option, using the same keys as userAnswers.
     */
    private final HashMap<String, String> correctAnswers;
    private final DisplayLanguage secondSetLanguage;

    public UIMatchingExercise(String id, ComponentType componentType, List<UIExpression> firstSet,
            List<UIExpression> secondSet, HashMap<String, String> correctAnswers,
            DisplayLanguage secondSetLanguage, UIExpression entity,
            DisplayLanguage instructionsLanguage) {
        super(id, componentType, entity);
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        this.correctAnswers = correctAnswers;
        this.secondSetLanguage = secondSetLanguage;
        this.instructionsLanguage = instructionsLanguage;
        this.userAnswers = new HashMap<>();
    }

    protected UIMatchingExercise(Parcel in) {
        super(in);
        this.firstSet = in.createTypedArrayList(UIExpression.CREATOR);
        this.secondSet = in.createTypedArrayList(UIExpression.CREATOR);
        // Raw HashMap casts: readSerializable returns the maps in the order writeToParcel wrote
        // them.
        this.correctAnswers = (HashMap) in.readSerializable();
        this.userAnswers = (HashMap) in.readSerializable();
        this.secondSetLanguage = (DisplayLanguage) in.readSerializable();
        this.instructionsLanguage = (DisplayLanguage) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.firstSet);
        dest.writeTypedList(this.secondSet);
        dest.writeSerializable(this.correctAnswers);
        dest.writeSerializable(this.userAnswers);
        dest.writeSerializable(this.secondSetLanguage);
        dest.writeSerializable(this.instructionsLanguage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFirstSetSize() {
        return this.firstSet.size();
    }

    public int getSecondSetSize() {
        return this.secondSet.size();
    }

    public void assignOption(String leftOption, String rightOption) {

        // Check if we need to remove a previous key-value pair
        for (String userAnswerKey : this.userAnswers.keySet()) {
            String existingAnswer = this.userAnswers.get(userAnswerKey);
            if (existingAnswer.equals(rightOption)) {
                this.userAnswers.remove(userAnswerKey);
                break;
            }
        }

        // put also replaces any earlier choice for leftOption. For example, with {A=1, B=2},
        // assignOption("C", "1") leaves {B=2, C=1}.
        this.userAnswers.put(leftOption, rightOption);
    }

    public void removeUserOption(String option) {
        this.userAnswers.remove(option);
    }

    public boolean isUserAnswerCorrect(String userOption) {
        String enteredAnswer = this.userAnswers.get(userOption);
        // A left option with no assignment yields null, and so false.
        return enteredAnswer != null && enteredAnswer.equals(this.correctAnswers.get(userOption));
    }

    public boolean hasUserFilledAll() {
        // Counts pairings, not correct ones: the result is true when there are as many pairs as
        // second-set items.
        return this.userAnswers.keySet().size() == this.secondSet.size();
    }

    @Override
    public void setPassed() {
        // Only the pairs the user made are checked, so with no pairs at all the exercise is set to
        // passed. The first mismatch sets it to failed and stops the loop.
        for (String userOption : this.userAnswers.keySet()) {
            if (!this.correctAnswers.get(userOption).equals(this.userAnswers.get(userOption))) {
                this.setPassed(false);
                return;
            }
        }
        this.setPassed(true);
    }

    public String getFirstSetTextAt(int position) {
        UIExpression entity = this.firstSet.get(position);
        return phonetics ? entity.getPhoneticText() : entity.getCourseLanguageText();
    }

    public String getSecondSetTextAt(int position) {
        UIExpression entity = this.secondSet.get(position);
        // Language values other than COURSE and INTERFACE fall through to an empty string.
        switch (this.secondSetLanguage) {
            case COURSE:
                return entity.getCourseLanguageText();
            case INTERFACE:
                return entity.getInterfaceLanguageText();
        }
        return "";
    }

    public String getUserInputForTarget(String userAnswer) {
        // A reverse lookup that returns the first left option whose chosen value equals
        // userAnswer, or null when there is none; assignOption keeps at most one such key.
        for (String userOption : this.userAnswers.keySet()) {
            if (this.userAnswers.get(userOption) != null && userAnswer
                    .equals(this.userAnswers.get(userOption))) {
                return userOption;
            }
        }
        return null;
    }

    public String getRightAnswerForInput(String userInputKey) {
        return this.correctAnswers.get(userInputKey);
    }

    public Spanned getInstructionsText() {
        return getSpannedInstructions(this.instructionsLanguage);
    }

    @Override
    public boolean hasInstructions() {
        // Blank means null, empty or whitespace-only instruction text, as judged by StringUtils on
        // the Spanned's characters.
        return StringUtils.isNotBlank(getSpannedInstructions(this.instructionsLanguage));
    }
}
