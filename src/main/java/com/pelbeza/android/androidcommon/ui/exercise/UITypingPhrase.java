/*
 * Holds the phrase text and its ordered list of letter gaps, and drives the gap filling: a user
 * choice fills the first hidden empty gap, a tap clears a gap, and validation reveals correct
 * letters. The list is kept by reference and its gaps are changed in place, so every holder of it
 * sees the same state. A gap counts as open only when it is neither visible nor filled, and that
 * test drives getIndexOfCurrentEmptyGap, onUserSelection and areAllGapsFilled.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UITypingPhrase implements Parcelable {

    public static final Creator<UITypingPhrase> CREATOR = new Creator<UITypingPhrase>() {
        @Override
        public UITypingPhrase createFromParcel(Parcel in) {
            return new UITypingPhrase(in);
        }

        @Override
        public UITypingPhrase[] newArray(int size) {
            return new UITypingPhrase[size];
        }
    };

    private final String               phrase;
    private final List<UITypingLetterGap> letterGaps;

    public UITypingPhrase(String phrase, List<UITypingLetterGap> letterGaps) {
        this.phrase = phrase;
        this.letterGaps = letterGaps;
    }

    protected UITypingPhrase(Parcel in) {
        phrase = in.readString();
        // The gaps are rebuilt with UITypingLetterGap.CREATOR, matching writeTypedList below.
        letterGaps = in.createTypedArrayList(UITypingLetterGap.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phrase);
        dest.writeTypedList(letterGaps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhrase() {
        return phrase;
    }

    public List<UITypingLetterGap> getLetterGaps() {
        return letterGaps;
    }

    /**
     * Checks every hidden gap and makes it visible when its user choice matches, and it keeps
     * looping after a failure so every correct gap is revealed. For hidden gaps expecting 'a' and
     * 'b' with the choices 'a' and 'x', the first turns visible, the second stays hidden and
     * filled, and the result is false. Visible gaps are skipped, and an empty list returns true.
     */
    public boolean validateInvisibleCharacters() {
        boolean valid = true;
        for (int i = 0; i < letterGaps.size(); i++) {
            final UITypingLetterGap uiTypingLetterGap = getLetterAtIndex(i);
            if (!uiTypingLetterGap.isVisible()) {
                final boolean isLetterValid = uiTypingLetterGap.validateCharacterSelectedByUser();
                uiTypingLetterGap.setVisible(isLetterValid);
                if (valid && isLetterValid) {
                    valid = true;
                } else {
                    valid = false;
                }
            }
        }

        return valid;
    }

    public void onUserSelection(char charFromTag) {
        // getIndexOfCurrentEmptyGap returns the list size when no gap is open, so in that case
        // this returns without filling anything.
        if (getIndexOfCurrentEmptyGap() >= letterGaps.size()) {
            return;
        }

        final UITypingLetterGap uiTypingLetterGap = getLetterAtIndex(getIndexOfCurrentEmptyGap());
        uiTypingLetterGap.setCharSelectedByUser(charFromTag);
    }

    /**
     * Returns the position of the first gap that is both unfilled and hidden, or the list size if
     * there is none; for three gaps where only the second is open, the result is 1.
     */
    public int getIndexOfCurrentEmptyGap() {
        int i = 0;
        for (final UITypingLetterGap uiTypingLetterGap : letterGaps) {
            if (!uiTypingLetterGap.isFilled() && !uiTypingLetterGap.isVisible()) {
                return i;
            }
            i++;
        }
        return i;
    }

    public String getUserInput() {
        StringBuilder input = new StringBuilder();
        for (int i = 0; i < letterGaps.size(); i++) {
            final UITypingLetterGap uiLetterGap = getLetterAtIndex(i);
            char character = uiLetterGap.getCharacterSelectedByUser();
            // An unfilled gap contributes its expected character, so gaps 'c', 'a', 't' with only
            // the middle one filled as 'o' give "cot".
            if (character == UITypingLetterGap.EMPTY_LETTER) {
                character = uiLetterGap.getCharacter();
            }
            input.append(character);
        }
        return input.toString();
    }

    public UITypingLetterGap getLetterAtIndex(int index) {
        // An index past the end yields null rather than an exception, but a negative index still
        // reaches List.get.
        if (index >= letterGaps.size()) {
            return null;
        }
        return letterGaps.get(index);
    }

    public boolean areAllGapsFilled() {
        boolean valid = true;
        for (int i = 0; i < letterGaps.size(); i++) {
            final UITypingLetterGap uiLetterGap = getLetterAtIndex(i);
            // Once a gap is found that is neither filled nor visible, valid stays false for the
            // rest of the loop.
            if (valid && (uiLetterGap.isFilled() || uiLetterGap.isVisible())) {
                valid = true;
            } else {
                valid = false;
            }
        }
        return valid;
    }

    public void onUserTappedSelected(int position) {
        // position must be below the list size, because getLetterAtIndex returns null past the
        // end.
        getLetterAtIndex(position).clearCharacter();
    }
}
