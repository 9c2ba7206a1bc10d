/*
 * Holds one review-quiz question: an interface-language prompt, candidate answer expressions, and
 * the correct answer in both course and phonetic form. isAnswerCorrect compares case-insensitively
 * against one of the two correct forms, chosen by the caller's flag. The class passes a null
 * entity to the parent constructor, and parcels its four fields after the parent's data in a fixed
 * order.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class UIReviewQuizQuestion extends UIExercise {

    public static final Parcelable.Creator<UIReviewQuizQuestion> CREATOR = new Parcelable.Creator<UIReviewQuizQuestion>() {
        @Override
        public UIReviewQuizQuestion createFromParcel(Parcel source) {
            return new UIReviewQuizQuestion(source);
        }

        @Override
        public UIReviewQuizQuestion[] newArray(int size) {
            return new UIReviewQuizQuestion[size];
        }
    };
    private final String questionInterfaceText;
    /**
     * Returned as is by getAnswers, so callers share this list.
     */
    private final ArrayList<UIExpression> answers;
    private final String correctCourseAnswer;
    private final String correctPhoneticAnswer;

    public UIReviewQuizQuestion(String id, ComponentType componentType, String questionInterfaceText, ArrayList<UIExpression> answers, String correctCourseAnswer, String correctPhoneticAnswer) {
        super(id, componentType, null);
        this.questionInterfaceText = questionInterfaceText;
        this.answers = answers;
        this.correctCourseAnswer = correctCourseAnswer;
        this.correctPhoneticAnswer = correctPhoneticAnswer;
    }

    /**
     * Reads back in the order writeToParcel writes; createTypedArrayList rebuilds the answers
     * through UIExpression.CREATOR.
     */
    protected UIReviewQuizQuestion(Parcel in) {
        super(in);
        this.questionInterfaceText = in.readString();
        this.answers = in.createTypedArrayList(UIExpression.CREATOR);
        this.correctCourseAnswer = in.readString();
        this.correctPhoneticAnswer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.questionInterfaceText);
        dest.writeTypedList(this.answers);
        dest.writeString(this.correctCourseAnswer);
        dest.writeString(this.correctPhoneticAnswer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getQuestionInterfaceLanguageText() {
        return this.questionInterfaceText;
    }

    public List<UIExpression> getAnswers() {
        return this.answers;
    }

    public boolean isAnswerCorrect(String text, boolean isPhonetics) {
        if (isPhonetics) {
            // The comparison ignores case, so 'Hello' matches 'hello' in either mode.
            return text.equalsIgnoreCase(this.correctPhoneticAnswer);
        }
        return text.equalsIgnoreCase(this.correctCourseAnswer);
    }
}
