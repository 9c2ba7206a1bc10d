/*
 * Holds an ordered list of dialogue scripts and an introduction expression alongside the
 * UIExercise fields, and parcels them after the superclass fields. It scores with a default
 * UIExerciseScoreValue and builds a combined instructions-plus-introduction text in either the
 * course or the interface language. UIDialogFillGapsExercise builds its gaps from these scripts.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.text.Spanned;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;

import java.util.List;

public class UIDialogueListenExercise extends UIExercise {
    public static final Creator<UIDialogueListenExercise> CREATOR = new Creator<UIDialogueListenExercise>() {
        public UIDialogueListenExercise createFromParcel(Parcel in) {
            return new UIDialogueListenExercise(in);
        }

        public UIDialogueListenExercise[] newArray(int size) {
            return new UIDialogueListenExercise[size];
        }
    };
    private final List<UIDialogueScript> scripts;
    private final UIExpression introduction;

    public UIDialogueListenExercise(String id, ComponentType type, UIExpression text, List<UIDialogueScript> scripts, UIExpression introduction) {
        super(id, type, text);
        this.scripts = scripts;
        this.introduction = introduction;
    }

    protected UIDialogueListenExercise(Parcel in) {
        super(in);
        this.scripts = in.createTypedArrayList(UIDialogueScript.CREATOR);
        // The class loader lets readParcelable locate UIExpression's creator.
        this.introduction = (UIExpression) in.readParcelable(UIExpression.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.scripts);
        dest.writeParcelable(this.introduction, flags);
    }

    public UIExerciseScoreValue getUIExerciseScoreValue() {
        // Uses the no-argument score value; the scripts play no part in scoring.
        return new UIExerciseScoreValue();
    }

    public List<UIDialogueScript> getScripts() {
        return this.scripts;
    }

    public Spanned getSpannedInstructionsAndIntroductionText(DisplayLanguage displayLanguage) {
        // COURSE uses the course-language texts, and every other DisplayLanguage falls to the
        // interface language. The two parts are joined with " <br/> " before BBCode is parsed to
        // HTML. introduction must be non-null.
        switch (displayLanguage) {
            case COURSE:
                return StringsUtils.parseBBCodeToHtml(getCourseInstructionText() + " <br/> " + this.introduction.getCourseLanguageText());
            default:
                return StringsUtils.parseBBCodeToHtml(getInterfaceInstructionText() + " <br/> " + this.introduction.getInterfaceLanguageText());
        }
    }

    public int describeContents() {
        return 0;
    }
}
