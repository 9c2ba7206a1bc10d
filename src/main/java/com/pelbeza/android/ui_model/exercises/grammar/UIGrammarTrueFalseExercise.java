/*
 * Holds a grammar true/false exercise: a question expression, optional audio and image URLs, title
 * and notes expressions and the expected answer, plus finished and passed2 flags that travel with
 * it. It is passed between Android components as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, after the parent's part.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.TrueFalseAnswer;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import org.apache.commons.lang3.StringUtils;

import com.pelbeza.android.androidcommon.util.StringsUtils;

public class UIGrammarTrueFalseExercise extends UIExercise {
    public static final Parcelable.Creator<UIGrammarTrueFalseExercise> CREATOR = new Parcelable.Creator<UIGrammarTrueFalseExercise>() {
        @Override
        public UIGrammarTrueFalseExercise createFromParcel(Parcel parcel) {
            return new UIGrammarTrueFalseExercise(parcel);
        }
        
        @Override
        public UIGrammarTrueFalseExercise[] newArray(int size) {
            return new UIGrammarTrueFalseExercise[size];
        }
    };
    public final UIExpression uiQuestion;
    public final String audioUrl;
    public final String imageUrl;
    public final TrueFalseAnswer trueFalseAnswer;
    public final UIExpression notesExpression;
    public final UIExpression titleExpression;
    public boolean finished;
    public boolean passed2;
    
    public UIGrammarTrueFalseExercise(Parcel parcel) {
        super(parcel);
        this.uiQuestion = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
        this.audioUrl = parcel.readString();
        this.imageUrl = parcel.readString();
        // The answer is stored as one byte, 1 only for TRUE. Any other value, including null,
        // comes back as FALSE.
        this.trueFalseAnswer = parcel.readByte() != ((byte) 0) ? TrueFalseAnswer.TRUE : TrueFalseAnswer.FALSE;
        // passed2 and finished travel as 1 or 0 bytes and must be read in the order they were
        // written.
        this.passed2 = parcel.readByte() != ((byte) 0);
        this.finished = parcel.readByte() != ((byte) 0);
        this.titleExpression = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
        this.notesExpression = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
    }
    
    /**
     * finished and passed2 keep their default false here. Only the Parcel constructor and
     * setFinished change them.
     */
    public UIGrammarTrueFalseExercise(String exerciseId, ComponentType componentType, UIExpression question, String audioUrl, String imageUrl, TrueFalseAnswer trueFalseAnswer, UIExpression instructionExpression, UIExpression titleExpression, UIExpression notesExpression) {
        super(exerciseId, componentType, instructionExpression);
        this.uiQuestion = question;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        this.trueFalseAnswer = trueFalseAnswer;
        this.titleExpression = titleExpression;
        this.notesExpression = notesExpression;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String getAudioUrl() {
        return this.audioUrl;
    }
    
    public String getImageUrl() {
        return this.imageUrl;
    }
    
    /**
     * notesExpression must be non-null here, and hasNotes relies on this method.
     */
    public String getNotes() {
        return this.notesExpression.getInterfaceLanguageText();
    }
    
    public Spanned getQuestion() {
        // Shows the phonetic form only when the inherited phonetics flag is set and the question
        // actually has phonetics. Otherwise it shows the course-language text.
        if (phonetics && this.uiQuestion.hasPhonetics()) {
            return StringsUtils.parseBBCodeToHtml(this.uiQuestion.getPhoneticText());
        }
        return StringsUtils.parseBBCodeToHtml(this.uiQuestion.getCourseLanguageText());
    }
    
    public Spanned getTitleExpressions() {
        return StringsUtils.parseBBCodeToHtml(this.titleExpression.getInterfaceLanguageText());
    }
    
    public TrueFalseAnswer getTrueFalseAnswer() {
        return this.trueFalseAnswer;
    }
    
    public UIExpression getUiQuestion() {
        return this.uiQuestion;
    }
    
    /**
     * Returns true only for a URL that is non-null and non-empty.
     */
    public boolean hasAudio() {
        if (this.audioUrl != null) {
            if (!this.audioUrl.isEmpty()) {
                return true;
            }
        }
        return false;
    }
    
    public boolean hasNotes() {
        // False for both a null and an empty notes string.
        return StringUtils.isNotEmpty(getNotes());
    }
    
    @Override
    public boolean hasPhonetics() {
        // Phonetics are judged from the question alone.
        return this.uiQuestion.hasPhonetics();
    }
    
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.uiQuestion, flags);
        parcel.writeString(this.audioUrl);
        parcel.writeString(this.imageUrl);
        // Writes 1 only for TRUE, which is the value the Parcel constructor maps back to TRUE.
        parcel.writeByte((byte) (this.trueFalseAnswer == TrueFalseAnswer.TRUE ? 1 : 0));
        parcel.writeByte((byte) (this.passed2 ? 1 : 0));
        parcel.writeByte((byte) (this.finished ? 1 : 0));
        parcel.writeParcelable(this.titleExpression, flags);
        parcel.writeParcelable(this.notesExpression, flags);
    }
}
