package com.pelbeza.android.ui.userprofile.model;

public enum FriendshipUI {
    /**
     * Arguments follow the constructor order: drawable, text, background, text colour. Only
     * FRIENDS has a different background and text colour. NOT_FRIENDS and RESPOND share a
     * drawable.
     */
    REQUEST_SENT(2131166231, 2131690712, 2131165513, 2131034198),
    NOT_FRIENDS(2131165307, 2131689515, 2131165513, 2131034198),
    RESPOND(2131165307, 2131690718, 2131165513, 2131034198),
    FRIENDS(2131166227, 2131690039, 2131165485, 2131034466);
    
    private final int backgroundRes;
    private final int drawableRes;
    private final int textColorRes;
    private final int textRes;

    private FriendshipUI(int drawableRes, int textRes, int backgroundRes, int textColorRes) {
        this.drawableRes = drawableRes;
        this.textRes = textRes;
        this.backgroundRes = backgroundRes;
        this.textColorRes = textColorRes;
    }

    public int getDrawable() {
        return this.drawableRes;
    }

    public int getText() {
        return this.textRes;
    }

    public int getBackground() {
        return this.backgroundRes;
    }

    public int getTextColor() {
        return this.textColorRes;
    }
}
