/*
 * Logs a debug line tagged LifeCycleObserver when a lifecycle owner is created and when it is
 * destroyed. initLogger must run first, because it is the step that stores the owner and adds this
 * observer to the owner's lifecycle. Each event method appends the owner's simple class name, and
 * onDestroy then drops the owner.
 */
package com.pelbeza.android.androidcommon.navigation;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifeCycleLogObserver implements LifecycleObserver {
    public static final Companion Companion = new Companion(null);
    public LifecycleOwner owner;

    public void initLogger(LifecycleOwner activityOrFragment) {
        Intrinsics.checkNotNullParameter(activityOrFragment, "owner");
        this.owner = activityOrFragment;
        Intrinsics.checkNotNull(activityOrFragment);
        activityOrFragment.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Class<?> ownerClass;
        StringBuilder sb = new StringBuilder();
        sb.append("onCreate: ");
        LifecycleOwner currentOwner = this.owner;
        String simpleName = null;
        // If no owner is stored, simpleName stays null and the log line reads "onCreate: null".
        if (!(currentOwner == null || (ownerClass = currentOwner.getClass()) == null)) {
            simpleName = ownerClass.getSimpleName();
        }
        sb.append(simpleName);
        Log.d("LifeCycleObserver", sb.toString());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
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
        // Cleared after logging so the observer holds no reference to a destroyed owner; any later
        // event would log null.
        this.owner = null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
