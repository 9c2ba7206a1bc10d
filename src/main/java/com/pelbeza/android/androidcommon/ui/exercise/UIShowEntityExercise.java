/*
 * Holds the data for an exercise that presents a phrase and a key phrase, each with its own audio
 * URL, along with an image URL, an entity id and a flag marking the last activity in a sequence.
 * It extends UIExercise and is passed between Android components as a Parcelable. The parcel
 * constructor reads the fields after the superclass part, in exactly the order writeToParcel
 * writes them. No answer is needed, so isPassed always returns true and the score value is a
 * default-constructed UIExerciseScoreValue.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;

public class UIShowEntityExercise extends UIExercise {

    /**
     * Android finds this field by name when unparcelling, and it rebuilds each instance through
     * the protected parcel constructor.
     */
    public static final Parcelable.Creator<UIShowEntityExercise> CREATOR = new Parcelable.Creator<UIShowEntityExercise>() {
        @Override
        public UIShowEntityExercise createFromParcel(Parcel in) {
            return new UIShowEntityExercise(in);
        }

        @Override
        public UIShowEntityExercise[] newArray(int size) {
            return new UIShowEntityExercise[size];
        }
    };

    private final UIExpression phrase;
    private final UIExpression keyPhrase;
    private final String phraseAudioUrl;
    private final String keyPhraseAudioUrl;
    private final String imageUrl;
    private final String mEntityId;
    private final boolean lastActivityExercise;

    public UIShowEntityExercise(String id, ComponentType componentType,
            UIExpression phrase, UIExpression keyPhrase, String phraseAudioUrl,
            String keyPhraseAudioUrl, String imageUrl, String entityId, boolean isLastActivity,
            UIExpression instructions) {
        super(id, componentType, instructions);
        this.phrase = phrase;
        this.keyPhrase = keyPhrase;
        this.phraseAudioUrl = phraseAudioUrl;
        this.keyPhraseAudioUrl = keyPhraseAudioUrl;
        this.imageUrl = imageUrl;
        mEntityId = entityId;
        lastActivityExercise = isLastActivity;
    }

    /**
     * This must read after super(in) and in the same order as writeToParcel, because any mismatch
     * shifts every later field.
     */
    protected UIShowEntityExercise(Parcel in) {
        super(in);
        phrase = in.readParcelable(UIExpression.class.getClassLoader());
        keyPhrase = in.readParcelable(UIExpression.class.getClassLoader());
        phraseAudioUrl = in.readString();
        keyPhraseAudioUrl = in.readString();
        imageUrl = in.readString();
        mEntityId = in.readString();
        // The boolean travels as a single byte, 1 for true and 0 for false, matching
        // writeToParcel.
        lastActivityExercise = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(phrase, flags);
        dest.writeParcelable(keyPhrase, flags);
        dest.writeString(phraseAudioUrl);
        dest.writeString(keyPhraseAudioUrl);
        dest.writeString(imageUrl);
        dest.writeString(mEntityId);
        dest.writeByte((byte) (lastActivityExercise ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isPassed() {
        // No user answer is involved, so the exercise counts as passed whatever the user does.
        return true;
    }

    public String getInterfaceLanguagePhrase() {
        return phrase.getInterfaceLanguageText();
    }

    public String getCourseLanguagePhrase() {
        // The inherited phonetics flag chooses the phonetic rendering over the plain
        // course-language text, and phrase must be non-null here.
        return phonetics ? phrase.getPhoneticText() : phrase.getCourseLanguageText();
    }

    public String getInterfaceLanguageKeyPhrase() {
        return keyPhrase.getInterfaceLanguageText();
    }

    public String getCourseLanguageKeyPhrase() {
        // This uses the same phonetics switch as getCourseLanguagePhrase, applied to the key
        // phrase.
        return phonetics ? keyPhrase.getPhoneticText() : keyPhrase.getCourseLanguageText();
    }

    public String getPhraseAudioUrl() {
        return phraseAudioUrl;
    }

    public String getKeyPhraseAudioUrl() {
        return keyPhraseAudioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEntityId() {
        return mEntityId;
    }

    public boolean isLastActivityExercise() {
        return lastActivityExercise;
    }

    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue();
    }

    public boolean isSuitableForVocab() {
        // Without a base entity there is nothing to judge, so this returns false instead of
        // dereferencing null.
        if (getExerciseBaseEntity() == null) return false;

        return getExerciseBaseEntity().isSuitableForVocab();
    }
}
