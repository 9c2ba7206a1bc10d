/*
 * Extends the base exercise with images, a hint, a word count and an audio link, and always
 * reports itself as passed. Parceling appends its four fields after the base fields, so the parcel
 * constructor must read them in exactly the order writeToParcel writes them. The instruction text
 * switches to the phonetic form only under a combination of settings held by the base class.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;

import java.util.List;

public class UIConversationExercise extends UIExercise {
    public static final Parcelable.Creator<UIConversationExercise> CREATOR = new Parcelable.Creator<UIConversationExercise>() {
        @Override // android.os.Parcelable.Creator
        public UIConversationExercise createFromParcel(Parcel in) {
            return new UIConversationExercise(in);
        }

        @Override // android.os.Parcelable.Creator
        public UIConversationExercise[] newArray(int size) {
            return new UIConversationExercise[size];
        }
    };
    public final String audioUrl;
    public final String hint;
    public final List<String> imageUrlList;
    public final int wordsCount;

    /**
     * super(in) must run first because the base fields sit at the start of the parcel; reading
     * these four before it would shift every value.
     */
    public UIConversationExercise(Parcel in) {
        super(in);
        this.imageUrlList = in.createStringArrayList();
        this.hint = in.readString();
        this.wordsCount = in.readInt();
        this.audioUrl = in.readString();
    }

    public UIConversationExercise(String id, ComponentType componentType, UIExpression mExpression, List<String> imageUrlList, String hint, int wordsCount, String audioUrl) {
        super(id, componentType, mExpression);
        this.imageUrlList = imageUrlList;
        this.hint = hint;
        this.wordsCount = wordsCount;
        this.audioUrl = audioUrl;
    }

    @Override // com.pelbeza.android.ui_model.exercises.UIExercise
    public int describeContents() {
        return 0;
    }

    @Override // com.pelbeza.android.ui_model.exercises.UIExercise
    public boolean isPassed() {
        return true;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getHint() {
        return this.hint;
    }

    public List<String> getImageUrlList() {
        return this.imageUrlList;
    }

    public Spanned getInstruction() {
        // All three conditions must hold: phonetics switched on, a non-empty phonetic text, and
        // the COURSE instruction language. With the INTERFACE language, for example, the interface
        // text is used even while phonetics is on. In every other case it defers to
        // getSpannedInstructions, which also handles a null language.
        return (this.phonetics && this.expression.hasPhonetics() && this.instructionLanguage == DisplayLanguage.COURSE) ? getPhoneticInstructions() : getSpannedInstructions();
    }

    public int getWordsCount() {
        return this.wordsCount;
    }

    @Override // com.pelbeza.android.ui_model.exercises.UIExercise
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.imageUrlList);
        dest.writeString(this.hint);
        dest.writeInt(this.wordsCount);
        dest.writeString(this.audioUrl);
    }
}
