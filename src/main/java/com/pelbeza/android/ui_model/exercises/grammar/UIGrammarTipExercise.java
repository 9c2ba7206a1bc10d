/*
 * Holds a grammar tip screen: a BBCode tip text, a list of translated examples and the course
 * language, carried between Android components as a Parcelable. The tip is not scored: isPassed
 * always returns true and getUIExerciseScoreValue returns a new default score value. writeToParcel
 * and the nested creator must write and read the fields in the same order.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.model.TranslationMap;

public final class UIGrammarTipExercise extends UIExercise {
    public final static Parcelable.Creator<UIGrammarTipExercise> CREATOR = new UIGrammarTipExerciseCreator();
    public final String exerciseId;
    public final ComponentType exerciseComponentType;
    public final String tipText;
    public final List<TranslationMap> examples;
    public final UIExpression instructionExpressions;
    /**
     * Must be non-null, because writeToParcel calls name() on it.
     */
    public final Language courseLanguage;
    
    public UIGrammarTipExercise(String exerciseId, ComponentType componentType, String tipText, List<TranslationMap> examples, UIExpression instructionExpressions, Language courseLanguage) {
        super(exerciseId, componentType, instructionExpressions);
        this.exerciseId = exerciseId;
        this.exerciseComponentType = componentType;
        this.tipText = tipText;
        this.examples = examples;
        this.instructionExpressions = instructionExpressions;
        this.courseLanguage = courseLanguage;
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public final List<TranslationMap> getExamples() {
        return this.examples;
    }

    public final UIExpression getInstructionExpressions() {
        return this.instructionExpressions;
    }

    /**
     * Converts the tip's BBCode markup into styled text each time it is called.
     */
    public final Spanned getParsedTipText() {
        return StringsUtils.parseBBCodeToHtml(this.tipText);
    }

    public final String getRemoteId() {
        return this.exerciseId;
    }

    public final ComponentType getType() {
        return this.exerciseComponentType;
    }

    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // Returns a new default instance on every call, because a tip carries no score.
        return new UIExerciseScoreValue();
    }

    @Override
    public boolean hasPhonetics() {
        return false;
    }

    @Override
    public boolean isPassed() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.exerciseId);
        ComponentType componentType = this.exerciseComponentType;
        // The component type may be null. A 1 or 0 flag is written first so the reader knows
        // whether a name string follows.
        if (componentType != null) {
            parcel.writeInt(1);
            parcel.writeString(componentType.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.tipText);
        Collection<TranslationMap> collection = this.examples;
        // Writes the count first, then each example through Java serialization, so the reader
        // knows how many objects to read back.
        parcel.writeInt(collection.size());
        for (TranslationMap example : collection) {
            parcel.writeSerializable(example);
        }
        parcel.writeParcelable(this.instructionExpressions, flags);
        parcel.writeString(this.courseLanguage.name());
    }

    public static final class UIGrammarTipExerciseCreator implements Parcelable.Creator<UIGrammarTipExercise> {
        @Override
        public final UIGrammarTipExercise createFromParcel(Parcel parcel) {
            String exerciseId = parcel.readString();
            // A 0 flag yields null without reading a string, which keeps the next field aligned.
            ComponentType componentType = parcel.readInt() != 0 ? (ComponentType) Enum.valueOf(ComponentType.class, parcel.readString()) : null;
            String tipText = parcel.readString();
            int count = parcel.readInt();
            ArrayList<TranslationMap> examples = new ArrayList<>(count);
            while (count != 0) {
                examples.add((TranslationMap) parcel.readSerializable());
                count--;
            }
            // Java evaluates arguments left to right, so reading the instruction and then the
            // language inside the call still follows the write order.
            return new UIGrammarTipExercise(exerciseId, componentType, tipText, examples, (UIExpression) parcel.readParcelable(UIGrammarTipExercise.class.getClassLoader()), (Language) Enum.valueOf(Language.class, parcel.readString()));
        }
        
        @Override
        public final UIGrammarTipExercise[] newArray(int size) {
            return new UIGrammarTipExercise[size];
        }
    }
}
