/*
 * Confirmation dialog that reports its outcome to the hosting context through
 * StudyPlanConfirmationView. onAttach casts the context to that interface and stores it. The
 * positive button dismisses the dialog and calls onContinue, and onDismissed calls onCancel. A
 * cache of child view lookups is kept and cleared when the dialog's view is destroyed.
 */
package com.pelbeza.android.studyplan.onboarding;

import android.content.Context;
import android.view.View;

import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanContinueDialog extends PelbezaAlertDialog {
    public static final StudyPlanContinueDialog$Companion Companion;
    private HashMap _$_findViewCache;
    private StudyPlanConfirmationView studyPlanConfirmationView;

    static {
        Companion = new StudyPlanContinueDialog$Companion(null);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement StudyPlanConfirmationView. Both
        // callbacks need this field to be set; before onAttach they throw an
        // uninitialized-property exception.
        this.studyPlanConfirmationView = (StudyPlanConfirmationView) context;
    }

    @Override
    public void onPositiveClicked() {
        dismiss();
        StudyPlanConfirmationView studyPlanConfirmationView = this.studyPlanConfirmationView;
        if (studyPlanConfirmationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanConfirmationView");
        }
        studyPlanConfirmationView.onContinue();
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        StudyPlanConfirmationView studyPlanConfirmationView = this.studyPlanConfirmationView;
        if (studyPlanConfirmationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanConfirmationView");
        }
        studyPlanConfirmationView.onCancel();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Returns null without caching anything while the dialog has no view. Otherwise it caches the
     * result of findViewById per id and looks up null entries again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after the view is destroyed keeps children of the old view from being
        // returned for a new one.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
