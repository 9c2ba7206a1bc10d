/*
 * Opens the username editing screen from the given context with a plain intent that carries no
 * extras.
 */
package com.pelbeza.android.settings.edituser.name;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class EditUsernameActivityKt
{
    public static final void startEditUsernameActivity(final Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ctx.startActivity(new Intent(ctx, EditUsernameActivity.class));
    }

}
