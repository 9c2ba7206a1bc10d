/*
 * Models a true-or-false grammar statement whose correct answer is a fixed boolean, with optional
 * audio and image. The question and the title are UIExpression objects: the question is shown in
 * the course language and the title in the interface language. Both are turned into styled text
 * from BB code on each call. The passed and finished flags travel through the Parcel with the
 * other fields, which are written and read in the same order.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.common.course.enums.ComponentType;

public class UIGrammarTrueFalseExercise extends UIExercise {

    /**
     * Holds text in both languages; getQuestion uses the course-language side.
     */
    private final UIExpression question;
    private final String audioUrl;
    private final String imageUrl;
    private final boolean correctAnswer;
    private boolean passed;
    private boolean finished;
    /**
     * getTitleExpressions uses the interface-language side of this expression.
     */
    private final UIExpression titleExpressions;

    public static final Creator<UIGrammarTrueFalseExercise> CREATOR =
            new Creator<UIGrammarTrueFalseExercise>() {
                @Override
                public UIGrammarTrueFalseExercise createFromParcel(Parcel source) {
                    return new UIGrammarTrueFalseExercise(source);
                }

                @Override
                public UIGrammarTrueFalseExercise[] newArray(int size) {
                    return new UIGrammarTrueFalseExercise[size];
                }
            };


    public UIGrammarTrueFalseExercise(String remoteId, ComponentType componentType,
                                      UIExpression question, String audioUrl, String imageUrl,
                                      boolean correctAnswer, UIExpression instructions,
                                      UIExpression titleExpressions) {
        super(remoteId, componentType, instructions);

        this.question = question;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        this.correctAnswer = correctAnswer;
        this.titleExpressions = titleExpressions;
    }

    /**
     * The nested UIExpression values are read with UIExpression's class loader so the Parcel can
     * create them. The read order must match writeToParcel.
     */
    protected UIGrammarTrueFalseExercise(Parcel in) {
        super(in);
        this.question = in.readParcelable(UIExpression.class.getClassLoader());
        this.audioUrl = in.readString();
        this.imageUrl = in.readString();
        this.correctAnswer = in.readByte() != 0;
        this.passed = in.readByte() != 0;
        this.finished = in.readByte() != 0;
        this.titleExpressions = in.readParcelable(UIExpression.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.question, flags);
        dest.writeString(this.audioUrl);
        dest.writeString(this.imageUrl);
        dest.writeByte(this.correctAnswer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.passed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.titleExpressions, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parsed on each call, which requires question to be non-null.
     */
    public Spanned getQuestion() {
        return StringsUtils.parseBBCodeToHtml(question.getCourseLanguageText());
    }

    public Spanned getTitleExpressions() {
        return StringsUtils.parseBBCodeToHtml(titleExpressions.getInterfaceLanguageText());
    }

    public boolean getCorrectAnswer() {
        return correctAnswer;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * True for any non-null, non-empty URL, so a string of spaces still counts as audio.
     */
    public boolean hasAudio() {
        return audioUrl != null && !audioUrl.isEmpty();
    }
}
