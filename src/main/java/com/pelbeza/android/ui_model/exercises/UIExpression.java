/*
 * Holds the course-language, interface-language and phonetic texts of one expression, along with
 * alternative course-language texts. The parcel carries the three strings and then the list, in
 * that order. The image subclass appends its own field after them.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UIExpression implements Parcelable {
    public static final Parcelable.Creator<UIExpression> CREATOR = new Parcelable.Creator<UIExpression>() {
        @Override // android.os.Parcelable.Creator
        public UIExpression createFromParcel(Parcel in) {
            return new UIExpression(in);
        }

        @Override // android.os.Parcelable.Creator
        public UIExpression[] newArray(int size) {
            return new UIExpression[size];
        }
    };
    public List<String> courseLanguageAlternativeTexts;
    public final String courseLanguageText;
    public final String interfaceLanguageText;
    public final String phoneticText;

    public UIExpression(String sentence, String sentenceTranslation, String sentencePhrase) {
        // A fresh empty list, so the alternative texts are never null unless the four-argument
        // constructor is given null.
        this.courseLanguageAlternativeTexts = new ArrayList();
        this.courseLanguageText = sentence;
        this.interfaceLanguageText = sentenceTranslation;
        this.phoneticText = sentencePhrase;
    }

    public UIExpression(String sentence, String sentenceTranslation, String sentencePhrase, List<String> alternativeTexts) {
        this.courseLanguageAlternativeTexts = new ArrayList();
        this.courseLanguageText = sentence;
        this.interfaceLanguageText = sentenceTranslation;
        this.phoneticText = sentencePhrase;
        // The caller's list is stored by reference and replaces the empty list created above, so
        // later changes the caller makes to that list show up here.
        this.courseLanguageAlternativeTexts = alternativeTexts;
    }

    public UIExpression(Parcel in) {
        this.courseLanguageAlternativeTexts = new ArrayList();
        this.courseLanguageText = in.readString();
        this.interfaceLanguageText = in.readString();
        this.phoneticText = in.readString();
        // readStringList fills an existing list rather than returning one, which is why the list
        // is created first.
        in.readStringList(this.courseLanguageAlternativeTexts);
    }

    public int describeContents() {
        return 0;
    }

    public List<String> getCourseLanguageAlternativeTexts() {
        return this.courseLanguageAlternativeTexts;
    }

    public String getCourseLanguageText() {
        return this.courseLanguageText;
    }

    public String getInterfaceLanguageText() {
        return this.interfaceLanguageText;
    }

    public String getPhoneticText() {
        return this.phoneticText;
    }

    public boolean hasPhonetics() {
        // True for any non-empty phonetic text, so a text of only spaces still counts here,
        // whereas getCourseInstructionText requires a non-blank one.
        return !this.phoneticText.isEmpty();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseLanguageText);
        dest.writeString(this.interfaceLanguageText);
        dest.writeString(this.phoneticText);
        dest.writeStringList(this.courseLanguageAlternativeTexts);
    }

    /**
     * All texts are empty, so hasPhonetics is false and the instruction getters in UIExercise
     * return empty strings.
     */
    public UIExpression() {
        this.courseLanguageAlternativeTexts = new ArrayList();
        this.phoneticText = "";
        this.courseLanguageText = "";
        this.interfaceLanguageText = "";
    }
}
