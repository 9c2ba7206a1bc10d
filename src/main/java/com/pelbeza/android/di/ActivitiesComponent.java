/*
 * Member-injection entry points for seven activities: a Dagger component implementing this
 * interface fills an activity's injected fields when the overload for that activity class is
 * called.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.old_ui.preferences.EditUserSpokenLanguagesActivity;
import com.pelbeza.android.ui.help_others.SocialOnboardingActivity;
import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.OptInPromotionsActivity;
import com.pelbeza.android.ui.placement_test.PlacementTestDisclaimerActivity;
import com.pelbeza.android.ui.placement_test.PlacementTestResultActivity;
import com.pelbeza.android.ui.userprofile.UserAvatarActivity;

public interface ActivitiesComponent {
   /**
    * Overloads are resolved by compile-time type, so the caller must pass a reference typed as the
    * concrete activity class.
    */
   void inject(UserAvatarActivity activity);

   void inject(EditUserSpokenLanguagesActivity activity);

   void inject(SocialOnboardingActivity activity);

   void inject(SocialLanguageFilterActivity activity);

   void inject(OptInPromotionsActivity activity);

   void inject(PlacementTestDisclaimerActivity activity);

   void inject(PlacementTestResultActivity activity);
}
