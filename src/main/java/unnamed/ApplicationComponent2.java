/*
 * Declares what an implementing component must offer. The inject overloads take an application,
 * receiver, presenter, view or dialog that the caller already holds. The get methods return
 * narrower components, most of them built from one or two modules the caller passes in. A caller
 * either hands an existing object to the matching inject overload or asks for a component and uses
 * it for one screen or feature.
 */
package unnamed;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.business.ChurnBroadcastReceiver;
import com.pelbeza.android.ui.course.LocaleChangedBroadcastReceiver;
import com.pelbeza.android.ui.newnavigation.view.CourseUnitView;

public interface ApplicationComponent2 extends BindingsProvider {
    /**
     * Takes no module, unlike most of the component getters below, so the caller has nothing to
     * configure.
     */
    Injector2 getActivitiesComponent();

    void inject(AbstractPelbezaApplication application);

    void inject(ChurnBroadcastReceiver churnBroadcastReceiver);

    void inject(LocaleChangedBroadcastReceiver receiver);

    void inject(UpgradeOverlayPresenter presenter);

    void inject(CourseUnitView courseUnitView);


    DialogFragmentComponent getDialogFragmentComponent();

    FriendRequestPresentationComponent getFriendRequestPresentationComponent(FriendRequestPresentationModule module);

    FriendRecommendationPresentationComponent getFriendRecommendationPresentationComponent(FriendRecommendationPresentationModule module);

    NotificationsComponent getNotificationsComponent(NotificationsPresentationModule module);

    /**
     * The only getter that takes two modules, so the caller must supply both the paywall module
     * and a purchase module for one component.
     */
    PaywallPresentationComponent getPaywallPresentationComponent(PaywallPresentationModule module,PurchasePresentationModule module2);

    ComponentInjector getPremiumFeaturesPresentationComponent(PremiumFeaturesPresentationModule module);

    ComponentInjector3 getSmartReviewPresentationComponent(SmartReviewPresentationModule module);

    ReviewSearchComponent getReviewSearchPresentationComponent(ReviewSearchPresentationModule module);

    FilterVocabPresentationComponent getFilterVocabPresentationComponent(FilterVocabPresentationModule module);

    CoursePresentationComponent getCoursePresentationComponent(CoursePresentationModule module);

    PurchasePresentationComponent getPurchasePresentationComponent(PurchasePresentationModule module);

    AppPresentationComponent getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule module);

    void inject(LimitedTimeDiscountDialog dialog);

    EditUserProfilePresentationComponent getEditUserProfilePresentationComponent(EditUserProfilePresentationModule module);
}
