/*
 * Holds one selectable character choice with an integer tag and a selected flag that callers
 * toggle; it is a plain mutable holder and is not parcelable.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

public class UITypingMissingCharacterContainer {

    private final char character;
    private final int mTag;
    private boolean selected;

    public UITypingMissingCharacterContainer(int tag, char character) {
        this.mTag = tag;
        this.character = character;
    }

    public int getTag() {
        return mTag;
    }

    public char getCharacter() {
        return character;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
