/*
 * Delayed task posted on touch-down; when it runs it starts slow playback only if the finger is
 * still down and slow playback is not already running.
 */
package com.pelbeza.android.audio;

class MediaButtonController$1 implements Runnable {
    final MediaButtonController controller;

    MediaButtonController$1(MediaButtonController mediaButtonController) {
        this.controller = mediaButtonController;
    }

    @Override
    public void run() {
        if (!this.controller.touchDown) {
            return;
        }
        if (!this.controller.playingSlowly) {
            this.controller.startSlowPlay();
        }
    }
}
