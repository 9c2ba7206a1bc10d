/*
 * Receives a fluency level chosen by its integer index.
 */
package com.pelbeza.android.ui.common.dialog;

public interface SocialFluencyDialogCallback {

    public void updateSelectedFluencyText(int fluencyLevelIndex);
}
