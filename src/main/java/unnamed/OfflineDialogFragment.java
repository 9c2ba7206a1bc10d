/*
 * Dialog built by Companion.newInstance from an offline icon, title and message strings, plus an
 * exercise position and a source page stored in its arguments. Cancel dismisses it and finishes
 * the host activity; retry asks a host implementing ExerciseRetryHandler to reload the exercise at
 * the stored position and then dismisses. A lazily created map from id to View caches findViewById
 * lookups and is cleared when the view is destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.common.analytics.SourcePage;

import java.util.HashMap;

public final class OfflineDialogFragment extends BaseDialogFragment2 {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when there is no view yet; a null found by findViewById is
     * stored, but a later call sees null from the map and looks it up again.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        // Clearing here keeps views from the destroyed hierarchy from being handed back after the
        // view is recreated.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onCancel() {
        dismiss();
        requireActivity().finish();
    }

    @Override
    public void onRetry() {
        FragmentActivity activity = e();
        // A host that does not implement ExerciseRetryHandler gets no retry, yet the dialog is
        // still dismissed.
        ExerciseRetryHandler retryHandler = (ExerciseRetryHandler) (!(activity instanceof ExerciseRetryHandler) ? null : activity);
        if (retryHandler != null) {
            retryHandler.retryLoadingExercise(BundleArguments.getExercisePosition(getArguments()));
        }
        dismiss();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker2 defaultConstructorMarker2) {
            this();
        }

        public final OfflineDialogFragment newInstance(Context context, int position, SourcePage sourcePage) {
            Intrinsics.checkNotNullParameter(context, "context");
            OfflineDialogFragment fragment = new OfflineDialogFragment();
            Bundle createBundle = BaseDialogFragment2.createBundle(DrawableResources.offline_dialog_icon, context.getString(StringRes4.no_internet_connection), context.getString(StringRes4.please_reconnect), StringRes4.refresh, StringRes4.exit);
            Intrinsics.checkNotNullExpressionValue(createBundle, "createBundle(\n          …string.exit\n            )");
            // onRetry reads back the position stored here, so newInstance is the expected way to
            // create this fragment.
            BundleArguments.putExercisePosition(createBundle, position);
            BundleArguments.putSourcePage(createBundle, sourcePage);
            fragment.setArguments(createBundle);
            return fragment;
        }
    }
}
