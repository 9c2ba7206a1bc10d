/*
 * Callback the hosting context must implement to learn that login has completed.
 */
package com.pelbeza.android.ui.loginregister.login;

public interface LoginListener {
    void onLoginProcessFinished();
}
