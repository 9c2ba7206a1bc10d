/*
 * Adds image URLs, a hint and a word count to the base UIExercise fields. These are parcelled
 * after the superclass fields, in a fixed order. The instruction text follows the inherited
 * phonetics flag, and isPassed returns true for every instance.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.text.Spanned;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

public class UIConversationExercise extends UIExercise {
    public static final Creator<UIConversationExercise> CREATOR = new Creator<UIConversationExercise>() {
        public UIConversationExercise createFromParcel(Parcel in) {
            return new UIConversationExercise(in);
        }

        public UIConversationExercise[] newArray(int size) {
            return new UIConversationExercise[size];
        }
    };
    private final List<String> imageUrlList;
    private final String hint;
    private final int wordsCount;

    public UIConversationExercise(String id, ComponentType type, UIExpression text, List<String> imageUrlList, String hint, int wordsCount) {
        super(id, type, text);
        this.imageUrlList = imageUrlList;
        this.hint = hint;
        this.wordsCount = wordsCount;
    }

    /**
     * The read order must match writeToParcel: superclass fields, then the image list, the hint
     * and the word count.
     */
    protected UIConversationExercise(Parcel in) {
        super(in);
        this.imageUrlList = in.createStringArrayList();
        this.hint = in.readString();
        this.wordsCount = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.imageUrlList);
        dest.writeString(this.hint);
        dest.writeInt(this.wordsCount);
    }

    public Spanned getInstruction() {
        // The phonetics flag inherited from UIExercise picks the phonetic text. Otherwise the
        // instruction is shown in the interface language.
        return this.phonetics ? getSpannedPhoneticText() : getSpannedInstructionInInterfaceLanguage();
    }

    public List<String> getImageUrlList() {
        return this.imageUrlList;
    }

    public String getHint() {
        return this.hint;
    }

    public int getWordsCount() {
        return this.wordsCount;
    }

    /**
     * Returns true unconditionally, whatever the user entered.
     */
    public boolean isPassed() {
        return true;
    }

    public int describeContents() {
        return 0;
    }
}
