/*
 * Dialog fragment that wraps subclass content in a full-window card layout and keeps a lazily
 * built map from view id to found view. onCreateView inflates the card layout and hands its inner
 * container to createContentView. onStart reconfigures the dialog and its window each time the
 * fragment starts, and onDestroyView empties the view map.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

public abstract class CardViewDialogFragment extends BaseDialogFragment {
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss the view is looked up under getView() and stored, even when findViewById finds
     * nothing; a stored null is looked up again on the next call. Before the fragment has a view,
     * it returns null and stores nothing.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public final void setDialogCancelable(boolean z) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(z);
        }
        setCancelable(z);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(unnamed.R.layout.card_view_dialog_fragment_layout, viewGroup, false);
        // The view returned by createContentView is ignored, so an implementation must add its
        // content to the container itself.
        createContentView(layoutInflater, (ViewGroup) inflate.findViewById(unnamed.R.id.card_view_dialog_fragment_container), bundle);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so a later view never gets views found in the old
        // one.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This runs on every start and replaces any touch-outside setting made earlier by
            // setDialogCancelable.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(17170445);
            }
        }
    }
}
