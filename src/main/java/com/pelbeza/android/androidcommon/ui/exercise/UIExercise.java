/*
 * Holds the display model of one exercise: an id and component type that fix its identity, an
 * optional expression with course-language, interface-language and phonetic text, and mutable
 * state for pass status, phonetic display, collection membership, a base entity and a time limit.
 * The instruction getters choose which expression text to show and pass it to
 * StringsUtils.parseBBCodeToHtml to build a Spanned. The object moves between Android components
 * as a Parcelable. Subclasses append their own fields after calling the parcel constructor and
 * writeToParcel here, so the base field order must stay fixed.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;

import org.apache.commons.lang3.StringUtils;

public class UIExercise implements Parcelable {
    private final String exerciseId;

    private final ComponentType componentType;
    private final UIExpression expression;
    private boolean passed;

    private boolean insideCollection;

    /**
     * Protected so subclasses can read it directly; it decides whether course instructions show
     * the phonetic text.
     */
    protected boolean phonetics;

    public String recapId;
    private Entity exerciseBaseEntity;
    private long timeLimit;

    public UIExercise(String id, ComponentType componentType, UIExpression expression) {
        exerciseId = id;
        this.componentType = componentType;
        this.expression = expression;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side makes
     * every later read, including the subclass fields, pick up the wrong values.
     */
    protected UIExercise(Parcel in) {
        exerciseId = in.readString();
        // Booleans travel as one byte each, and any nonzero byte reads as true.
        passed = in.readByte() != 0;
        phonetics = in.readByte() != 0;
        componentType = (ComponentType) in.readSerializable();
        insideCollection = in.readByte() != 0;
        exerciseBaseEntity = (Entity) in.readSerializable();
        timeLimit = in.readLong();
        // readParcelable uses the class name stored by writeParcelable, so a UIExpressionWithImage
        // comes back as that subclass.
        expression = in.readParcelable(UIExpression.class.getClassLoader());
    }

    public static final Creator<UIExercise> CREATOR = new Creator<UIExercise>() {
        @Override
        public UIExercise createFromParcel(Parcel in) {
            return new UIExercise(in);
        }

        @Override
        public UIExercise[] newArray(int size) {
            return new UIExercise[size];
        }
    };

    public String getId() {
        return exerciseId;
    }

    public ComponentType getComponentType() {
        return componentType;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public void setPassed() {
        passed = true;
    }

    public boolean isPhonetics() {
        return phonetics;
    }

    public void setPhoneticsState(boolean phonetics) {
        this.phonetics = phonetics;
    }

    public long getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exerciseId);
        dest.writeByte((byte) (passed ? 1 : 0));
        dest.writeByte((byte) (phonetics ? 1 : 0));
        dest.writeSerializable(componentType);
        dest.writeByte((byte) (insideCollection ? 1 : 0));
        dest.writeSerializable(exerciseBaseEntity);
        dest.writeLong(timeLimit);
        dest.writeParcelable(expression, flags);
    }

    /**
     * Equality depends only on id and component type, so two copies that differ in passed,
     * phonetics or time limit are equal; hashCode uses the same two fields to keep the equals
     * contract.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UIExercise UIExercise = (UIExercise) o;

        return exerciseId.equals(UIExercise.exerciseId) && componentType == UIExercise.componentType;

    }

    @Override
    public int hashCode() {
        int result = exerciseId.hashCode();
        result = 31 * result + componentType.hashCode();
        return result;
    }

    public void changePhoneticsState() {
        phonetics = !phonetics;
    }

    /**
     * Calls isPassed() rather than reading the field, so a subclass override decides the score: 1
     * of 1 when passed, otherwise 0 of 1.
     */
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue(isPassed());
    }

    public boolean isInsideCollection() {
        return insideCollection;
    }

    public void setInsideCollection(boolean isInsideCollection) {
        this.insideCollection = isInsideCollection;
    }

    public Entity getExerciseBaseEntity() {
        return exerciseBaseEntity;
    }

    public void setExerciseBaseEntity(Entity exerciseBaseEntity) {
        this.exerciseBaseEntity = exerciseBaseEntity;
    }

    /**
     * Returns "" when there is no expression or its course text is empty, even if phonetic text
     * exists. Otherwise phonetic text replaces the course text only while phonetics is on and the
     * phonetic text is not blank. For example, course "hola" and phonetic "o-la" with phonetics on
     * give "o-la", but phonetic "  " gives "hola".
     */
    protected String getCourseInstructionText() {
        if (expression == null || StringUtils.isEmpty(expression.getCourseLanguageText())) {
            return "";
        }
        if (phonetics && !StringUtils.isBlank(expression.getPhoneticText())) {
            return expression.getPhoneticText();
        }
        return expression.getCourseLanguageText();
    }

    /**
     * A missing expression and null or empty interface text both become "", so callers always get
     * a non-null string.
     */
    protected String getInterfaceInstructionText() {
        if (expression == null || StringUtils.isEmpty(expression.getInterfaceLanguageText())) {
            return "";
        }
        return expression.getInterfaceLanguageText();
    }

    public Spanned getSpannedInstructionInInterfaceLanguage() {
        return getSpannedInstructions(DisplayLanguage.INTERFACE);
    }

    /**
     * Only COURSE selects the course text; every other DisplayLanguage value uses the interface
     * text.
     */
    public Spanned getSpannedInstructions(DisplayLanguage language) {
        switch (language) {
            case COURSE:
                return StringsUtils.parseBBCodeToHtml(getCourseInstructionText());
            default:
                return StringsUtils.parseBBCodeToHtml(getInterfaceInstructionText());
        }
    }

    /**
     * Converts the phonetic text whatever the phonetics flag is.
     */
    protected Spanned getSpannedPhoneticText() {
        return StringsUtils.parseBBCodeToHtml(expression.getPhoneticText());
    }

    /**
     * True when the converted interface-language instruction has any non-whitespace character; the
     * course text plays no part.
     */
    public boolean hasInstructions() {
        return StringUtils.isNotBlank(getSpannedInstructionInInterfaceLanguage());
    }
}
