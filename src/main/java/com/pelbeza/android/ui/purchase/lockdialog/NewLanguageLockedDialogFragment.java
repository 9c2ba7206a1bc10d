/*
 * Shows the access-locked dialog for a language that is not unlocked, with its own description
 * text and a learn-more button. The companion's newInstance stores the requested language and the
 * multi_lang source page in the arguments. Clicking learn more dismisses the dialog, opens the
 * paywall for multi_lang and sends the clicked event. The class also keeps a lazily built map from
 * id to view, which is emptied when the view is destroyed.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.di.InjectionUtilsKt;

import java.util.HashMap;

public final class NewLanguageLockedDialogFragment extends AccessLockedBaseDialogFragment {
    /**
     * Only instance of the factory holder, since its constructor is private.
     */
    public static final Companion Companion = new Companion();
    private HashMap _$_findViewCache;
    private Button learnMoreButton;

    public static final class Companion {
        private Companion() {
        }

        public final NewLanguageLockedDialogFragment newInstance(Language requestedLanguage) {
            NewLanguageLockedDialogFragment newLanguageLockedDialogFragment = new NewLanguageLockedDialogFragment();
            Bundle bundle = new Bundle();
            BundleHelper.putLearningLanguage(bundle, requestedLanguage);
            BundleHelper.putSourcePage(bundle, SourcePage.multi_lang);
            newLanguageLockedDialogFragment.setArguments(bundle);
            return newLanguageLockedDialogFragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The learnMore view must be a Button, or the cast fails.
        View learnMore = view.findViewById(R.id.learnMore);
        this.learnMoreButton = (Button) learnMore;
        Button button = this.learnMoreButton;
        button.setOnClickListener(v -> onLearnMoreClicked());
    }

    @Override
    protected String getDescription() {
        return getString(R.string.new_language_locked_description);
    }

    @Override
    public void inject() {
        Context requireContext = requireContext();
        // requireContext throws when the fragment is not attached, so inject must run while it is
        // attached.
        InjectionUtilsKt.getMainModuleComponent(requireContext).getDialogFragmentComponent().inject(this);
    }

    final void onLearnMoreClicked() {
        // The dialog is dismissed before the paywall opens, and the clicked event is sent last.
        dismiss();
        Navigator navigator = this.mNavigator;
        Activity requireActivity = requireActivity();
        navigator.openPaywallScreen(requireActivity, SourcePage.multi_lang);
        sendEventUpgradeOverlayClicked();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        // The map is created on the first lookup, not at construction.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View cachedView = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A cached null looks the same as a miss, so an id that was not found is searched for
        // again on every call.
        if (cachedView != null) {
            return cachedView;
        }
        View view = getView();
        // Without a root view, nothing is found and nothing is cached.
        if (view == null) {
            return null;
        }
        cachedView = view.findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), cachedView);
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps the cache from returning views of the old
        // hierarchy.
        _$_clearFindViewByIdCache();
    }
}
