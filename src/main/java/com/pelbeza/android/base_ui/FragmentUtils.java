/*
 * Helpers that add a dialog fragment under a tag unless one with that tag already exists, and that
 * dismiss a dialog by its tag. Once the manager has saved its state, both show methods skip the
 * commit instead of throwing, so the dialog is not shown.
 */
package com.pelbeza.android.base_ui;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

public class FragmentUtils {
    /**
     * Uses the activity's support manager, and a null activity does nothing. The tag check keeps
     * repeated calls from stacking copies of the same dialog.
     */
    public static void showDialogFragment(FragmentActivity activityContext, BaseDialogFragment baseDialogFragment, String tag) {
        if (activityContext != null) {
            FragmentManager supportFragmentManager = activityContext.getSupportFragmentManager();
            if (!hasFragmentWithTag(supportFragmentManager, tag)) {
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                beginTransaction.add(baseDialogFragment, tag);
                if (!supportFragmentManager.isStateSaved()) {
                    beginTransaction.commit();
                }
            }
        }
    }

    /**
     * Adds the dialog to the fragment's child manager, so it is tied to that fragment. A null
     * fragment does nothing.
     */
    public static void showDialogFragment(Fragment fragment, BaseDialogFragment baseDialogFragment, String tag) {
        if (fragment != null && !hasFragmentWithTag(fragment.getChildFragmentManager(), tag)) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            beginTransaction.add(baseDialogFragment, tag);
            if (!childFragmentManager.isStateSaved()) {
                beginTransaction.commit();
            }
        }
    }

    /**
     * Looks only in the activity's support manager, so it doesn't find dialogs shown through the
     * Fragment overload. dismissAllowingStateLoss works even after state is saved, and a missing
     * tag or a fragment that isn't a dialog is ignored.
     */
    public static void dismissDialogFragment(FragmentActivity activityContext, String tag) {
        if (activityContext != null) {
            Fragment findFragmentByTag = activityContext.getSupportFragmentManager().findFragmentByTag(tag);
            if (findFragmentByTag instanceof DialogFragment) {
                ((DialogFragment) findFragmentByTag).dismissAllowingStateLoss();
            }
        }
    }

    private static boolean hasFragmentWithTag(FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag) != null;
    }
}
