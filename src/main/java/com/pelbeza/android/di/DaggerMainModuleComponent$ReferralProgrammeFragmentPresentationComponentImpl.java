/*
 * Injects a ReferralProgrammeActivity: first the members shared by every BaseActionBarActivity,
 * then a presenter for the referral programme. Services come from the parent component's
 * appComponent and are each null-checked, except the close-session use case, which the parent
 * builds itself. Each injection creates a new presenter, subscription holder and use case. The
 * module must be set by the constructor before inject is called.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.di.presentation.ReferralProgrammeFragmentPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.module.presentation.ReferralProgrammeFragmentPresentationModule;
import com.pelbeza.android.module.presentation.ReferralProgrammeFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory;
import com.pelbeza.android.presentation.referral.ReferralProgrammePresenter;
import com.pelbeza.android.ui.referral.ReferralProgrammeActivity;
import com.pelbeza.android.ui.referral.ReferralProgrammeActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ReferralProgrammeFragmentPresentationComponentImpl implements ReferralProgrammeFragmentPresentationComponent {
   /**
    * Non-null after the constructor; only createReferralProgrammePresenter reads it.
    */
   private ReferralProgrammeFragmentPresentationModule module;
   final DaggerMainModuleComponent component;

   /**
    * A null module makes the constructor throw a NullPointerException through initialize.
    */
   DaggerMainModuleComponent$ReferralProgrammeFragmentPresentationComponentImpl(DaggerMainModuleComponent component, ReferralProgrammeFragmentPresentationModule module) {
      this.component = component;
      this.initialize(module);
   }

   /**
    * New for each presenter; pairs the post-execution thread with the user repository.
    */
   private GetReferralProgrammeUseCase createGetReferralProgrammeUseCase() {
      return new GetReferralProgrammeUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
   }

   private ReferralProgrammePresenter createReferralProgrammePresenter() {
      // The module builds the presenter from a new PelbezaCompositeSubscription, the session
      // preferences and a fresh GetReferralProgrammeUseCase.
      return ReferralProgrammeFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory.proxyProvideCertificateRewardFragmentPresenter(this.module, new PelbezaCompositeSubscription(), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), this.createGetReferralProgrammeUseCase());
   }

   private void initialize(ReferralProgrammeFragmentPresentationModule module) {
      // checkNotNull is called without a message here, so a null module gives a plain
      // NullPointerException.
      this.module = Preconditions.checkNotNull(module);
   }

   @Override
   public void inject(ReferralProgrammeActivity referralProgrammeActivity) {
      this.injectReferralProgrammeActivity(referralProgrammeActivity);
   }

   /**
    * The eight base-activity members go in before the activity's own presenter. A null from any
    * appComponent getter stops the sequence with a NullPointerException, leaving the later members
    * unset.
    */
   private ReferralProgrammeActivity injectReferralProgrammeActivity(ReferralProgrammeActivity instance) {
      BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      // Comes from the parent component's own factory, not from appComponent, so no null check is
      // applied at this point.
      BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, this.component.getCloseSessionUseCase());
      BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(this.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
      // The activity's presenter field receives the ReferralProgrammePresenter built by the
      // module; it is new on each injection.
      ReferralProgrammeActivity_MembersInjector.injectMPremiumFeaturesPresenter(instance, this.createReferralProgrammePresenter());
      return instance;
   }
}
