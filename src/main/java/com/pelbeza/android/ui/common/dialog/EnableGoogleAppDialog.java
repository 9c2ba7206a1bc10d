/*
 * Prompt with an empty title, a message and two buttons, which passes each outcome to a listener
 * supplied at creation. The positive button calls onGoToGooglePlay, dismissDialog calls
 * onCancelClicked, and onDismissed forwards to the listener's onDismissed. The listener lives only
 * in a field and not in the arguments bundle, so a dialog the framework recreates has none, and
 * each callback then throws UninitializedPropertyAccessException. A lazily filled cache of child
 * views looked up by id is emptied when the view is destroyed.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.di.InjectionUtilsKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnableGoogleAppDialog extends PelbezaAlertDialog {

    /**
     * Single holder for the static factory. The constructor that takes a DefaultConstructorMarker
     * only delegates to the private one, so passing null to it is fine.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Stays null until newInstance assigns it; package-private so the factory can write it
     * directly.
     */
    EnableGoogleAppDialogListener listener;

    @Override public void onPositiveClicked() {
        EnableGoogleAppDialogListener enableGoogleAppDialogListener = listener;
        if (enableGoogleAppDialogListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        // The listener hears onGoToGooglePlay before dismiss() is requested.
        enableGoogleAppDialogListener.onGoToGooglePlay();
        dismiss();
    }

    @Override public void dismissDialog() {
        EnableGoogleAppDialogListener enableGoogleAppDialogListener = listener;
        if (enableGoogleAppDialogListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        enableGoogleAppDialogListener.onCancelClicked();
        dismiss();
    }

    @Override public void onDismissed() {
        // Runs the base handling before telling the listener.
        super.onDismissed();
        EnableGoogleAppDialogListener enableGoogleAppDialogListener = listener;
        if (enableGoogleAppDialogListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        enableGoogleAppDialogListener.onDismissed();
    }

    @Override public void inject() {
        // Gets the injector through the context; requireContext throws if the fragment is not
        // attached, so this must run only while it is attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        InjectionUtilsKt.getMainModuleComponent(requireContext).getDialogFragmentComponent().inject(this);
    }

    public interface EnableGoogleAppDialogListener {
        void onCancelClicked();

        void onDismissed();

        void onGoToGooglePlay();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EnableGoogleAppDialog newInstance(Context context, EnableGoogleAppDialogListener enableGoogleAppDialogListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(enableGoogleAppDialogListener, "listener");
            // Empty title, a message taken from resources, and string resource ids for the
            // positive and negative labels; the leading 0 is passed through as is.
            Bundle createArguments = PelbezaAlertDialog.createArguments(0, "", context.getString(R.string.enable_google_app_message), R.string.enable_google_app, R.string.not_now);
            EnableGoogleAppDialog enableGoogleAppDialog = new EnableGoogleAppDialog();
            // Stored on the instance and not in the bundle, so it is lost if the framework
            // recreates the fragment from its arguments.
            enableGoogleAppDialog.listener = enableGoogleAppDialogListener;
            enableGoogleAppDialog.setArguments(createArguments);
            return enableGoogleAppDialog;
        }
    }

    /**
     * Static shortcut so callers need not go through Companion.
     */
    public static final EnableGoogleAppDialog newInstance(Context context, EnableGoogleAppDialogListener enableGoogleAppDialogListener) {
        return Companion.newInstance(context, enableGoogleAppDialogListener);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Caches views looked up by id until the view is destroyed.
    public View _$_findCachedViewById(int id) {
        // The map is created on first lookup. On a miss with no root view yet, null is returned
        // and nothing is cached. A null result from findViewById is stored, but get returns null
        // for it, so that id is searched again on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the base teardown, so a later view never gets children of the
        // destroyed one.
        _$_clearFindViewByIdCache();
    }
}
