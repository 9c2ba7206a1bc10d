/*
 * Closes a bottom-sheet dialog fragment either at once or by passing 5 to the sheet behavior and
 * finishing only when a callback reports state 5. dismiss and dismissAllowingStateLoss each try
 * the delayed path first and fall back to the plain superclass dismissal when it cannot be used.
 * The delayed path stores allowStateLoss and attaches a BottomSheetHideCallback. That callback
 * later closes the fragment through dismissWithStateFlag, which reads the stored flag.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AnimatedBottomSheetFragment extends BaseBottomSheetFragment {
    public static void dismissFromCallback(AnimatedBottomSheetFragment animatedBottomSheetFragment) {
        animatedBottomSheetFragment.dismissWithStateFlag();
    }
    /**
     * Set by hideBottomSheet and read later by dismissWithStateFlag, so the caller's choice is
     * kept while the sheet has not yet reached state 5.
     */
    public boolean allowStateLoss;

    public class BottomSheetHideCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onSlide(View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // state 5: the sheet is hidden
            if (newState == 5) {
                AnimatedBottomSheetFragment.dismissFromCallback(AnimatedBottomSheetFragment.this);
            }
        }
    }

    @Override
    public void dismiss() {
        if (!tryDismissAnimated(false)) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!tryDismissAnimated(true)) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returning AnimatedBottomSheetDialog is what lets the instanceof check in
        // tryDismissAnimated pass; with any other dialog, dismissal is always immediate.
        return new AnimatedBottomSheetDialog(getContext(), getTheme());
    }

    /**
     * Calls the superclass dismissals directly, not this class's overrides, so closing after state
     * 5 does not start the delayed path again.
     */
    public final void dismissWithStateFlag() {
        if (this.allowStateLoss) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    public final void hideBottomSheet(BottomSheetBehavior<?> bottomSheetBehavior, boolean allowStateLoss) {
        this.allowStateLoss = allowStateLoss;
        // state 5: the sheet is already hidden
        if (bottomSheetBehavior.u() == 5) {
            dismissWithStateFlag();
            return;
        }
        if (getDialog() instanceof AnimatedBottomSheetDialog) {
            ((AnimatedBottomSheetDialog) getDialog()).removeDefaultCallback();
        }
        bottomSheetBehavior.i(new BottomSheetHideCallback());
        bottomSheetBehavior.N(5);
    }

    public final boolean tryDismissAnimated(boolean allowStateLoss) {
        Dialog dialog = getDialog();
        if (dialog instanceof AnimatedBottomSheetDialog) {
            AnimatedBottomSheetDialog animatedBottomSheetDialog = (AnimatedBottomSheetDialog) dialog;
            BottomSheetBehavior<FrameLayout> behavior = animatedBottomSheetDialog.getBehavior();
            // Returns false, so the caller dismisses at once, when behavior.x() is false or the
            // dialog has dismissWithAnimation turned off.
            if (!behavior.x() || !animatedBottomSheetDialog.getDismissWithAnimation()) {
                return false;
            }
            hideBottomSheet(behavior, allowStateLoss);
            return true;
        }
        return false;
    }
}
