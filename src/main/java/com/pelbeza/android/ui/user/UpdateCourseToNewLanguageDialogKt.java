/*
 * Shows a dialog that cannot be cancelled, asking the user whether to move the course to another
 * language or to continue as it is. The body is a PelbezaAlertDialogView filled with the title,
 * body text, icon and bottom padding. The AlertDialog is shown first, and only after that are its
 * buttons changed. The positive button gets a listener that dismisses the dialog only when online.
 * Both buttons then get their text colours. This order is needed because an AlertDialog's buttons
 * are created when it is shown.
 */
package com.pelbeza.android.ui.user;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialogView;
import com.pelbeza.android.repository.profile.OfflineChecker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCourseToNewLanguageDialogKt {
  public static final void createUpdateCourseToNewLanguageDialog(final Context context, int icon,
      String bodyText, String switchToLanguage, String continueWithLanguage,
      final OfflineChecker offlineChecker, final Function0<Unit> switchToClick,
      final Function0<Unit> continueWithClick) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(bodyText, "bodyText");
    Intrinsics.checkNotNullParameter(switchToLanguage, "switchToLanguage");
    Intrinsics.checkNotNullParameter(continueWithLanguage, "continueWithLanguage");
    Intrinsics.checkNotNullParameter(offlineChecker, "offlineChecker");
    Intrinsics.checkNotNullParameter(switchToClick, "switchToClick");
    Intrinsics.checkNotNullParameter(continueWithClick, "continueWithClick");
    PelbezaAlertDialogView pelbezaAlertDialogView = new PelbezaAlertDialogView(context);
    pelbezaAlertDialogView.setTitle(context.getString(R.string.update_course_in_other_language_title));
    pelbezaAlertDialogView.setBody(bodyText);
    pelbezaAlertDialogView.setIcon(icon);
    pelbezaAlertDialogView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.pelbeza_view_small));
    // setCancelable(false) means back presses and outside taps do not close the dialog, so it
    // closes only through its buttons.
    AlertDialog alertDialog = new AlertDialog.Builder(context).setView(pelbezaAlertDialogView).setCancelable(false).setPositiveButton(switchToLanguage, new DialogInterface.OnClickListener() {
        // This empty listener only ensures the positive button exists; it is replaced after show()
        // so the dialog no longer closes on its own.
        public final void onClick(DialogInterface dialog, int which) {
        }
    }).setNegativeButton(continueWithLanguage, new DialogInterface.OnClickListener() {
        // For the negative button, the dialog dismisses itself as usual and then runs
        // continueWithClick.
        public final void onClick(DialogInterface dialog, int which) {
            continueWithClick.invoke();
        }
    }).show();
    Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialog");
    // This must come after show(), because getButton finds the buttons only once the dialog has
    // been shown.
    UpdateCourseToNewLanguageDialogKt.lockPositiveButtonIfOffline(alertDialog, offlineChecker, switchToClick);
    UpdateCourseToNewLanguageDialogKt.setButtonTextColor(alertDialog, DialogInterface.BUTTON_POSITIVE, R.color.pelbeza_blue);
    UpdateCourseToNewLanguageDialogKt.setButtonTextColor(alertDialog, DialogInterface.BUTTON_NEGATIVE, R.color.pelbeza_green);
  }

  // Replaces the positive button's listener so the dialog is only dismissed while online
  private static final void lockPositiveButtonIfOffline(final AlertDialog alertDialog, final OfflineChecker offlineChecker, final Function0<Unit> callback) {
    // A listener set directly on the button replaces the dialog's own click handling, which would
    // otherwise always dismiss it.
    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
        public final void onClick(View v) {
            // For example, a tap while offline runs the callback but leaves the dialog open, while
            // a tap while online dismisses it first and then runs the callback.
            if (offlineChecker.isOnline()) {
                alertDialog.dismiss();
            }
            callback.invoke();
        }
    });
  }

  private static final void setButtonTextColor(AlertDialog alertDialog, int whichButton, int colorRes) {
    // The colour resource is resolved against the dialog's context, so it follows that context's
    // theme.
    alertDialog.getButton(whichButton).setTextColor(ContextCompat.getColor(alertDialog.getContext(), colorRes));
  }
}
