/*
 * Shows a two-button dialog whose buttons run caller-supplied actions and then close it.
 * Companion.newInstance creates the fragment and stores both actions. onCreateView inflates the
 * layout, wires each button to onPositiveClick or onNegativeClick, and stops outside touches from
 * closing the dialog. Views looked up by id are cached, and the cache is cleared in onDestroyView.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pelbeza.android.en.R;

import java.util.HashMap;

/**
 * Both actions are set only through Companion.newInstance. An instance created another way (as the
 * system re-creates it) only dismisses when either button is clicked.
 */
public final class ChinaPushDialogFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache;
    public Function0<Unit> negativeButtonAction;
    public Function0<Unit> positiveButtonAction;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        /**
         * Both actions are null-checked before being stored, so a fragment built here starts with
         * both actions set.
         */
        public final ChinaPushDialogFragment newInstance(Function0<Unit> positiveAction, Function0<Unit> negativeAction) {
            Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
            Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
            ChinaPushDialogFragment chinaPushDialogFragment = new ChinaPushDialogFragment();
            chinaPushDialogFragment.positiveButtonAction = positiveAction;
            chinaPushDialogFragment.negativeButtonAction = negativeAction;
            return chinaPushDialogFragment;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing or cached-null entry triggers a fresh findViewById; before the view exists,
        // the method returns null without caching.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The action runs before dismiss, while the fragment is still showing; if the action throws,
     * dismiss is not reached and the dialog stays open.
     */
    public final void onNegativeClick() {
        Function0<Unit> function0 = this.negativeButtonAction;
        if (function0 != null) {
            function0.invoke();
            dismiss();
            return;
        }
        dismiss();
    }

    /**
     * Same order as onNegativeClick: the positive action runs first, then the dialog is dismissed.
     */
    public final void onPositiveClick() {
        Function0<Unit> function0 = this.positiveButtonAction;
        if (function0 != null) {
            function0.invoke();
            dismiss();
            return;
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window feature is requested before the layout is inflated, because window
            // features must be requested before content is added.
            Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(1);
            }
        }
        View inflate = layoutInflater.inflate(R.layout.china_push_dialog_view, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.china_dialog_positive_button);
        // Each check throws right away if the layout lacks that button, rather than failing later
        // at setOnClickListener.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(com.bu…a_dialog_positive_button)");
        View findViewById2 = inflate.findViewById(R.id.china_dialog_negative_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(com.bu…a_dialog_negative_button)");
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChinaPushDialogFragment.this.onPositiveClick();
            }
        });
        findViewById2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChinaPushDialogFragment.this.onNegativeClick();
            }
        });
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Touches outside the dialog no longer close it, so the buttons and their actions are
            // the layout's way out.
            dialog2.setCanceledOnTouchOutside(false);
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views of the destroyed hierarchy so that a recreated view is looked up
        // again.
        _$_clearFindViewByIdCache();
    }
}
