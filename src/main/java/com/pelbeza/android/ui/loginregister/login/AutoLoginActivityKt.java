/*
 * Starts AutoLoginActivity from the given activity, passing the token and origin as string extras
 * under the keys "token" and "origin".
 */
package com.pelbeza.android.ui.loginregister.login;

import android.app.Activity;
import android.content.Intent;

public final class AutoLoginActivityKt {
    public static final void lunchAutoLoginActivity(Activity from, String token, String origin) {
        Intent intent = new Intent(from, AutoLoginActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra("token", token);
        from.startActivity(intent);
    }
}
