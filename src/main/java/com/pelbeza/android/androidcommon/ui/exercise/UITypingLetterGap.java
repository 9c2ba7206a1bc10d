/*
 * Represents one letter of a typing phrase: the expected character, its position in the phrase,
 * whether it is shown and the character the user put in it. EMPTY_LETTER marks a gap with no user
 * choice, and isFilled compares against it. The parcel form carries the index, the visibility and
 * the expected character, in that order.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

public class UITypingLetterGap implements Parcelable {

    public static final Creator<UITypingLetterGap> CREATOR = new Creator<UITypingLetterGap>() {
        @Override
        public UITypingLetterGap createFromParcel(Parcel in) {
            return new UITypingLetterGap(in);
        }

        @Override
        public UITypingLetterGap[] newArray(int size) {
            return new UITypingLetterGap[size];
        }
    };


    /**
     * This is the sentinel for an unfilled gap, so a user choice equal to it reads as empty.
     */
    public static final char EMPTY_LETTER = '*';
    private final char character;
    private final int indexInPhrase;
    private boolean visible;
    private char selectedCharacter = EMPTY_LETTER;

    public UITypingLetterGap(char character, int indexInPhrase) {
        this.character = character;
        this.indexInPhrase = indexInPhrase;
        // A new gap starts with no user choice, and it starts hidden because visible defaults to
        // false.
        clearCharacter();
    }

    protected UITypingLetterGap(Parcel in) {
        indexInPhrase = in.readInt();
        visible = in.readByte() != 0;
        // The char travels widened to an int and is cast back here.
        character = (char)in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(indexInPhrase);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeInt(character);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public char getCharacter() {
        return character;
    }

    public int getIndexInPhrase() {
        return indexInPhrase;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isFilled() {
        return selectedCharacter != EMPTY_LETTER;
    }

    public void setCharSelectedByUser(char charFromTag) {
        selectedCharacter = charFromTag;
    }

    public char getCharacterSelectedByUser() {
        return selectedCharacter;
    }

    public boolean validateCharacterSelectedByUser() {
        // An unfilled gap holds EMPTY_LETTER, so it validates only if the expected character is
        // itself EMPTY_LETTER.
        return character == selectedCharacter;
    }

    public void clearCharacter() {
        selectedCharacter = EMPTY_LETTER;
    }
}
