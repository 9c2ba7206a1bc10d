package com.pelbeza.android.ui.usersettings;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.base_ui.PelbezaAlertDialog$Builder;

import unnamed.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelMySubscriptionDialog$Companion {
    private CancelMySubscriptionDialog$Companion() {
    }

    /**
     * The marker is unused; it only lets the static Companion field reach the private constructor.
     */
    public CancelMySubscriptionDialog$Companion(ConstructorMarker marker) {
        this();
    }

    public final CancelMySubscriptionDialog newInstance(Context paramContext) {
        if (paramContext == null) {
            Intrinsics.checkNotNullParameter(paramContext, "context");
        }
        // The title and button labels travel as fragment arguments, so they are still there when
        // the dialog is recreated.
        Bundle localBundle = new PelbezaAlertDialog$Builder().setTitle(paramContext.getString(2131689674)).setPositiveButton(2131691120).setNegativeButton(2131690483).build();
        CancelMySubscriptionDialog dialog = new CancelMySubscriptionDialog();
        dialog.setArguments(localBundle);
        return dialog;
    }
}
