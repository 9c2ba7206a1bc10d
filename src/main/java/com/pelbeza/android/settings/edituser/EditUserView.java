/*
 * Callback telling the screen whether an edit succeeded or failed.
 */
package com.pelbeza.android.settings.edituser;

public interface EditUserView {
   void onComplete();

   void onError();
}
