/*
 * Declares the injection entry point for SocialReplyActivity, passed in by the caller.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.help_others.details.SocialReplyActivity;

public interface SocialReplyPresentationComponent {

    void inject(SocialReplyActivity socialReplyActivity);

}
