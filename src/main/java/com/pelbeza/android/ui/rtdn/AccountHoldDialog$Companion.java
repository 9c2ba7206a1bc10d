/*
 * Builds an AccountHoldDialog. The icon, the body text with the username filled in, and the button
 * labels go into an arguments Bundle made by PelbezaAlertDialog.Builder. The two click actions are
 * set directly on the fragment's fields, so only the Bundle survives the system re-creating the
 * dialog.
 */
package com.pelbeza.android.ui.rtdn;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccountHoldDialog$Companion {
	public final AccountHoldDialog newInstance(Context context, String username, Function0<Unit> positiveAction, Function0<Unit> negativeAction) {
		// Each check throws at once on a null argument, before any Bundle is built.
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(username, "username");
		Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
		Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
		Bundle arguments = (new PelbezaAlertDialog.Builder())
						.setIcon(R.drawable.ic_account_hold)
						.setBody(context.getString(R.string.account_hold_banner_text, username))
						.setPositiveButton(R.string.account_hold_fix_it)
						.setNegativeButton(R.string.cancel)
						.build();
		AccountHoldDialog fragment = new AccountHoldDialog();
		fragment.setArguments(arguments);
		fragment.positiveButtonAction = positiveAction;
		fragment.negativeButtonAction = negativeAction;
		return fragment;
	}

	private AccountHoldDialog$Companion() {
	}

	/**
	 * The public Companion field on AccountHoldDialog is built through this constructor; the
	 * marker is passed as null and ignored.
	 */
	public AccountHoldDialog$Companion(DefaultConstructorMarker marker) {
		this();
	}
}
