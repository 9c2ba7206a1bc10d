/*
 * Wraps a UITypingPhrase to form a fill-in-the-letters exercise with an image and an audio URL.
 * Every user action is forwarded to the shared phrase object, which holds the per-gap state:
 * choosing a character, tapping a filled gap to clear it, checking completion and validating. The
 * phrase is parcelled along with the URLs, so gap progress travels with the exercise.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.course.enums.ComponentType;

public class UITypingExercise extends UIExercise {

    public static final Parcelable.Creator<UITypingExercise> CREATOR = new Parcelable.Creator<UITypingExercise>() {
        @Override
        public UITypingExercise createFromParcel(Parcel in) {
            return new UITypingExercise(in);
        }

        @Override
        public UITypingExercise[] newArray(int size) {
            return new UITypingExercise[size];
        }
    };

    private final String  imageUrl;
    private final String  audioUrl;
    private final UITypingPhrase typingPhrase;

    public UITypingExercise(String id, ComponentType componentType, String imageUrl,
            UITypingPhrase uiTypingPhrase, String audioUrl,
            UIExpression instructions) {
        super(id, componentType, instructions);
        this.imageUrl = imageUrl;
        this.typingPhrase = uiTypingPhrase;
        this.audioUrl = audioUrl;
    }

    protected UITypingExercise(Parcel in) {
        super(in);
        imageUrl = in.readString();
        audioUrl = in.readString();
        // This is read last to mirror writeToParcel, and the class loader lets the nested
        // parcelable resolve.
        typingPhrase = in.readParcelable(UITypingPhrase.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
        dest.writeString(audioUrl);
        dest.writeParcelable(typingPhrase, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhraseCourseLanguage() {
        return typingPhrase.getPhrase();
    }

    public String getImageURL() {
        return imageUrl;
    }

    public boolean hasUserFilledAllGaps() {
        return typingPhrase.areAllGapsFilled();
    }

    public int getIndexOfCurrentEmptyGap() {
        return typingPhrase.getIndexOfCurrentEmptyGap();
    }

    public String getAudioURL() {
        return audioUrl;
    }

    public void onUserSelection(char charFromTag) {
        // This fills the first gap that is still hidden and empty, and does nothing once none
        // remain.
        typingPhrase.onUserSelection(charFromTag);
    }

    public String getUserInput() {
        return typingPhrase.getUserInput();
    }

    @Override
    public boolean isPassed() {
        // Validation also reveals each correctly filled hidden gap, so calling it changes which
        // letters are visible.
        return typingPhrase.validateInvisibleCharacters();
    }

    public void onUserTappedSelected(int position) {
        typingPhrase.onUserTappedSelected(position);
    }

    public UITypingPhrase getUITypingPhrase() {
        return typingPhrase;
    }

    /**
     * Finished means every gap is either filled or visible, not that the answers are correct.
     */
    public boolean isFinished() {
        return hasUserFilledAllGaps();
    }
}
