/*
 * Describes one line of a dialogue: the speaker's name expression, the spoken text expression, an
 * audio URL and an avatar. It is parcelled field by field in a fixed order. Its getters choose
 * which form of the name or text to return from two flags, with the interface language taking
 * priority over phonetics.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.StringUtils;

public class UIDialogueScript implements Parcelable {
    public static final Creator<UIDialogueScript> CREATOR = new Creator<UIDialogueScript>() {
        public UIDialogueScript createFromParcel(Parcel in) {
            return new UIDialogueScript(in);
        }

        public UIDialogueScript[] newArray(int size) {
            return new UIDialogueScript[size];
        }
    };
    private final UIExpression characterExpression;
    private final UIExpression dialogueExpression;
    private final String soundAudioUrl;
    private final String characterAvatar;

    public UIDialogueScript(UIExpression character, UIExpression dialogue, String soundAudioUrl,
            String characterAvatar) {
        this.characterExpression = character;
        this.dialogueExpression = dialogue;
        this.soundAudioUrl = soundAudioUrl;
        this.characterAvatar = characterAvatar;
    }

    /**
     * Fields are read in the same order writeToParcel writes them, and the class loader lets
     * readParcelable find UIExpression.
     */
    protected UIDialogueScript(Parcel in) {
        this.characterExpression = (UIExpression) in.readParcelable(UIExpression.class.getClassLoader());
        this.dialogueExpression = (UIExpression) in.readParcelable(UIExpression.class.getClassLoader());
        this.soundAudioUrl = in.readString();
        this.characterAvatar = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.characterExpression, flags);
        dest.writeParcelable(this.dialogueExpression, flags);
        dest.writeString(this.soundAudioUrl);
        dest.writeString(this.characterAvatar);
    }

    /**
     * Priority: the interface language wins. Otherwise the phonetic name is used only when it is
     * not blank, and the course-language name is the fallback.
     */
    public String getCharacterName(boolean showInInterfaceLanguage, boolean showPhoneticText) {
        if (showInInterfaceLanguage) {
            return this.characterExpression.getInterfaceLanguageText();
        }
        if (showPhoneticText && StringUtils.isNotBlank(this.characterExpression.getPhoneticText())) {
            return this.characterExpression.getPhoneticText();
        }
        return this.characterExpression.getCourseLanguageText();
    }

    /**
     * Unlike getCharacterName, the phonetic text is returned as stored, with no blank check or
     * fallback to the course text. UIDialogFillGapsExercise splits this value into gap parts.
     */
    public String getDialogue(boolean showInInterfaceLanguage, boolean showPhoneticText) {
        if (showInInterfaceLanguage) {
            return this.dialogueExpression.getInterfaceLanguageText();
        }
        if (showPhoneticText) {
            return this.dialogueExpression.getPhoneticText();
        }
        return this.dialogueExpression.getCourseLanguageText();
    }

    public String getSoundAudioUrl() {
        return this.soundAudioUrl;
    }

    public String getCharacterAvatar() {
        return this.characterAvatar;
    }
}
