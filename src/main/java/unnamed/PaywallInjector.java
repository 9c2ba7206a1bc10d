/*
 * Injects dependencies into the two onboarding paywall activities. Each overload rejects a null
 * activity and builds a new component for that screen from the app component, which it obtains
 * through the activity. It then binds the activity and injects into it. The component is built on
 * every call and is not kept.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.premium.onboarding.new_onboarding.last_chance.OnboardingPaywallLastChanceActivity;
import com.pelbeza.android.domain_model.premium.onboarding.new_onboarding.paywall.OnboardingPaywallFreeTrialActivity;

public final class PaywallInjector {

    public static final void inject(OnboardingPaywallLastChanceActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        OnboardingLastChanceComponent.builder()
                .appComponent(AppComponentProvider.getAppComponent(activity))
                .activity(activity)
                .build()
                .inject(activity);
    }

    public static final void inject(OnboardingPaywallFreeTrialActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        OnboardingPaywallFreeTrialComponent.builder()
                .appComponent(AppComponentProvider.getAppComponent(activity))
                .activity(activity)
                .build()
                .inject(activity);
    }
}
