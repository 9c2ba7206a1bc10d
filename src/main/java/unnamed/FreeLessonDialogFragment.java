/*
 * Shows a rounded bottom sheet with an unlock button and a cancel button. Both buttons dismiss the
 * sheet, and unlock then runs an optional callback supplied by the caller. Views are looked up
 * through a per-id cache, which is filled lazily from the current root view and cleared when the
 * view is destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelbeza.android.en.R;

import java.util.HashMap;

public final class FreeLessonDialogFragment extends AnimatedBottomSheetFragment {
    public HashMap _$_findViewCache;
    /**
     * Set by the host before the unlock button is tapped. When it is null, tapping unlock only
     * dismisses the sheet.
     */
    public Function0<Unit> unlockBtnClickCallback;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching when the fragment has no view yet. Otherwise it caches the
     * result of findViewById, so a later call for the same id skips the search.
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

    public final Function0<Unit> getUnlockBtnClickCallback() {
        return this.unlockBtnClickCallback;
    }

    public final void setUnlockBtnClickCallback(Function0<Unit> function0) {
        this.unlockBtnClickCallback = function0;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogRoundedTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the view and the caller attaches it.
        return inflater.inflate(R.layout.dialog_free_lesson_for_today, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((Button) view.findViewById(R.id.unlockNowBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Dismissal is requested before the callback runs.
                FreeLessonDialogFragment.this.dismiss();
                Function0<Unit> unlockBtnClickCallback = FreeLessonDialogFragment.this.getUnlockBtnClickCallback();
                if (unlockBtnClickCallback != null) {
                    Unit invoke = unlockBtnClickCallback.invoke();
                }
            }
        });
        ((Button) view.findViewById(R.id.cancelButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                FreeLessonDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views from the destroyed hierarchy from being returned after
        // the view is recreated.
        _$_clearFindViewByIdCache();
    }
}
