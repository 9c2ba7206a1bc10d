/*
 * Models one line of a dialogue exercise: the speaker name and spoken text as UIExpression values,
 * an audio URL, an avatar string, a display state and three progress flags. Text getters choose
 * between the interface-language, phonetic and course-language variants of each expression.
 * UIDialogueListenExercise groups lines by getCharacterAvatar to rank speakers, and the mutable
 * flags and state let the UI record progress on the same instance. The whole object round-trips
 * through a Parcel, with writeToParcel and ParcelCreator sharing one field order.
 */
package com.pelbeza.android.ui_model.exercises.dialogue;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.ui_model.exercises.UIExpression;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIDialogueScript implements Parcelable {
    public static final Parcelable.Creator<UIDialogueScript> CREATOR = new UIDialogueScript.ParcelCreator();
    /**
     * The progress flags audioHasPlayed, hasBeenShown and processed start false under the
     * defaulting constructor and change through their setters.
     */
    public boolean audioHasPlayed;
    public final UIExpression characterName;
    public String characterAvatar;
    public final UIExpression dialogue;
    public boolean hasBeenShown;
    public boolean processed;
    public String soundAudioUrl;
    /**
     * Holds EXPANDED or COLLAPSED and must be non-null, because writeToParcel calls name() on it.
     */
    public DialogueState typingStateExpanded;

    public UIDialogueScript(UIExpression characterName, UIExpression dialogue, String soundAudioUrl, String characterAvatar,
                            boolean hasBeenShown, boolean audioHasPlayed, boolean processed, DialogueState typingStateExpanded)
    {
        Intrinsics.checkNotNullParameter(characterName, "characterName");
        Intrinsics.checkNotNullParameter(dialogue, "dialogue");
        Intrinsics.checkNotNullParameter(soundAudioUrl, "soundAudioUrl");
        Intrinsics.checkNotNullParameter(characterAvatar, "characterAvatar");
        Intrinsics.checkNotNullParameter(typingStateExpanded, "typingStateExpanded");
        this.characterName = characterName;
        this.dialogue = dialogue;
        this.soundAudioUrl = soundAudioUrl;
        this.characterAvatar = characterAvatar;
        this.hasBeenShown = hasBeenShown;
        this.audioHasPlayed = audioHasPlayed;
        this.processed = processed;
        this.typingStateExpanded = typingStateExpanded;
    }

    // Default-argument constructor: each set bit in mask selects the default value for that parameter.
    public UIDialogueScript(UIExpression characterName, UIExpression dialogue, String soundAudioUrl, String characterAvatar, boolean hasBeenShown, boolean audioHasPlayed, boolean processed, DialogueState typingStateExpanded, int mask, DefaultConstructorMarker marker) {
        // Only bits 16, 32, 64 and 128 have defaults; the four required values ignore their bits.
        // Example: mask 240 yields false, false, false and COLLAPSED for the last four arguments.
        this(characterName, dialogue, soundAudioUrl, characterAvatar, (mask & 16) != 0?false:hasBeenShown, (mask & 32) != 0?false:audioHasPlayed, (mask & 64) != 0?false:processed, (mask & 128) != 0?DialogueState.COLLAPSED:typingStateExpanded);
    }

    public final boolean shouldUsePhonetics(boolean showPhonetic) {
        // Phonetics are used only when the caller asks for them and the dialogue expression
        // reports that it has them.
        return showPhonetic && this.dialogue.hasPhonetics();
    }

    public int describeContents() {
        // Returning 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public final boolean getAudioHasPlayed() {
        return this.audioHasPlayed;
    }

    public final String getCharacterAvatar() {
        return this.characterAvatar;
    }

    /**
     * Interface language wins regardless of showPhonetic; otherwise phonetic text is used only
     * when it is not blank. Example: useInterfaceLanguage false, showPhonetic true and phonetic "
     * " fall back to the course-language text.
     */
    public final String getCharacterName(boolean useInterfaceLanguage, boolean showPhonetic) {
        String text;
        if (useInterfaceLanguage) {
            text = this.characterName.getInterfaceLanguageText();
            Intrinsics.checkNotNullExpressionValue(text, "characterName.interfaceLanguageText");
        } else if (showPhonetic && StringUtils.isNotBlank(this.characterName.getPhoneticText())) {
            text = this.characterName.getPhoneticText();
        } else {
            text = this.characterName.getCourseLanguageText();
        }

        // This check covers the phonetic and course-language branches, so a null from either
        // getter throws here.
        Intrinsics.checkNotNullExpressionValue(text, "if (showPhonetic && Stri…erName.courseLanguageText");
        return text;
    }

    public final UIExpression getDialogue() {
        return this.dialogue;
    }

    public final String getDialogue(boolean useInterfaceLanguage, boolean showPhonetic) {
        String text;
        if (useInterfaceLanguage) {
            text = this.dialogue.getInterfaceLanguageText();
            Intrinsics.checkNotNullExpressionValue(text, "dialogue.interfaceLanguageText");
        } else if (this.shouldUsePhonetics(showPhonetic)) {
            text = this.dialogue.getPhoneticText();
            Intrinsics.checkNotNullExpressionValue(text, "dialogue.phoneticText");
        } else {
            text = this.dialogue.getCourseLanguageText();
            Intrinsics.checkNotNullExpressionValue(text, "dialogue.courseLanguageText");
        }

        return text;
    }

    public final boolean getHasBeenShown() {
        return this.hasBeenShown;
    }

    public final boolean getProcessed() {
        return this.processed;
    }

    public final String getSoundAudioUrl() {
        return this.soundAudioUrl;
    }

    public final DialogueState getTypingStateExpanded() {
        return this.typingStateExpanded;
    }

    public final boolean isCollapsed() {
        // True only for COLLAPSED; EXPANDED returns false.
        return this.typingStateExpanded == DialogueState.COLLAPSED;
    }

    public final void setAudioHasPlayed(boolean audioHasPlayed) {
        this.audioHasPlayed = audioHasPlayed;
    }

    public final void setCharacterAvatar(String characterAvatar) {
        Intrinsics.checkNotNullParameter(characterAvatar, "<set-?>");
        this.characterAvatar = characterAvatar;
    }

    public final void setHasBeenShown(boolean hasBeenShown) {
        this.hasBeenShown = hasBeenShown;
    }

    public final void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public final void setSoundAudioUrl(String soundAudioUrl) {
        Intrinsics.checkNotNullParameter(soundAudioUrl, "<set-?>");
        this.soundAudioUrl = soundAudioUrl;
    }

    public final void setTypingStateExpanded(DialogueState typingStateExpanded) {
        Intrinsics.checkNotNullParameter(typingStateExpanded, "<set-?>");
        this.typingStateExpanded = typingStateExpanded;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.characterName, flags);
        parcel.writeParcelable(this.dialogue, flags);
        parcel.writeString(this.soundAudioUrl);
        parcel.writeString(this.characterAvatar);
        parcel.writeInt(this.hasBeenShown?1:0);
        parcel.writeInt(this.audioHasPlayed?1:0);
        parcel.writeInt(this.processed?1:0);
        // Booleans go out as 1 or 0 and the state as its constant name; ParcelCreator reads them
        // back in this same order.
        parcel.writeString(this.typingStateExpanded.name());
    }

    public static final class ParcelCreator implements Creator<UIDialogueScript> {
        public final UIDialogueScript createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Both expressions load with this class's class loader. A null soundAudioUrl or avatar
            // string fails the constructor checks, and Enum.valueOf throws for an unknown or null
            // state name.
            return new UIDialogueScript((UIExpression)in.readParcelable(UIDialogueScript.class.getClassLoader()),
                    (UIExpression)in.readParcelable(UIDialogueScript.class.getClassLoader()), in.readString(),
                    in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    Enum.valueOf(DialogueState.class, in.readString()));
        }

        public final UIDialogueScript[] newArray(int size) {
            return new UIDialogueScript[size];
        }
    }
}
