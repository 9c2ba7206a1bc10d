/*
 * Models a multiple-choice exercise made of one question expression, a list of candidate
 * expressions with images, and the answer the user picked. answerDisplayLanguage decides which
 * text of each expression is shown and which text the picked answer must equal. The inherited
 * phonetics flag swaps course text for phonetic text in display. The exercise counts as finished
 * once a non-blank answer is set, and as passed when that answer equals the question's text in the
 * answer language. For the no-pictures-no-audio component type, both the question and the
 * instructions switch to interface language.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UIMCQExercise extends UIExercise {

    public static final Parcelable.Creator<UIMCQExercise> CREATOR = new Parcelable.Creator<UIMCQExercise>() {
        @Override
        public UIMCQExercise createFromParcel(Parcel in) {
            return new UIMCQExercise(in);
        }

        @Override
        public UIMCQExercise[] newArray(int size) {
            return new UIMCQExercise[size];
        }
    };

    private final String audioUrl;
    private final UIExpression questionExpression;
    private final List<UIExpressionWithImage> possibleAnswers;
    private final String imageUrl;
    private final DisplayLanguage answerDisplayLanguage;
    private final String mEntityId;

    /**
     * The only mutable state. It is null until setUserAnswer is called, and it is written to the
     * parcel so a selection survives recreation.
     */
    private String userAnswer;

    public UIMCQExercise(String id, ComponentType componentType, String audioUrl,
            UIExpression questionExpression, List<UIExpressionWithImage> possibleAnswers,
            String imageUrl, String entityId, DisplayLanguage answerDisplayLanguage, UIExpression entity) {
        super(id, componentType, entity);
        this.audioUrl = audioUrl;
        this.questionExpression = questionExpression;
        this.possibleAnswers = possibleAnswers;
        this.imageUrl = imageUrl;
        this.mEntityId = entityId;
        this.answerDisplayLanguage = answerDisplayLanguage;
    }

    /**
     * Mirrors writeToParcel field for field; readList rebuilds possibleAnswers into a fresh
     * ArrayList.
     */
    protected UIMCQExercise(Parcel in) {
        super(in);
        this.audioUrl = in.readString();
        this.questionExpression = in.readParcelable(UIExpression.class.getClassLoader());
        this.userAnswer = in.readString();
        this.possibleAnswers = new ArrayList<>();
        in.readList(possibleAnswers, UIExpressionWithImage.class.getClassLoader());
        this.imageUrl = in.readString();
        this.mEntityId = in.readString();
        this.answerDisplayLanguage = (DisplayLanguage) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.audioUrl);
        dest.writeParcelable(this.questionExpression, flags);
        dest.writeString(this.userAnswer);
        dest.writeList(this.possibleAnswers);
        dest.writeString(this.imageUrl);
        dest.writeString(this.mEntityId);
        dest.writeSerializable(this.answerDisplayLanguage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getQuestionInCourseLanguage() {
        // With phonetics on this returns phonetic text, so the result is not always the
        // course-language spelling.
        return phonetics ? questionExpression.getPhoneticText() :
                this.questionExpression.getCourseLanguageText();
    }

    public List<UIExpressionWithImage> getPossibleAnswers() {
        return possibleAnswers;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isFinished() {
        // A null, empty or whitespace-only answer counts as not finished.
        return StringUtils.isNotBlank(this.userAnswer);
    }

    @Override
    public boolean isPassed() {
        // Checks the stored answer, so the result reflects whatever setUserAnswer last received.
        return isAnswerCorrect(this.userAnswer);
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getCorrectAnswer() {
        // For COURSE this goes through getQuestionInCourseLanguage, so with phonetics on it shows
        // phonetic text, while isAnswerCorrect still compares against plain course text.
        if (answerDisplayLanguage == DisplayLanguage.COURSE) {
            return getQuestionInCourseLanguage();
        } else {
            return getQuestionInInterfaceLanguage();
        }
    }

    public String getEntityId() {
        return mEntityId;
    }

    public boolean isAnswerCorrect(String userAnswer) {
        String comparator;
        if (answerDisplayLanguage == DisplayLanguage.COURSE) {
            comparator = this.questionExpression.getCourseLanguageText();
        } else {
            comparator = this.questionExpression.getInterfaceLanguageText();
        }
        // An exact, case-sensitive comparison against the course or interface text only; phonetic
        // text is not consulted.
        return comparator.equals(userAnswer);
    }

    public String getQuestionInInterfaceLanguage() {
        return this.questionExpression.getInterfaceLanguageText();
    }

    /**
     * Throws when index is outside possibleAnswers. With phonetics, INTERFACE shows interface text and
     * other languages show phonetic text. Without phonetics, COURSE shows course text and the rest
     * show interface text.
     */
    public String getDistractorText(int index) {
        UIExpressionWithImage distractorExpression = this.possibleAnswers.get(index);
        if (phonetics) {
            return answerDisplayLanguage == DisplayLanguage.INTERFACE ? distractorExpression
                    .getInterfaceLanguageText() : distractorExpression.getPhoneticText();
        } else {
            return answerDisplayLanguage == DisplayLanguage.COURSE ? distractorExpression
                    .getCourseLanguageText() : distractorExpression.getInterfaceLanguageText();
        }
    }

    public String getQuestion() {
        // For mcq_no_pictures_no_audio the question is shown in interface language. Other types
        // use course text, or phonetic text when phonetics is on.
        return isMcqNoPicsNoAudio() ? getQuestionInInterfaceLanguage() :
                getQuestionInCourseLanguage();
    }

    public Spanned getInstructionsText() {
        return getSpannedInstructions(resolveInstructionsLanguage());
    }

    private DisplayLanguage resolveInstructionsLanguage() {
        // Uses the same component-type switch as getQuestion, so the question language and the
        // instructions language change together.
        return isMcqNoPicsNoAudio() ? DisplayLanguage.INTERFACE : DisplayLanguage.COURSE;
    }

    public boolean isMcqNoPicsNoAudio() {
        return getComponentType() == ComponentType.mcq_no_pictures_no_audio;
    }

    public DisplayLanguage getAnswerDisplayLanguage() {
        return answerDisplayLanguage;
    }
}
