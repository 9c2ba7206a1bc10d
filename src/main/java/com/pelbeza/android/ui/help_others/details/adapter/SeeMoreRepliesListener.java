/*
 * Callback interface invoked when the user asks to see more replies.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

public interface SeeMoreRepliesListener {
    void seeMoreRepliesClicked();
}
