/*
 * Holds one letter of a typing phrase: the expected character, its position in the phrase, whether
 * it is shown, and the learner's choice, where '*' means no choice yet. Only the expected
 * character, the position and the visibility are parcelled, so a restored gap always starts
 * unfilled.
 */
package com.pelbeza.android.ui_model.exercises.typing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UITypingLetterGap implements Parcelable {

    /**
     * Sentinel for "no choice yet". The methods below use the same '*' character as a literal.
     */
    public static final char EMPTY_LETTER = '*';

    public static final UITypingLetterGap.UITypingLetterGapCompanion Companion = new UITypingLetterGap.UITypingLetterGapCompanion(null);

    public final char character;
    /**
     * Starts as '*' and is mutable, so the phrase can fill and clear this gap in place.
     */
    public char characterSelectedByUser;
    public final int indexInPhrase;
    /**
     * A visible gap counts as done: the phrase skips it when looking for the next empty gap and
     * when validating.
     */
    public boolean visible;
    public static final Parcelable.Creator<UITypingLetterGap> CREATOR = new UITypingLetterGapCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class UITypingLetterGapCreator implements Parcelable.Creator<UITypingLetterGap> {
        @Override
        public final UITypingLetterGap createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The char travels as an int and visibility as 0 or 1, matching writeToParcel field by
            // field.
            return new UITypingLetterGap((char) in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public final UITypingLetterGap[] newArray(int size) {
            return new UITypingLetterGap[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // characterSelectedByUser is not written, so the learner's choice does not survive a
        // parcel round trip.
        parcel.writeInt(this.character);
        parcel.writeInt(this.indexInPhrase);
        parcel.writeInt(this.visible ? 1 : 0);
    }

    public UITypingLetterGap(char character, int indexInPhrase, boolean visible) {
        this.character = character;
        this.indexInPhrase = indexInPhrase;
        this.visible = visible;
        // Every new gap begins unfilled, whatever its visibility.
        this.characterSelectedByUser = '*';
    }

    // Default-arguments constructor: bit 4 of the mask means visible was omitted.
    public UITypingLetterGap(char character, int indexInPhrase, boolean visible, int defaultsMask, DefaultConstructorMarker marker) {
        this(character, indexInPhrase, (defaultsMask & 4) != 0 ? false : visible);
    }

    public final char getCharacter() {
        return this.character;
    }

    public final char getCharacterSelectedByUser() {
        return this.characterSelectedByUser;
    }

    public final int getIndexInPhrase() {
        return this.indexInPhrase;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setCharSelectedByUser(char character) {
        this.characterSelectedByUser = character;
    }

    public final void clearCharacter() {
        this.characterSelectedByUser = '*';
    }

    public final boolean isFilled() {
        return this.characterSelectedByUser != '*';
    }
    /**
     * Requires an exact char match, so case counts: expected 'A' with choice 'a' fails. An
     * unfilled gap compares against '*' here.
     */
    public final boolean validateCharacterSelectedByUser() {
        return this.character == this.characterSelectedByUser;
    }

    /**
     * Has no members; EMPTY_LETTER is declared on the outer class.
     */
    public static final class UITypingLetterGapCompanion {

        public UITypingLetterGapCompanion() {
        }

        public UITypingLetterGapCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
