package com.pelbeza.android.ui_model.social;

import unnamed.ColorResIds;
import unnamed.FlagResIds;
import unnamed.LanguageResIds;

public enum UiFriendship {
    REQUEST_SENT(FlagResIds.ic_request_sent, LanguageResIds.request_sent, FlagResIds.button_white, ColorResIds.pelbeza_blue),
    NOT_FRIENDS(FlagResIds.add_user, LanguageResIds.add_friend, FlagResIds.button_white, ColorResIds.pelbeza_blue),
    RESPOND(FlagResIds.add_user, LanguageResIds.respond, FlagResIds.button_white, ColorResIds.pelbeza_blue),
    /**
     * Only FRIENDS uses the filled blue button with white text; the other states share a white
     * button with blue text.
     */
    FRIENDS(FlagResIds.remove_user, LanguageResIds.friends, FlagResIds.button_blue_rounded, ColorResIds.white);
    
    public final int background;
    public final int drawable;
    public final int text;
    public final int textColor;

    /**
     * Argument order is drawable, text, background, textColor, which differs from the field order
     * above.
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
