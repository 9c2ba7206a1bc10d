/*
 * Provides one entry point that opens the notification-editing screen by starting
 * EditNotificationsActivity from the given activity.
 */
package com.pelbeza.android.settings.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class EditNotificationsActivityKt {
    public static final void launchEditNotificationsActivity(Activity context) {
        // Throws a NullPointerException naming the parameter when no activity is passed.
        Intrinsics.checkNotNull(context, "context");
        context.startActivity(new Intent((Context) context, EditNotificationsActivity.class));
    }
}
