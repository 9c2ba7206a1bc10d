/*
 * Wraps a UIReviewQuizQuestion and answers through it, choosing phonetic or course-language text
 * by the inherited phonetics flag. The same flag is passed to the question, so a checked answer is
 * compared with the matching correct-answer text. Only the question is added to the parent's
 * parcel data.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

public class UIReviewQuizExercise extends UIExercise {

    public static final Parcelable.Creator<UIReviewQuizExercise> CREATOR = new Parcelable.Creator<UIReviewQuizExercise>() {
        @Override
        public UIReviewQuizExercise createFromParcel(Parcel source) {
            return new UIReviewQuizExercise(source);
        }

        @Override
        public UIReviewQuizExercise[] newArray(int size) {
            return new UIReviewQuizExercise[size];
        }
    };
    private UIReviewQuizQuestion question;

    public UIReviewQuizExercise(String id, ComponentType componentType, UIReviewQuizQuestion question, UIExpression entity) {
        super(id, componentType, entity);
        this.question = question;
    }

    protected UIReviewQuizExercise(Parcel in) {
        super(in);
        this.question = in.readParcelable(UIReviewQuizQuestion.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.question, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isAnswerCorrect(UIExpression option) {
        // Takes the option's phonetic or course text to match the mode; for example, with
        // phonetics off it checks getCourseLanguageText against the course answer.
        return this.question.isAnswerCorrect(
                phonetics ? option.getPhoneticText() : option.getCourseLanguageText(),
                phonetics);
    }

    public boolean isAnswerCorrect(String text) {
        // For callers that already hold text in the form the current mode expects.
        return this.question.isAnswerCorrect(text, phonetics);
    }

    public List<UIExpression> getAnswers() {
        return this.question.getAnswers();
    }

    public String getQuestionInterfaceLanguageText() {
        return this.question.getQuestionInterfaceLanguageText();
    }

    public String getAnswer(int position) {
        // Throws when position is outside the answer list. It shows the same text form that
        // isAnswerCorrect(UIExpression) checks.
        UIExpression answerEntity = this.question.getAnswers().get(position);
        return phonetics ? answerEntity.getPhoneticText() : answerEntity.getCourseLanguageText();
    }
}
