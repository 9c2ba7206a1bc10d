/*
 * Confirmation dialog that, on a positive click, dismisses itself and then tells its host to
 * delete. The host reference is set in onAttach by casting the attaching context, so onAttach must
 * run before any click, and the context must implement StudyPlanSettingsView.
 */
package com.pelbeza.android.studyplan.settings;

import android.content.Context;
import android.view.View;

import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanDeleteDialog extends PelbezaAlertDialog {
    public static final StudyPlanDeleteDialog$Companion Companion = new StudyPlanDeleteDialog$Companion(null);
    private HashMap _$_findViewCache;
    private StudyPlanSettingsView studyPlanSettingsView;

    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // An unchecked cast: a host context that does not implement the view type throws
        // ClassCastException here, during attachment.
        this.studyPlanSettingsView = (StudyPlanSettingsView) context;
    }

    @Override
    public void onPositiveClicked() {
        // Dismisses before notifying the host. Only the positive click is overridden, so
        // cancelling or dismissing calls no host method from this class.
        super.dismiss();
        StudyPlanSettingsView settingsView = this.studyPlanSettingsView;
        if (settingsView == null) {
            // Reached only when a click arrives before onAttach has set the field.
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanSettingsView");
        }
        settingsView.onDialogDeleteClicked();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or searches the fragment's root view and caches the
     * result. Returns null without caching when no view exists yet.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Clears the cache once the view is gone, so no stale references survive into a new view.
     */
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
