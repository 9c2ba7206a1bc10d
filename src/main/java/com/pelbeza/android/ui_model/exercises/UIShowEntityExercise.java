/*
 * Carries an exercise that only presents content: a phrase and a key phrase with their audio, an
 * image and an entity id, which can be written to and rebuilt from an Android Parcel. It always
 * reports itself as passed and returns a default score value, so there is no answer to check. The
 * course-language getters switch to phonetic text for each expression separately, when phonetics
 * mode is on and that expression has phonetics. The interface-language getters always return the
 * plain interface text.
 */
package com.pelbeza.android.ui_model.exercises;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;

public class UIShowEntityExercise extends UIExercise {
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
    public final UIExpression keyPhrase;
    public final UIExpression phrase;
    public final String imageUrl;
    public final String entityId;
    public final String phraseAudioUrl;
    public final String keyPhraseAudioUrl;
    public final boolean enabled;

    /**
     * Reads in the same order writeToParcel writes. enabled comes back from one byte, and any
     * non-zero value counts as true.
     */
    public UIShowEntityExercise(Parcel parcel) {
        super(parcel);
        this.phrase = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
        this.keyPhrase = (UIExpression) parcel.readParcelable(UIExpression.class.getClassLoader());
        this.phraseAudioUrl = parcel.readString();
        this.keyPhraseAudioUrl = parcel.readString();
        this.imageUrl = parcel.readString();
        this.entityId = parcel.readString();
        this.enabled = parcel.readByte() != 0;
    }

    public UIShowEntityExercise(String remoteId, ComponentType componentType, UIExpression phrase, UIExpression keyPhrase, String phraseAudioUrl, String keyPhraseAudioUrl, String imageUrl, String entityId, boolean enabled, UIExpression interfaceExpression) {
        super(remoteId, componentType, interfaceExpression);
        this.phrase = phrase;
        this.keyPhrase = keyPhrase;
        this.phraseAudioUrl = phraseAudioUrl;
        this.keyPhraseAudioUrl = keyPhraseAudioUrl;
        this.imageUrl = imageUrl;
        this.entityId = entityId;
        this.enabled = enabled;
    }

    /**
     * The score value is default-constructed and does not depend on any input.
     */
    @Override
    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue();
    }

    @Override
    public boolean isPassed() {
        return true;
    }

    public String getPhraseAudioUrl() {
        return this.phraseAudioUrl;
    }

    public String getKeyPhraseAudioUrl() {
        return this.keyPhraseAudioUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getEntityId() {
        return this.entityId;
    }

    @Override
    public boolean hasPhonetics() {
        return this.phrase.hasPhonetics() || this.keyPhrase.hasPhonetics();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.phrase, flags);
        out.writeParcelable(this.keyPhrase, flags);
        out.writeString(this.phraseAudioUrl);
        out.writeString(this.keyPhraseAudioUrl);
        out.writeString(this.imageUrl);
        out.writeString(this.entityId);
        out.writeByte((byte) (this.enabled ? 1 : 0));
    }

    @Override
    public boolean isSuitableForVocab() {
        if (getExerciseBaseEntity() == null) {
            return false;
        }
        return getExerciseBaseEntity().isSuitableForVocab();
    }

    public String getInterfaceLanguagePhrase() {
        return this.phrase.getInterfaceLanguageText();
    }

    public String getCourseLanguagePhrase() {
        // Example: with phonetics mode on but a phrase that has no phonetics, the plain course
        // text is returned.
        if (!isPhonetics() || !this.phrase.hasPhonetics()) {
            return this.phrase.getCourseLanguageText();
        }
        return this.phrase.getPhoneticText();
    }

    public String getInterfaceLanguageKeyPhrase() {
        return this.keyPhrase.getInterfaceLanguageText();
    }

    public String getCourseLanguageKeyPhrase() {
        if (!isPhonetics() || !this.keyPhrase.hasPhonetics()) {
            return this.keyPhrase.getCourseLanguageText();
        }
        return this.keyPhrase.getPhoneticText();
    }
}
