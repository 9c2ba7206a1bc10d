/*
 * Conversation kinds keyed by their label, which toString returns instead of the constant name.
 */
package com.pelbeza.android.common.help_others.model;

public enum ConversationType {
    NOT_CHOSEN(""),
    WRITTEN("writing"),
    SPOKEN("voice"),
    PICTURE("picture");

    public final String label;

    ConversationType(String label) {
        this.label = label;
    }

    /**
     * Compares label case-insensitively against each label, not the constant name. So "VOICE"
     * gives SPOKEN, "spoken" gives WRITTEN by fallback, and "" gives NOT_CHOSEN.
     */
    public static ConversationType fromString(String label) {
        for (ConversationType conversationType : values()) {
            if (label.equalsIgnoreCase(conversationType.toString())) {
                return conversationType;
            }
        }
        return WRITTEN;
    }

    /**
     * Produces "writing, voice, picture", leaving NOT_CHOSEN out.
     */
    public static String getAll() {
        return WRITTEN.toString() + ", " + SPOKEN.toString() + ", " + PICTURE.toString();
    }

    /**
     * Uses the constant name, so SPOKEN gives "spoken", unlike toString, which gives "voice".
     */
    public String getLowerCaseName() {
        return name().toLowerCase();
    }

    @Override // java.lang.Enum
    public String toString() {
        return this.label;
    }
}
