/*
 * Shows an upgrade overlay with a title, message, animated icon and two buttons, and reports when
 * it is viewed, when premium is clicked and when the user continues. Companion.newInstance packs
 * the source page, learning language and component type into the arguments Bundle that the setup
 * methods read back, and the analytics tracker is injected in onAttach. Each view field stays null
 * until initViews runs, and reading one before then throws UninitializedPropertyAccessException,
 * so onViewCreated calls initViews first. The premium button opens the paywall through the
 * navigator, and not-now tells the host context if it implements PaywallRedirectListener.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;

public final class SmartReviewUpgradeOverlayFragment extends BaseFragment {
    /**
     * Created lazily by _$_findCachedViewById, and cleared in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * learningLanguage and componentType are read from arguments during setup, while sourcePage is
     * only set near the end of onViewCreated.
     */
    public Language learningLanguage;
    public AbstractAnalyticsTracker analyticsSender;
    public SourcePage sourcePage;
    public ComponentType componentType;
    /**
     * The five view fields are filled by initViews. Before that they are null, and each
     * getter-style check below throws if one of them is read.
     */
    public LottieAnimationView vocabIcon;
    public TextView title;
    public TextView message;
    public Button goPremium;
    public Button notNow;
    public static final SmartReviewUpgradeOverlayFragment.Companion Companion = new SmartReviewUpgradeOverlayFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Set once in the static initializer, from the class's simple name.
     */
    public static final String TAG;

    /**
     * Needs initViews to have run already. Each button is checked and throws
     * UninitializedPropertyAccessException naming the field if it is still null. The listeners
     * only delegate to the click methods.
     */
    public final void initListeners() {
        Button button = this.goPremium;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goPremium");
            throw null;
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SmartReviewUpgradeOverlayFragment.this.onGoPremiumClicked();
            }
        });
        // The same local variable is reused for the second button, and it gets its own null check.
        button = this.notNow;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notNow");
            throw null;
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SmartReviewUpgradeOverlayFragment.this.onNotNowClicked();
            }
        });
    }

    /**
     * Looks up each view by id and stores it. A missing id throws NullPointerException with the
     * given message, and a view of the wrong class fails at the cast.
     */
    public final void initViews(View view) {
        View found = view.findViewById(IdRes4.icon);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.icon)");
        this.vocabIcon = (LottieAnimationView) found;
        found = view.findViewById(IdRes4.title);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.title)");
        this.title = (TextView) found;
        found = view.findViewById(IdRes4.message);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.message)");
        this.message = (TextView) found;
        found = view.findViewById(IdRes4.go_premium);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.go_premium)");
        this.goPremium = (Button) found;
        found = view.findViewById(IdRes4.not_now);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.not_now)");
        this.notNow = (Button) found;
    }

    /**
     * Sends the click event first and then opens the paywall. buildAnalyticsParams throws if
     * sourcePage is still unset, so a click before onViewCreated has finished fails before any
     * navigation happens.
     */
    public final void onGoPremiumClicked() {
        AbstractAnalyticsTracker sender = this.analyticsSender;
        if (sender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }

        sender.sendEventUpgradeOverlayClicked(this.buildAnalyticsParams());
        Navigator navigator = this.getNavigator();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        SourcePage page = this.sourcePage;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourcePage");
            throw null;
        }

        navigator.openPaywallScreen(activity, page);
    }

    /**
     * Reports the continue event, then notifies the host only if the current context implements
     * PaywallRedirectListener. A null context, or one that is some other type, gets no callback.
     */
    public final void onNotNowClicked() {
        AbstractAnalyticsTracker sender = this.analyticsSender;
        if (sender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }

        sender.sendEventUpgradeOverlayContinue(this.buildAnalyticsParams());
        Context context = this.getContext();
        PaywallRedirectListener mPaywallRedirectListener = context instanceof PaywallRedirectListener ? (PaywallRedirectListener) context : null;
        if (mPaywallRedirectListener != null) {
            mPaywallRedirectListener.onPaywallRedirectDismissed();
        }

    }

    /**
     * Stores the learning language from the arguments and puts that language's user-facing name
     * into the title. checkNotNull throws NullPointerException when the arguments hold no
     * language.
     */
    public final void setTitleFromLanguage() {
        Language language = BundleArguments.getLearningLanguage(this.getArguments());
        Intrinsics.checkNotNull(language);
        this.learningLanguage = language;
        UiLanguage.Companion companion = UiLanguage.Companion;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("learningLanguage");
            throw null;
        }

        // If withLanguage returns null, the checkNotNull two lines below throws
        // NullPointerException.
        UiLanguage uiLanguage = companion.withLanguage(language);
        Context context = this.requireContext();
        Intrinsics.checkNotNull(uiLanguage);
        String languageName = context.getString(uiLanguage.getUserFacingStringResId());
        Intrinsics.checkNotNullExpressionValue(languageName, "requireContext().getStri\u2026!!.userFacingStringResId)");
        TextView titleView = this.title;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        // The title resource is a format string with one argument, which is filled with the
        // language name read just above.
        titleView.setText(this.requireContext().getString(StringRes4.keep_improving_your_german, languageName));
    }

    /**
     * Chooses the text by component type. grammar_review sets a fixed grammar title and message;
     * any other type only sets the title, through setTitleFromLanguage, and the message keeps
     * whatever the layout gives it.
     */
    public final void setupTitleAndMessage() {
        Bundle arguments = this.getArguments();
        ComponentType componentType;
        // A null arguments Bundle leaves the type null, and the checkNotNull just below then
        // throws NullPointerException.
        if (arguments != null) {
            BundleExtras extras = BundleExtras.INSTANCE;
            componentType = extras.getComponentType(arguments);
        } else {
            componentType = null;
        }

        Intrinsics.checkNotNull(componentType);
        this.componentType = componentType;
        if (componentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("componentType");
            throw null;
        }

        if (componentType == ComponentType.grammar_review) {
            TextView textView = this.title;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }

            textView.setText(this.getString(StringRes4.grammar_overlay_title));
            textView = this.message;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }

            textView.setText(this.getString(StringRes4.grammar_overlay_message));
        } else {
            this.setTitleFromLanguage();
        }

    }

    /**
     * Needs vocabIcon from initViews. It loads the animation from the app's assets and then plays
     * it.
     */
    public final void startAnimation() {
        LottieAnimationView icon = this.vocabIcon;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocabIcon");
            throw null;
        }

        icon.setAnimation("lottie/review_animation.json");
        icon = this.vocabIcon;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vocabIcon");
            throw null;
        }

        icon.playAnimation();
    }

    /**
     * Builds a map with a single entry whose key is ecommerce_origin and whose value is the source
     * page constant's name(). It throws UninitializedPropertyAccessException if sourcePage has not
     * been set yet.
     */
    public final HashMap<String, String> buildAnalyticsParams() {
        Pair[] pairs = new Pair[1];
        SourcePage page = this.sourcePage;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourcePage");
            throw null;
        }

        String origin = page.name();
        pairs[0] = new Pair<>("ecommerce_origin", origin);
        return MapsKt.hashMapOf(pairs);
    }

    public SmartReviewUpgradeOverlayFragment() {
        super(LayoutIds2.fragment_smart_review_upgrade);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        FragmentInjector.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Clears the view cache, so a recreated view hierarchy is not served references from the
        // destroyed one.
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.initViews(view);
        this.initListeners();
        this.setupTitleAndMessage();
        this.startAnimation();
        SourcePage page = BundleArguments.getSourcePage(this.getArguments());
        Intrinsics.checkNotNullExpressionValue(page, "getSourcePage(arguments)");
        this.sourcePage = page;
        AbstractAnalyticsTracker sender = this.analyticsSender;
        if (sender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }

        // This is sent last, once sourcePage is stored. The same map builder is used by both click
        // handlers.
        sender.sendEventUpgradeOverlayViewed(this.buildAnalyticsParams());
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public final void setAnalyticsSender(AbstractAnalyticsTracker analyticsSender) {
        // Throws if given null, so the getter below only throws when no tracker was ever set.
        Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    static {
        // Computed once, when the class is loaded, and exposed through Companion.getTAG.
        String simpleName = SmartReviewUpgradeOverlayFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "SmartReviewUpgradeOverla\u2026nt::class.java.simpleName");
        TAG = simpleName;
    }

    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker sender = this.analyticsSender;
        if (sender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }

        return sender;
    }

    public static final class Companion {
        public final String getTAG() {
            return SmartReviewUpgradeOverlayFragment.TAG;
        }

        /**
         * Packs the three values into the arguments Bundle that the setup methods and
         * onViewCreated read back. sourcePage and learningLanguage are checked for null here,
         * while type is stored without a check.
         */
        public final SmartReviewUpgradeOverlayFragment newInstance(SourcePage sourcePage, Language learningLanguage, ComponentType type) {
            Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
            Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
            SmartReviewUpgradeOverlayFragment fragment = new SmartReviewUpgradeOverlayFragment();
            Bundle bundle = new Bundle();
            BundleArguments.putSourcePage(bundle, sourcePage);
            BundleArguments.putLearningLanguage(bundle, learningLanguage);
            BundleExtras.INSTANCE.putComponentType(bundle, type);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

        /**
         * The marker parameter only provides a distinct signature; this constructor calls the
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
