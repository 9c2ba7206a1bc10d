/*
 * Dialogue speaker with a translated name fixed at construction, plus an image and a role set
 * later, both of which may be null.
 */
package com.pelbeza.android.common.course.model;

public class DialogueCharacter {
    private final TranslationMap name;
    private String image;
    private String role;

    public DialogueCharacter(TranslationMap translationMap) {
        this.name = translationMap;
    }

    public TranslationMap getName() {
        return this.name;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
