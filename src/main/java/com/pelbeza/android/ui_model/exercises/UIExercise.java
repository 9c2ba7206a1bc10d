/*
 * Base UI model for a course exercise. Its identity comes from the id and component type, an
 * expression supplies the instruction texts, and mutable state such as passed, phonetics, grading
 * and entities is set after construction. Instruction text is picked from the expression by the
 * instruction language and the phonetics toggle, then turned into styled text through fromHtml.
 * The object crosses component boundaries as a Parcelable, and subclasses write their own fields
 * after these and read them back in the same order.
 */
package com.pelbeza.android.ui_model.exercises;

import unnamed.HtmlExtensionsKt;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentTagType;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.GradeType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import com.pelbeza.android.common.collections.CollectionUtils;
import unnamed.ExerciseAnswer;
import timber.log.Timber;
import com.pelbeza.android.common.course.model.Entity;

public class UIExercise implements Parcelable {
    public static final Parcelable.Creator<UIExercise> CREATOR = new Parcelable.Creator<UIExercise>() {
        @Override // android.os.Parcelable.Creator
        public UIExercise createFromParcel(Parcel in) {
            return new UIExercise(in);
        }

        @Override // android.os.Parcelable.Creator
        public UIExercise[] newArray(int size) {
            return new UIExercise[size];
        }
    };
    public ExerciseAnswer answerStatus;
    public ComponentTagType componentTagType;
    public final ComponentType componentType;
    public ArrayList<Entity> exerciseEntities;
    public final UIExpression expression;
    public String grammarTopicId;
    public GradeType gradeType;
    public final String id;
    public boolean insideCollection;
    public DisplayLanguage instructionLanguage;
    public boolean passed;
    public boolean phonetics;
    public String recapId;
    public long timeLimit;

    public UIExercise(String id, ComponentType componentType, UIExpression uiExpression) {
        this.id = id;
        this.componentType = componentType;
        this.expression = uiExpression;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The three booleans travel
     * as single bytes, and any non-zero byte reads as true. A new field must be added to both
     * methods at the same position.
     */
    public UIExercise(Parcel in) {
        this.id = in.readString();
        this.passed = in.readByte() != 0;
        this.phonetics = in.readByte() != 0;
        this.componentType = (ComponentType) in.readSerializable();
        this.insideCollection = in.readByte() != 0;
        this.timeLimit = in.readLong();
        this.expression = (UIExpression) in.readParcelable(UIExpression.class.getClassLoader());
        this.gradeType = (GradeType) in.readSerializable();
        this.exerciseEntities = in.readArrayList(Entity.class.getClassLoader());
        this.instructionLanguage = (DisplayLanguage) in.readSerializable();
        this.recapId = in.readString();
        this.grammarTopicId = in.readString();
        this.componentTagType = (ComponentTagType) in.readSerializable();
    }

    public final String getCourseInstructionText() {
        UIExpression uIExpression = this.expression;
        // Returns empty when there is no expression or its course text is empty. Otherwise it
        // returns the phonetic text when phonetics is on and that text is not blank, and the
        // course text in all other cases. For example, a course text of "Hola" with an empty
        // phonetic text yields "Hola" even while phonetics is on.
        return (uIExpression != null && StringUtils.isNotEmpty(uIExpression.getCourseLanguageText())) ? (this.phonetics && StringUtils.isNotBlank(this.expression.getPhoneticText())) ? this.expression.getPhoneticText() : this.expression.getCourseLanguageText() : "";
    }

    public final String getInterfaceInstructionText() {
        UIExpression uIExpression = this.expression;
        // Returns an empty string rather than null when the expression or its interface text is
        // missing.
        return (uIExpression == null || !StringUtils.isNotEmpty(uIExpression.getInterfaceLanguageText())) ? "" : this.expression.getInterfaceLanguageText();
    }

    public Spanned getPhoneticInstructions() {
        // Dereferences the expression directly; UIConversationExercise calls this only after
        // checking that the expression has phonetics.
        return HtmlExtensionsKt.fromHtml(this.expression.getPhoneticText());
    }

    public void changePhoneticsState() {
        this.phonetics = !this.phonetics;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Identity rests only on class, id and component type, so two exercises with the same id
        // and type are equal even when their passed state or entities differ. hashCode mixes the
        // same two fields so the two methods stay consistent.
        return o != null && getClass() == o.getClass() && this.id.equals(((UIExercise) o).id) && this.componentType == ((UIExercise) o).componentType;
    }

    public ExerciseAnswer getAnswerStatus() {
        return this.answerStatus;
    }

    public ComponentTagType getComponentTagType() {
        return this.componentTagType;
    }

    public ComponentType getComponentType() {
        return this.componentType;
    }

    public Entity getExerciseBaseEntity() {
        // The first entity serves as the base entity; the result is null when the list is null or
        // empty.
        if (CollectionUtils.isNotEmpty(this.exerciseEntities)) {
            return this.exerciseEntities.get(0);
        }
        return null;
    }

    public List<Entity> getExerciseEntities() {
        return this.exerciseEntities;
    }

    public GradeType getGradeType() {
        return this.gradeType;
    }

    public String getGrammarTopicId() {
        return this.grammarTopicId;
    }

    public String getId() {
        return this.id;
    }

    public Spanned getSpannedInstructions() {
        DisplayLanguage displayLanguage = this.instructionLanguage;
        // A missing instruction language is logged as an error naming the exercise type and id,
        // and the interface text is then shown instead of failing.
        if (displayLanguage == null) {
            String strF = String.format("InstructionsLanguages is null - NPE in exercise type %s with Id %s  ", this.componentType, this.id);
            Timber.e(new NullPointerException(strF), "InstructionsLanguages is null");
            return HtmlExtensionsKt.fromHtml(getInterfaceInstructionText());
        }
        // Only COURSE selects the course text; every other language value falls through to the
        // interface text.
        switch (displayLanguage) {
            case COURSE:
                return HtmlExtensionsKt.fromHtml(getCourseInstructionText());
            default:
                return HtmlExtensionsKt.fromHtml(getInterfaceInstructionText());
        }
    }

    public long getTimeLimit() {
        return this.timeLimit;
    }

    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // A single pass/fail exercise counts as one answer: passed gives 1 of 1, otherwise 0 of 1.
        return new UIExerciseScoreValue(isPassed());
    }

    public boolean hasInstructions() {
        // Spanned is a CharSequence, so this is false when the chosen instruction text is empty or
        // only whitespace. It goes through the same language choice and logging as
        // getSpannedInstructions.
        return StringUtils.isNotBlank(getSpannedInstructions());
    }

    public boolean hasPhonetics() {
        return true;
    }

    public int hashCode() {
        // Both id and componentType must be non-null here and in equals, because each is
        // dereferenced.
        return (this.id.hashCode() * 31) + this.componentType.hashCode();
    }

    public boolean isGradeable() {
        return ComponentType.isGradable(this.componentType);
    }

    public boolean isGrammarExercise() {
        String topicId = this.grammarTopicId;
        // A null or empty topic id means this is not a grammar exercise.
        return !(topicId == null || topicId.isEmpty());
    }

    public boolean isInsideCollection() {
        return this.insideCollection;
    }

    public boolean isPassed() {
        return this.passed;
    }

    public boolean isPhonetics() {
        return this.phonetics;
    }

    public boolean isSuitableForVocab() {
        ArrayList<Entity> arrayList = this.exerciseEntities;
        // Delegates to the first entity only; a null or empty entity list gives false.
        return (arrayList == null || arrayList.isEmpty()) ? false : this.exerciseEntities.get(0).isSuitableForVocab();
    }

    public void setAnswerStatus(ExerciseAnswer answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setComponentTagType(ComponentTagType componentTagType) {
        this.componentTagType = componentTagType;
    }

    public void setExerciseEntities(ArrayList<Entity> exerciseEntities) {
        this.exerciseEntities = exerciseEntities;
    }

    public void setGradeType(GradeType gradeType) {
        this.gradeType = gradeType;
    }

    public void setGrammarTopicId(String grammarTopicId) {
        this.grammarTopicId = grammarTopicId;
    }

    public void setInsideCollection(boolean insideCollection) {
        this.insideCollection = insideCollection;
    }

    public void setInstructionLanguage(DisplayLanguage instructionLanguage) {
        this.instructionLanguage = instructionLanguage;
    }

    /**
     * This no-argument form can only set the flag to true; use the boolean overload to clear it.
     */
    public void setPassed() {
        this.passed = true;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public void setPhoneticsState(boolean newPhoneticsState) {
        this.phonetics = newPhoneticsState;
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeByte(this.passed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.phonetics ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.componentType);
        dest.writeByte(this.insideCollection ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeLimit);
        dest.writeParcelable(this.expression, flags);
        dest.writeSerializable(this.gradeType);
        dest.writeList(this.exerciseEntities);
        dest.writeSerializable(this.instructionLanguage);
        dest.writeString(this.recapId);
        dest.writeString(this.grammarTopicId);
        dest.writeSerializable(this.componentTagType);
    }
}
