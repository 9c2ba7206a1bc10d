/*
 * Holds the launch helper exposed as PremiumPaywallActivity.Companion; both constructors are
 * private or need a marker, so the activity's static field is the instance that gets used.
 */
package com.pelbeza.android.ui.purchase;

import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.common.analytics.SourcePage;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PremiumPaywallActivity$Companion {

    private PremiumPaywallActivity$Companion() {
    }

    public /* synthetic */ PremiumPaywallActivity$Companion(DefaultConstructorMarker defConstrMark) {
        this();
    }

    /**
     * Puts the source page on an explicit intent; the activity's onCreate reads it back to pick
     * and order the features.
     */
    public final void launch(Context ctx, SourcePage sourcePage) {
        Intent intent = new Intent(ctx, PremiumPaywallActivity.class);
        IntentHelper.putSourcePage(intent, sourcePage);
        ctx.startActivity(intent);
    }

}
