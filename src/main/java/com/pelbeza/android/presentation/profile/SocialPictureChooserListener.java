/*
 * Single callback that receives the URL of the chosen picture.
 */
package com.pelbeza.android.presentation.profile;

public interface SocialPictureChooserListener {
    void onSocialPictureChosen(String url);
}
