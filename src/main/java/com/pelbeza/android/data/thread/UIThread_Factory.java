package com.pelbeza.android.data.thread;

import dagger.internal.Factory;

/**
 * Makes a new UIThread on each get(); UIThread takes nothing to build.
 */
public final class UIThread_Factory implements Factory<UIThread> {
    private static final UIThread_Factory INSTANCE = new UIThread_Factory();

    @Override
    public UIThread get() {
        return new UIThread();
    }

    public static UIThread_Factory create() {
        return INSTANCE;
    }

    public static UIThread newInstance() {
        return new UIThread();
    }
}
