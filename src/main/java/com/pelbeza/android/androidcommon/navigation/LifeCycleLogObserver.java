package com.pelbeza.android.androidcommon.navigation;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import unnamed.rz8;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ze0;

public final class LifeCycleLogObserver implements ze0 {
    public static final Companion Companion = new Companion(null);
    public LifecycleOwner owner;

    /**
     * Stores the owner and registers this observer on the owner's lifecycle. Call it once per
     * owner, or the observer is added again.
     */
    public void initLogger(LifecycleOwner activityOrFragment) {
        Intrinsics.checkNotNullParameter(activityOrFragment, "owner");
        this.owner = activityOrFragment;
        Intrinsics.checkNotNull(activityOrFragment);
        activityOrFragment.getLifecycle().a(this);
    }

    /**
     * Logs the owner's simple class name, or "null" when no owner is set.
     */
    public void onCreate() {
        Class<?> ownerClass;
        StringBuilder sb = new StringBuilder();
        sb.append("onCreate: ");
        LifecycleOwner currentOwner = this.owner;
        String simpleName = null;
        if (!(currentOwner == null || (ownerClass = currentOwner.getClass()) == null)) {
            simpleName = ownerClass.getSimpleName();
        }
        sb.append(simpleName);
        Log.d("LifeCycleObserver", sb.toString());
    }

    public void onDestroy() {
        Class<?> ownerClass;
        StringBuilder sb = new StringBuilder();
        sb.append("onDestroy: ");
        LifecycleOwner currentOwner = this.owner;
        String simpleName = null;
        if (!(currentOwner == null || (ownerClass = currentOwner.getClass()) == null)) {
            simpleName = ownerClass.getSimpleName();
        }
        sb.append(simpleName);
        Log.d("LifeCycleObserver", sb.toString());
        // Clearing owner drops the reference to the activity or fragment, and later logs print
        // "null".
        this.owner = null;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored; this only delegates to the no-arg constructor.
         */
        public Companion(rz8 marker) {
            this();
        }
    }
}
