/*
 * Tracks a learner's progress through the letter gaps of a phrase. onUserSelection fills the first
 * gap that is neither filled nor visible, onUserTappedSelected clears a gap by its list position,
 * and validateInvisibleCharacters makes correctly filled hidden gaps visible. areAllGapsFilled,
 * getRemainingGaps, getIndexOfCurrentEmptyGap and getUserInput read the same gap objects, so each
 * change shows up in them immediately.
 */
package com.pelbeza.android.ui_model.exercises.typing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Entity text plus its letter gaps. A gap's position in letterGaps can differ from its
 * indexInPhrase.
 */
public final class UITypingPhrase implements Parcelable {

    public static final UITypingPhraseCompanion Companion = new UITypingPhraseCompanion(null);
    public final String phrase;
    /**
     * Stored as given, so anyone holding this list sees every change made to its gaps.
     */
    public final List<UITypingLetterGap> letterGaps;
    public static final Parcelable.Creator<UITypingPhrase> CREATOR = new UITypingPhraseCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class UITypingPhraseCompanion {
        public UITypingPhraseCompanion() {
        }

        public UITypingPhraseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class UITypingPhraseCreator implements Parcelable.Creator<UITypingPhrase> {
        @Override
        public final UITypingPhrase createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String phrase = in.readString();
            // The gap count precedes the gaps, as writeToParcel writes it, and the loop reads
            // exactly that many.
            int size = in.readInt();
            Collection list = new ArrayList(size);

            for (int remaining = size; remaining != 0; --remaining) {
                list.add(UITypingLetterGap.CREATOR.createFromParcel(in));
            }
            return new UITypingPhrase(phrase, (List) list);
        }

        @Override
        public final UITypingPhrase[] newArray(int size) {
            return new UITypingPhrase[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.phrase);
        Collection gaps = (Collection) this.letterGaps;
        // The count must come before the gaps so the reader knows how many to read back.
        parcel.writeInt(gaps.size());
        Iterator iterator = gaps.iterator();

        while (iterator.hasNext()) {
            UITypingLetterGap gap = (UITypingLetterGap) iterator.next();
            gap.writeToParcel(parcel, 0);
        }
    }

    public UITypingPhrase(String phrase, List<UITypingLetterGap> letterGaps) {
        Intrinsics.checkParameterIsNotNull(phrase, "phrase");
        Intrinsics.checkParameterIsNotNull(letterGaps, "letterGaps");
        this.phrase = phrase;
        this.letterGaps = letterGaps;
    }

    public final String getPhrase() {
        return this.phrase;
    }

    public final List<UITypingLetterGap> getLetterGaps() {
        return this.letterGaps;
    }

    public final List<Integer> getRemainingGaps() {
        // Keeps the gaps that still await input (neither filled nor visible) and maps them to
        // indexInPhrase. For example, gaps at phrase positions 2, 5 and 7, with 5 filled and 7
        // visible, give [2].
        Iterable<Object> filteredButNotFilled = (Iterable) this.letterGaps;
        Collection remainingGaps = new ArrayList();
        for (Object element : filteredButNotFilled) {
            UITypingLetterGap typingGap = (UITypingLetterGap) element;
            boolean notFilled = !typingGap.isFilled();
            if (!notFilled) {
                continue;
            }
            notFilled = !typingGap.isVisible();
            if (notFilled) {
                remainingGaps.add(element);
            }
        }

        Iterable<Integer> results = (Iterable) remainingGaps;
        Collection<Integer> gapIndexes = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(results, 10));

        for (Object item : results) {
            gapIndexes.add(((UITypingLetterGap) item).getIndexInPhrase());
        }
        return (List) gapIndexes;
    }

    public final UITypingLetterGap letterGapAt(int index) {
        // An index past the end yields null. A negative index is not guarded here, so List.get
        // throws.
        if (index >= this.letterGaps.size()) {
            return null;
        } else {
            return (UITypingLetterGap) this.letterGaps.get(index);
        }
    }

    public final String getUserInput() {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (int size = this.letterGaps.size(); i < size; i++) {
            UITypingLetterGap letterGap = this.letterGapAt(i);
            if (letterGap != null) {
                // An unfilled gap contributes its expected character, so the result has one char
                // per gap. For example, expected "cat" with only 'x' chosen for the middle gap
                // gives "cxt".
                char c = letterGap.getCharacterSelectedByUser();
                if (c == '*') {
                    c = letterGap.getCharacter();
                }
                builder.append(c);
            }
        }
        String result = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "builder.toString()");
        return result;

    }

    /**
     * Returns a position in letterGaps, not indexInPhrase. If no gap needs input, the result
     * equals the gap count. For example, gaps that are visible, filled, then empty and hidden give
     * 2.
     */
    public final int getIndexOfCurrentEmptyGap() {
        byte index = 0;
        Iterator iterator = this.letterGaps.iterator();
        int result = index;

        while (iterator.hasNext()) {
            UITypingLetterGap currentGap = (UITypingLetterGap) iterator.next();
            if (!currentGap.isFilled() && !currentGap.isVisible()) {
                break;
            }
            result++;
        }
        return result;
    }

    public final boolean validateInvisibleCharacters() {
        // The flag stays 1 only while every hidden gap checked so far is correct. With no hidden
        // gaps the result is true.
        byte invisibleGapValidated = 1;
        for (int i = 0; i < this.letterGaps.size(); i++) {
            UITypingLetterGap gap = this.letterGapAt(i);
            if (gap != null && !gap.isVisible()) {
                boolean valid = gap.validateCharacterSelectedByUser();
                // Correct gaps are revealed and wrong ones stay hidden, so the next call checks
                // only those.
                gap.setVisible(valid);
                if (invisibleGapValidated == 0 || !valid) {
                    invisibleGapValidated = 0;
                }
            }
        }
        return invisibleGapValidated != 0;
    }

    public final boolean areAllGapsFilled() {
        byte allGapsFilled = 1;
        for (int i = 0; i < this.letterGaps.size(); i++) {
            UITypingLetterGap gap = this.letterGapAt(i);
            if (gap != null) {
                // A gap counts as complete if it is filled or visible. One incomplete gap makes
                // the result false, and an empty list gives true.
                if (allGapsFilled != 0 && (gap.isFilled() || gap.isVisible())) {
                    allGapsFilled = 1;
                } else {
                    allGapsFilled = 0;
                }
            }
        }
        return allGapsFilled != 0;
    }

    public final void onUserTappedSelected(int index) {
        UITypingLetterGap letterGap = this.letterGapAt(index);
        if (letterGap != null) {
            // Clearing leaves visibility unchanged, so a revealed gap stays visible after a tap.
            letterGap.clearCharacter();
        }
    }

    public final void onUserSelection(char character) {
        // Does nothing when no gap needs input, because the index then equals the gap count.
        if (this.getIndexOfCurrentEmptyGap() >= this.letterGaps.size()) {
            return;
        }

        // The character goes to the first empty hidden gap, whatever order gaps were cleared in.
        // For example, clearing the gap at list position 3 while position 1 is still empty means
        // position 1 is filled next.
        UITypingLetterGap letterGap = this.letterGapAt(this.getIndexOfCurrentEmptyGap());
        if (letterGap != null) {
            letterGap.setCharSelectedByUser(character);
        }

    }
}
