/*
 * Gives each friendship state the Android resource ids for its button: icon, label, background and
 * text colour, in that constructor order. FRIENDS alone uses the blue rounded background with
 * white text. The other three share a white button with blue text, and NOT_FRIENDS and RESPOND
 * also share the add-user icon.
 */
package com.pelbeza.android.ui_model.social;

import com.pelbeza.android.R;

public enum UiFriendship {
    REQUEST_SENT(R.drawable.ic_request_sent, R.string.request_sent, R.drawable.button_white, R.color.pelbeza_blue),
    NOT_FRIENDS(R.drawable.add_user, R.string.add_friend, R.drawable.button_white, R.color.pelbeza_blue),
    RESPOND(R.drawable.add_user, R.string.respond, R.drawable.button_white, R.color.pelbeza_blue),
    FRIENDS(R.drawable.remove_user, R.string.friends, R.drawable.button_blue_rounded, R.color.white);
    
    public final int background;
    public final int drawable;
    public final int text;
    public final int textColor;

    /**
     * The parameter order differs from the field declaration order, so arguments in the constants
     * line up with this signature, not with the fields.
     */
    private UiFriendship(int drawable, int text, int background, int textColor) {
        this.drawable = drawable;
        this.text = text;
        this.background = background;
        this.textColor = textColor;
    }

    public final int getDrawable() {
        return this.drawable;
    }

    public final int getText() {
        return this.text;
    }

    public final int getBackground() {
        return this.background;
    }

    public final int getTextColor() {
        return this.textColor;
    }
}
