/*
 * Holds one saved vocabulary item for display: phrase and key phrase in the learning and interface
 * languages, image and audio URLs, strength, a favourite flag and a contracted flag. The four
 * texts are mutable Spannables, so search can mark matches in place with highlightQuery and remove
 * them with clearHighlighting, which also drive the contracted flag. Only plain text is written to
 * a Parcel, so highlight spans do not survive a save and restore.
 */
package com.pelbeza.android.ui.vocabulary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;

import com.pelbeza.android.androidcommon.util.StringHighlighter;
import com.pelbeza.android.androidcommon.util.StringsUtils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class UISavedEntity implements Parcelable {

    public static final Creator<UISavedEntity> CREATOR = new UISavedEntityCreator();
    private final String id;
    private final String imageUrl;
    /**
     * Highlighting adds and removes spans on these objects in place, so anything holding a
     * returned Spannable sees the change.
     */
    private final Spannable phraseLearningLanguage;
    private final Spannable keyPhraseLearningLanguage;
    private final Spannable phraseInterfaceLanguage;
    private final Spannable keyPhraseInterfaceLanguage;
    private final String phraseAudioUrl;
    private final String keyPhraseAudioUrl;
    private final int strength;
    /**
     * Starts true, becomes false when a search match falls in a key phrase, and is toggled by
     * changeShowingPhrase.
     */
    private boolean contracted;
    private boolean favourite;

    public UISavedEntity(String id, int strength, String phraseLearningLanguage, String phraseInterfaceLanguage,
                         String keyPhraseLearningLanguage, String keyPhraseInterfaceLanguage, String imageUrl, String phraseAudioUrl, String keyPhraseAudioUrl) {

        this.id = id;
        this.strength = strength;
        this.phraseLearningLanguage = new SpannableString(phraseLearningLanguage);
        this.phraseInterfaceLanguage = new SpannableString(phraseInterfaceLanguage);
        this.keyPhraseLearningLanguage = new SpannableString(keyPhraseLearningLanguage);
        this.keyPhraseInterfaceLanguage = new SpannableString(keyPhraseInterfaceLanguage);
        this.imageUrl = imageUrl;
        this.phraseAudioUrl = phraseAudioUrl;
        this.keyPhraseAudioUrl = keyPhraseAudioUrl;
        this.contracted = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field. Strength comes last on both sides, even though it is
     * declared earlier.
     */
    protected UISavedEntity(Parcel in) {
        this.id = in.readString();
        // Spans were dropped when writing, so each text comes back unhighlighted.
        this.phraseLearningLanguage = new SpannableString(in.readString());
        this.phraseInterfaceLanguage = new SpannableString(in.readString());
        this.keyPhraseLearningLanguage = new SpannableString(in.readString());
        this.keyPhraseInterfaceLanguage = new SpannableString(in.readString());
        this.imageUrl = in.readString();
        this.phraseAudioUrl = in.readString();
        this.keyPhraseAudioUrl = in.readString();
        this.contracted = in.readByte() != 0;
        this.favourite = in.readByte() != 0;
        this.strength = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.phraseLearningLanguage.toString());
        dest.writeString(this.phraseInterfaceLanguage.toString());
        dest.writeString(this.keyPhraseLearningLanguage.toString());
        dest.writeString(this.keyPhraseInterfaceLanguage.toString());
        dest.writeString(this.imageUrl);
        dest.writeString(this.phraseAudioUrl);
        dest.writeString(this.keyPhraseAudioUrl);
        dest.writeByte(this.contracted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.strength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getStrength() {
        return strength;
    }

    public Spannable getKeyPhraseInterfaceLanguage() {
        return keyPhraseInterfaceLanguage;
    }

    public Spannable getPhraseInterfaceLanguage() {
        return phraseInterfaceLanguage;
    }

    public Spannable getPhraseLearningLanguage() {
        return phraseLearningLanguage;
    }

    public Spannable getKeyPhraseLearningLanguage() {
        return keyPhraseLearningLanguage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhraseAudioUrl() {
        return phraseAudioUrl;
    }

    public String getKeyPhraseAudioUrl() {
        return keyPhraseAudioUrl;
    }

    public void changeShowingPhrase() {
        this.contracted = !contracted;
    }

    /**
     * Throws if the learning phrase is empty. The mapper only builds entities whose learning
     * phrase is non-empty.
     */
    public char getUppercaseFirstCharacter() {
        return phraseLearningLanguage.toString().toUpperCase().charAt(0);
    }

    public boolean hasKeyPhraseToShow() {
        return StringUtils.isNotBlank(keyPhraseLearningLanguage);
    }

    /**
     * Tries StringsUtils.containsIgnoreAccentsAndCase on each of the four texts, and a hit in any
     * one is enough.
     */
    public boolean containsText(String query) {
        return StringsUtils.containsIgnoreAccentsAndCase(phraseLearningLanguage, query)
                || StringsUtils.containsIgnoreAccentsAndCase(keyPhraseLearningLanguage, query)
                || StringsUtils.containsIgnoreAccentsAndCase(phraseInterfaceLanguage, query)
                || StringsUtils.containsIgnoreAccentsAndCase(keyPhraseInterfaceLanguage, query);
    }

    /**
     * Marks each text that matches on its own, so one query can be highlighted in several fields
     * at once. A match in either key phrase sets contracted to false. Earlier spans are not
     * removed here, so callers clear first, as the filter does.
     */
    public void highlightQuery(String query, int highlightColor) {
        if (StringsUtils.containsIgnoreAccentsAndCase(phraseLearningLanguage, query)) {
            StringHighlighter.highlightSubstring(phraseLearningLanguage, query, highlightColor);
        }
        if (StringsUtils.containsIgnoreAccentsAndCase(phraseInterfaceLanguage, query)) {
            StringHighlighter.highlightSubstring(phraseInterfaceLanguage, query, highlightColor);
        }
        if (StringsUtils.containsIgnoreAccentsAndCase(keyPhraseLearningLanguage, query)) {
            contracted = false;
            StringHighlighter.highlightSubstring(keyPhraseLearningLanguage, query, highlightColor);
        }
        if (StringsUtils.containsIgnoreAccentsAndCase(keyPhraseInterfaceLanguage, query)) {
            contracted = false;
            StringHighlighter.highlightSubstring(keyPhraseInterfaceLanguage, query, highlightColor);
        }
    }

    public void clearHighlighting() {
        // Resetting contracted here undoes the expansion that a key-phrase match caused.
        contracted = true;
        StringHighlighter.clearHighlighting(phraseLearningLanguage);
        StringHighlighter.clearHighlighting(keyPhraseLearningLanguage);
        StringHighlighter.clearHighlighting(phraseInterfaceLanguage);
        StringHighlighter.clearHighlighting(keyPhraseInterfaceLanguage);
    }

    public boolean isContracted() {
        return contracted;
    }

    public boolean hasPhraseAudio() {
        return StringUtils.isNotBlank(this.phraseAudioUrl);
    }

    public boolean hasKeyPhraseAudio() {
        return StringUtils.isNotBlank(this.keyPhraseAudioUrl);
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * The instanceof check also rejects null. Equality uses the id, the learning phrase and key
     * phrase, the image URL and both audio URLs; interface-language texts, strength, favourite and
     * contracted are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UISavedEntity)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        UISavedEntity savedEntity = (UISavedEntity) obj;

        return new EqualsBuilder()
                .append(this.id, savedEntity.id)
                .append(this.phraseLearningLanguage, savedEntity.phraseLearningLanguage)
                .append(this.keyPhraseLearningLanguage, savedEntity.keyPhraseLearningLanguage)
                .append(this.imageUrl, savedEntity.imageUrl)
                .append(this.phraseAudioUrl, savedEntity.phraseAudioUrl)
                .append(this.keyPhraseAudioUrl, savedEntity.keyPhraseAudioUrl)
                .isEquals();
    }

    /**
     * Uses the same fields as equals, so equal entities hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(7, 13)
                .append(this.id)
                .append(this.phraseLearningLanguage)
                .append(this.keyPhraseLearningLanguage)
                .append(this.imageUrl)
                .append(this.phraseAudioUrl)
                .append(this.keyPhraseAudioUrl)
                .toHashCode();
    }


}
