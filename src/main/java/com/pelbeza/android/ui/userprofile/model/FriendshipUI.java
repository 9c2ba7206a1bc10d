/*
 * Holds, for each friendship state, four Android resource IDs that ProfileHeaderView applies to
 * the friend button: end icon, label, background and text color.
 */
package com.pelbeza.android.ui.userprofile.model;

import com.pelbeza.android.R;

public enum FriendshipUI {
    REQUEST_SENT(R.drawable.ic_friend_request_sent, R.string.friend_request_sent, R.drawable.background_friend_button, R.color.language_flag_progress),
    NOT_FRIENDS(R.drawable.ic_add_friend, R.string.add_friend, R.drawable.background_friend_button, R.color.language_flag_progress),
    RESPOND(R.drawable.ic_add_friend, R.string.respond_friend_request, R.drawable.background_friend_button, R.color.language_flag_progress),
    /**
     * FRIENDS is the only state with its own background and text color; the other three share one
     * style and differ only by icon or label.
     */
    FRIENDS(R.drawable.ic_friends_tick, R.string.friends, R.drawable.limited_discount_purchase_button, R.color.partner_splash_logo_background);
    
    private final int backgroundRes;
    private final int drawableRes;
    private final int textColorRes;
    private final int textRes;

    /**
     * Arguments come in the order icon, label, background, text color, which is not the field
     * declaration order, so the constants above must follow this parameter order.
     */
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
