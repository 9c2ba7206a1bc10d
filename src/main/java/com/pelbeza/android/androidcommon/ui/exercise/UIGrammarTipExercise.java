/*
 * Presents a grammar tip, a BB code tip text plus example strings, with no answer to check. The
 * raw strings are kept and parcelled as they are, and conversion to styled Spanned text happens on
 * each getter call. The class always reports passed and returns a default score value in place of
 * the base class result.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class UIGrammarTipExercise extends UIExercise {

    private final String tipText;
    private final List<String> examples;

    public static final Creator<UIGrammarTipExercise> CREATOR = new Creator<UIGrammarTipExercise>() {
        @Override
        public UIGrammarTipExercise createFromParcel(Parcel source) {
            return new UIGrammarTipExercise(source);
        }

        @Override
        public UIGrammarTipExercise[] newArray(int size) {
            return new UIGrammarTipExercise[size];
        }
    };

    public UIGrammarTipExercise(String remoteId, ComponentType componentType, String tipText,
                                List<String> examples, UIExpression instructions) {
        super(remoteId, componentType, instructions);

        this.tipText = tipText;
        this.examples = examples;
    }

    protected UIGrammarTipExercise(Parcel in) {
        super(in);
        this.tipText = in.readString();
        this.examples = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tipText);
        dest.writeStringList(this.examples);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Converts each example in order on every call. Null or empty examples give a new empty list,
     * so callers never receive null.
     */
    public List<Spanned> getExamples() {
        if (examples != null && !examples.isEmpty()) {
            List<Spanned> examplesSpanned = new ArrayList<Spanned>(examples.size());
            for (String example : examples) {
                examplesSpanned.add(StringsUtils.parseBBCodeToHtml(example));
            }
            return examplesSpanned;
        }
        return new ArrayList<>();
    }

    /**
     * Parsed on each call rather than cached, so the stored field stays plain text for the Parcel.
     */
    public Spanned getParsedTipText() {
        return StringsUtils.parseBBCodeToHtml(tipText);
    }

    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue();
    }

    /**
     * A tip takes no user input, so it counts as passed unconditionally.
     */
    @Override
    public boolean isPassed() {
        return true;
    }
}
