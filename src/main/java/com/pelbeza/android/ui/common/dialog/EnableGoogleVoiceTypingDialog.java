/*
 * Prompt with an empty title, a message and two buttons, whose listener is optional and set
 * through setListener after creation. The positive button reports onGoToSettingsClicked,
 * dismissDialog reports onCancelClicked, and both then dismiss. A null listener is skipped, so the
 * dialog still closes, just without a callback. The same lazily filled view-by-id cache is kept
 * and is emptied in onDestroyView.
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

public final class EnableGoogleVoiceTypingDialog extends PelbezaAlertDialog {

    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * newInstance does not set this and it is not saved in the arguments; callers assign it with
     * setListener, and it is null after recreation until set again.
     */
    private GoogleVoiceTypyingDialogListener listener;

    public interface GoogleVoiceTypyingDialogListener {
        void onCancelClicked();

        void onGoToSettingsClicked();
    }

    public final GoogleVoiceTypyingDialogListener getListener() {
        return this.listener;
    }

    public final void setListener(GoogleVoiceTypyingDialogListener googleVoiceTypyingDialogListener) {
        this.listener = googleVoiceTypyingDialogListener;
    }

    @Override
    public void onPositiveClicked() {
        GoogleVoiceTypyingDialogListener googleVoiceTypyingDialogListener = this.listener;
        // A missing listener only suppresses the callback; dismiss() still runs.
        if (googleVoiceTypyingDialogListener != null) {
            googleVoiceTypyingDialogListener.onGoToSettingsClicked();
        }
        dismiss();
    }

    @Override
    public void dismissDialog() {
        GoogleVoiceTypyingDialogListener googleVoiceTypyingDialogListener = this.listener;
        if (googleVoiceTypyingDialogListener != null) {
            googleVoiceTypyingDialogListener.onCancelClicked();
        }
        dismiss();
    }

    @Override
    public void inject() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Needs an attached fragment, since requireContext throws otherwise.
        InjectionUtilsKt.getMainModuleComponent(requireContext).getDialogFragmentComponent().inject(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EnableGoogleVoiceTypingDialog newInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The leading 0 is passed through unchanged; the title is empty and the buttons are
            // given as string resource ids, not text.
            Bundle createArguments = PelbezaAlertDialog.createArguments(0, "", context.getString(R.string.enable_voice_typing_message), R.string.enable_voice_typing, R.string.not_now);
            EnableGoogleVoiceTypingDialog enableGoogleVoiceTypingDialog = new EnableGoogleVoiceTypingDialog();
            enableGoogleVoiceTypingDialog.setArguments(createArguments);
            return enableGoogleVoiceTypingDialog;
        }
    }

    public static final EnableGoogleVoiceTypingDialog newInstance(Context context) {
        return Companion.newInstance(context);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Caches views looked up by id until the view is destroyed.
    public View _$_findCachedViewById(int id) {
        // With no root view yet, the lookup returns null without caching. Once a view exists, each
        // id is searched once per view lifetime, unless the result found was null.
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
        // Emptying the cache here keeps children of the destroyed view from being returned later.
        _$_clearFindViewByIdCache();
    }
}
