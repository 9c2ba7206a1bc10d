/*
 * Backs an upsell dialog whose only action leads to the paywall. newInstance places the requested
 * language and a fixed source page in the argument bundle. onAttach injects the fragment's
 * dependencies before any view exists. onViewCreated wires the learnMore button to openPaywall,
 * which closes the dialog, opens the paywall screen through the navigator and sends an
 * upgrade-overlay analytics event. getDescriptionText boxes the resource id from
 * getDescriptionTextRes for the base class.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;

public final class LockedLanguageDialogFragment extends UpsellBaseDialogFragment {

    public static final Companion Companion = new Companion(null);
    public Button learnMoreButton;

    public final static class Companion {
        public Companion(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Arguments go into the bundle rather than fields because Android recreates fragments
         * through the empty constructor and restores only the bundle.
         */
        public final LockedLanguageDialogFragment newInstance(Language language) {
            Intrinsics.checkNotNullParameter(language, "requestedLanguage");
            LockedLanguageDialogFragment fragment = new LockedLanguageDialogFragment();
            Bundle bundle = new Bundle();
            BundleArguments.putLearningLanguage(bundle, language);
            // The source page here is the same multi_lang value openPaywall passes to the
            // navigator, so both ends report one source.
            BundleArguments.putSourcePage(bundle, SourcePage.multi_lang);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public Integer getDescriptionText() {
        return Integer.valueOf(getDescriptionTextRes());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        PromotionAnalyticsComponent.Builder builder = PromotionAnalyticsComponent.builder();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Injection runs at attach time, after super.onAttach, so the injected members exist
        // before view creation or any click needs them.
        builder.appComponent(ContextExtensionsKt.getAppComponent(requireContext)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.learnMore);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.learnMore)");
        Button button = (Button) findViewById;
        // Kept in a field so the button stays reachable after view setup; it is assigned only
        // here.
        this.learnMoreButton = button;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    LockedLanguageDialogFragment.this.openPaywall();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("learnMoreButton");
            throw null;
        }
    }

    public int getDescriptionTextRes() {
        return StringResources2.open_locked_lang_requires_membership;
    }

    public final void openPaywall() {
        // The dialog is dismissed first, so it is gone rather than left open when the paywall
        // screen opens.
        dismiss();
        Navigator navigator = getNavigator();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        navigator.openPaywallScreen(requireActivity, SourcePage.multi_lang);
        // The event is sent only after navigation has been requested.
        sendEventUpgradeOverlayClicked();
    }
}
