/*
 * Confirmation dialog, built by Companion.newInstance, that shows a language's flag and a message
 * naming that language, with continue and cancel buttons; the language is stored in the dialog's
 * arguments. A positive click reads the language back, reports analytics, dismisses the dialog and
 * asks the host OnBoardingActivity to open registration for that language. A negative click
 * reports the cancellation before the base class handles it. Dependencies are injected in
 * onAttach, and the view lookup cache lives only as long as the fragment's view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.signup.onboarding.OnBoardingActivity;

import java.util.HashMap;

public final class BaseLanguageDialog extends BaseDialogFragment2 {

    public static final Companion Companion = new Companion();
    public AbstractAnalyticsTracker analyticsSender;
    /**
     * Maps view ids to views found under getView(); it is created lazily and emptied in
     * onDestroyView.
     */
    public HashMap findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(i);
        // A missing entry, or a null stored by an earlier failed lookup, triggers a fresh
        // findViewById; before the view exists nothing is cached and null is returned.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View foundView = rootView.findViewById(i);
            this.findViewCache.put(i, foundView);
            return foundView;
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        wz8.e(context, "context");
        super.onAttach(context);
        OnboardingInjector.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops the cache from returning views of a destroyed hierarchy when the
        // view is created again.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onNegativeButtonClicked() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        // The tracker field may be null, so analytics is skipped rather than failing, while the
        // base behaviour still runs.
        if (abstractAnalyticsTracker != null) {
            abstractAnalyticsTracker.sendInterfaceCourseLanguageCancelled();
        }
        super.onNegativeButtonClicked();
    }

    @Override
    public void onPositiveButtonClicked() {
        Language learningLanguage = BundleArguments.getLearningLanguage(getArguments());
        // Without a stored language the click does nothing and the dialog stays open.
        if (learningLanguage != null) {
            AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
            if (abstractAnalyticsTracker != null) {
                abstractAnalyticsTracker.sendInterfaceCourseLanguageContinued();
                abstractAnalyticsTracker.sendCourseSelected("", SourcePage.onboarding, learningLanguage);
            }
            // Dismissal comes before navigation, and the register fragment opens only when the
            // host lookup below is non-null.
            dismiss();
            OnBoardingActivity onBoardingActivity = (OnBoardingActivity) e();
            if (onBoardingActivity != null) {
                wz8.d(learningLanguage, "language");
                onBoardingActivity.openRegisterFragment(learningLanguage);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final BaseLanguageDialog newInstance(Context context, UiLanguage uiLanguage) {
            wz8.e(context, "context");
            BaseLanguageDialog baseLanguageDialog = new BaseLanguageDialog();
            // With a null uiLanguage the dialog is returned with no arguments set.
            if (uiLanguage != null) {
                Bundle bundle = BaseDialogFragment2.createBundle(uiLanguage.getFlagResId(), context.getString(StringRes.are_you_sure), context.getString(StringRes.same_language_alert_title, context.getString(uiLanguage.getUserFacingStringResId())), StringRes.continue_, StringRes.cancel);
                wz8.d(bundle, "createBundle(\n          \u2026.cancel\n                )");
                BundleArguments.putLearningLanguage(bundle, uiLanguage.getLanguage());
                baseLanguageDialog.setArguments(bundle);
            }
            return baseLanguageDialog;
        }
    }
}
