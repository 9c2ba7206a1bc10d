/*
 * Launches the about-me editing screen from any Context by building an explicit Intent for
 * EditUserAboutMeActivity and starting it.
 */
package com.pelbeza.android.settings.edituser.aboutme;

import android.content.Context;
import android.content.Intent;

public final class EditAboutMeActivityKt {

    public static final void startEditAboutmeActivity(Context ctx) {
        Intent intent = new Intent(ctx, EditUserAboutMeActivity.class);
        ctx.startActivity(intent);
    }
}
