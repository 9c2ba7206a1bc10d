/*
 * Models a letter-typing exercise whose progress lives entirely in a UITypingPhrase: letter
 * choices, taps and queries are forwarded to it, and this class adds identifiers, media URLs and
 * parcelling. isFinished reports whether every gap is filled or visible. isPassed runs the
 * phrase's validation, which reveals correctly filled gaps, so it changes state each time it is
 * called. The phrase is parcelled inline inside this exercise's parcel.
 */
package com.pelbeza.android.ui_model.exercises.typing;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UITypingExercise extends UIExercise {
    public static final Parcelable.Creator<UITypingExercise> CREATOR = new UITypingExerciseCreator();
    public final String audioUrl;
    public final String imageUrl;
    public final UIExpression instructions;
    public final String remoteId;
    public final UIExpression sentence;
    public final UITypingPhrase uiTypingPhrase;
    public final ComponentType type;

    public static final class UITypingExerciseCreator implements Parcelable.Creator<UITypingExercise> {
        @Override
        public final UITypingExercise createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads fields in write order: remoteId, a presence flag with the optional type name,
            // imageUrl, sentence, the inline phrase, audioUrl and instructions.
            return new UITypingExercise(
                    in.readString(),
                    in.readInt() != 0 ? ComponentType.valueOf(in.readString()) : null,
                    in.readString(),
                    (UIExpression) in.readParcelable(UITypingExercise.class.getClassLoader()),
                    UITypingPhrase.CREATOR.createFromParcel(in),
                    in.readString(),
                    (UIExpression) in.readParcelable(UITypingExercise.class.getClassLoader())
            );
        }

        @Override
        public final UITypingExercise[] newArray(int size) {
            return new UITypingExercise[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.remoteId);
        // type may be null here, so an int flag precedes the optional name to keep the reader
        // aligned.
        if (this.type != null) {
            parcel.writeInt(1);
            parcel.writeString(this.type.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.imageUrl);
        parcel.writeParcelable(this.sentence, flags);
        this.uiTypingPhrase.writeToParcel(parcel, 0);
        parcel.writeString(this.audioUrl);
        parcel.writeParcelable(this.instructions, flags);
    }

    public UITypingExercise(String remoteId, ComponentType type, String imageUrl, UIExpression sentence, UITypingPhrase uiTypingPhrase, String audioUrl, UIExpression instructions) {
        super(remoteId, type, instructions);
        // Only sentence and uiTypingPhrase are null-checked; type and the other arguments may be
        // null.
        Intrinsics.checkParameterIsNotNull(sentence, "sentence");
        Intrinsics.checkParameterIsNotNull(uiTypingPhrase, "uiTypingPhrase");
        this.remoteId = remoteId;
        this.type = type;
        this.imageUrl = imageUrl;
        this.sentence = sentence;
        this.uiTypingPhrase = uiTypingPhrase;
        this.audioUrl = audioUrl;
        this.instructions = instructions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getImageURL() {
        return this.imageUrl;
    }

    public final String getAudioURL() {
        return this.audioUrl;
    }

    public final UIExpression getSentence() {
        return this.sentence;
    }

    public final UITypingPhrase getUiTypingPhrase() {
        return this.uiTypingPhrase;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final ComponentType getType() {
        return this.type;
    }

    public final UIExpression getInstructionExpressions() {
        return this.instructions;
    }

    @Override
    public boolean hasPhonetics() {
        // Reports no phonetics, regardless of what sentence or instructions contain.
        return false;
    }

    public final boolean isFinished() {
        return this.hasUserFilledAllGaps();
    }

    @Override
    public boolean isPassed() {
        // This is not a pure query. Each hidden gap becomes visible if its choice is correct, so a
        // repeat call rechecks only the gaps that are still wrong.
        return this.uiTypingPhrase.validateInvisibleCharacters();
    }

    public final Integer getIndexOfCurrentEmptyGap() {
        // Boxes the phrase's list position. When no gap needs input, the value equals the number
        // of gaps.
        return this.uiTypingPhrase.getIndexOfCurrentEmptyGap();
    }

    public final String getUserInput() {
        return this.uiTypingPhrase.getUserInput();
    }

    public final String getPhraseCourseLanguage() {
        return this.uiTypingPhrase.getPhrase();
    }

    public final List<Integer> getRemainingGapIndexes() {
        // Values are indexInPhrase positions. In contrast, getIndexOfCurrentEmptyGap and
        // onUserTappedSelected work with positions in the gap list.
        return this.uiTypingPhrase.getRemainingGaps();
    }

    public final void onUserTappedSelected(int index) {
        // index is a position in the gap list, and values past its end are ignored.
        this.uiTypingPhrase.onUserTappedSelected(index);
    }

    public final void onUserSelection(char character) {
        this.uiTypingPhrase.onUserSelection(character);
    }

    public final boolean hasUserFilledAllGaps() {
        return this.uiTypingPhrase.areAllGapsFilled();
    }
}
