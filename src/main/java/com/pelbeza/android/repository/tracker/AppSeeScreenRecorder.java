/*
 * Recorder controls: start, finish, keep-alive, screen naming by class, and user deletion.
 */
package com.pelbeza.android.repository.tracker;

public interface AppSeeScreenRecorder {
    void deleteUser();

    void finish();

    void logScreenName(Class screenClass);

    void setAppseeSessionKeepAlive(boolean keepAlive);

    void start();
}
