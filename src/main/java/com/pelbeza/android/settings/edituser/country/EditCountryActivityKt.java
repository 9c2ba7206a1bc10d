/*
 * Launches the country editing screen from any Context by building an explicit Intent for
 * EditCountryActivity and starting it.
 */
package com.pelbeza.android.settings.edituser.country;

import android.content.Context;
import android.content.Intent;

public final class EditCountryActivityKt {

    public static final void startEditCountryActivity(Context ctx) {
        Intent intent = new Intent(ctx, EditCountryActivity.class);
        ctx.startActivity(intent);
    }
}
