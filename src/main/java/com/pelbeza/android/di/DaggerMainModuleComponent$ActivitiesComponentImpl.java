/*
 * Fills the fields of seven activity types with dependencies drawn mostly from the enclosing
 * component's app component. Each public inject overload hands the activity to a private method
 * that sets the same eight base action-bar members in a fixed order and returns the same instance;
 * two of those methods then set one type-specific member. Every value taken from the app component
 * goes through checkNotNull, so a null result throws NullPointerException with the given message
 * and stops the method part way. The close-session use case comes from the enclosing component
 * instead, and the opt-in promotions use case is built fresh per injection. The only state held is
 * the reference to the enclosing component.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.login.SendOptInPromotionsUseCase;
import com.pelbeza.android.old_ui.preferences.EditUserSpokenLanguagesActivity;
import com.pelbeza.android.ui.help_others.SocialOnboardingActivity;
import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.OptInPromotionsActivity;
import com.pelbeza.android.ui.loginregister.first_xp_onboarding.OptInPromotionsActivity_MembersInjector;
import com.pelbeza.android.ui.placement_test.PlacementTestDisclaimerActivity;
import com.pelbeza.android.ui.placement_test.PlacementTestResultActivity;
import com.pelbeza.android.ui.userprofile.UserAvatarActivity;
import com.pelbeza.android.ui.userprofile.UserAvatarActivity_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$ActivitiesComponentImpl
    implements ActivitiesComponent
{

    /**
     * Set once by the constructor and shared by every injection this instance performs; its
     * appComponent field supplies all null-checked dependencies, and its getCloseSessionUseCase
     * supplies the close-session use case.
     */
    final DaggerMainModuleComponent mainModuleComponent;

    /**
     * Builds a new use case on each call from the app component's post-execution thread and user
     * repository, so each OptInPromotionsActivity injection gets its own instance; if either
     * dependency is null, NullPointerException is thrown before the use case is constructed.
     */
    private SendOptInPromotionsUseCase getSendOptInPromotionsUseCase()
    {
        return new SendOptInPromotionsUseCase(Preconditions.checkNotNull(mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets only the eight members declared for the base action-bar activity and returns the
     * activity it was given; this screen gets nothing beyond the base set.
     */
    private EditUserSpokenLanguagesActivity injectEditUserSpokenLanguagesActivity(EditUserSpokenLanguagesActivity edituserspokenlanguagesactivity)
    {
        // A null from an app component getter fails here with the message text instead of leaving
        // a null field for the activity to reach later. Lines after a failure do not run, so
        // members set above keep their values and members below stay unset.
        BaseActionBarActivity_MembersInjector.injectUserRepository(edituserspokenlanguagesactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(edituserspokenlanguagesactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(edituserspokenlanguagesactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The close-session use case is asked of the enclosing component, not the app component,
        // and is passed on without a null check here, so whatever that method returns is what the
        // activity receives.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(edituserspokenlanguagesactivity, mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(edituserspokenlanguagesactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(edituserspokenlanguagesactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(edituserspokenlanguagesactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Clock is the last base member, so by the time any type-specific member is set in the
        // methods below, all eight base members are already assigned.
        BaseActionBarActivity_MembersInjector.injectClock(edituserspokenlanguagesactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // The returned reference is the argument itself; the public inject methods ignore it
        // because the activity is changed in place.
        return edituserspokenlanguagesactivity;
    }

    /**
     * Same eight base members in the same order as the other activities, followed by one extra
     * member, the opt-in promotions use case.
     */
    private OptInPromotionsActivity injectOptInPromotionsActivity(OptInPromotionsActivity optinpromotionsactivity)
    {
        BaseActionBarActivity_MembersInjector.injectUserRepository(optinpromotionsactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(optinpromotionsactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(optinpromotionsactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(optinpromotionsactivity, mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(optinpromotionsactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(optinpromotionsactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(optinpromotionsactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(optinpromotionsactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // getSendOptInPromotionsUseCase builds a new instance here, so injecting the same activity
        // twice replaces its use case with a different object instead of reusing the first.
        OptInPromotionsActivity_MembersInjector.injectSendOptInPromotionsUseCase(optinpromotionsactivity, getSendOptInPromotionsUseCase());
        return optinpromotionsactivity;
    }

    /**
     * Base members only; the body matches injectEditUserSpokenLanguagesActivity line for line, so
     * a change to the base set has to be repeated in every one of these methods to keep the
     * activities alike.
     */
    private PlacementTestDisclaimerActivity injectPlacementTestDisclaimerActivity(PlacementTestDisclaimerActivity placementtestdisclaimeractivity)
    {
        BaseActionBarActivity_MembersInjector.injectUserRepository(placementtestdisclaimeractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(placementtestdisclaimeractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(placementtestdisclaimeractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(placementtestdisclaimeractivity, mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(placementtestdisclaimeractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(placementtestdisclaimeractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(placementtestdisclaimeractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(placementtestdisclaimeractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return placementtestdisclaimeractivity;
    }

    /**
     * Base members only. Each call fetches its dependencies from the app component again, so
     * whether two activities receive the same object depends on what those app component getters
     * return.
     */
    private PlacementTestResultActivity injectPlacementTestResultActivity(PlacementTestResultActivity placementtestresultactivity)
    {
        BaseActionBarActivity_MembersInjector.injectUserRepository(placementtestresultactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(placementtestresultactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(placementtestresultactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(placementtestresultactivity, mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(placementtestresultactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(placementtestresultactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(placementtestresultactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(placementtestresultactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return placementtestresultactivity;
    }

    /**
     * Base members only, with no type-specific dependency.
     */
    private SocialLanguageFilterActivity injectSocialLanguageFilterActivity(SocialLanguageFilterActivity sociallanguagefilteractivity)
    {
        BaseActionBarActivity_MembersInjector.injectUserRepository(sociallanguagefilteractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(sociallanguagefilteractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(sociallanguagefilteractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(sociallanguagefilteractivity, mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(sociallanguagefilteractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(sociallanguagefilteractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(sociallanguagefilteractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(sociallanguagefilteractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return sociallanguagefilteractivity;
    }

    /**
     * Base members only, in the same order as the other activities.
     */
    private SocialOnboardingActivity injectSocialOnboardingActivity(SocialOnboardingActivity socialonboardingactivity)
    {
        BaseActionBarActivity_MembersInjector.injectUserRepository(socialonboardingactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(socialonboardingactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(socialonboardingactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(socialonboardingactivity, mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(socialonboardingactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(socialonboardingactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(socialonboardingactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(socialonboardingactivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        return socialonboardingactivity;
    }

    /**
     * Base members plus an image loader taken from the app component, set last.
     */
    private UserAvatarActivity injectUserAvatarActivity(UserAvatarActivity useravataractivity)
    {
        BaseActionBarActivity_MembersInjector.injectUserRepository(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(useravataractivity, mainModuleComponent.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // The image loader is null-checked like the base members; because the check runs after all
        // eight base members are set, a null loader throws with the base members already assigned
        // but the loader field left unset.
        UserAvatarActivity_MembersInjector.injectMImageLoader(useravataractivity, Preconditions.checkNotNull(mainModuleComponent.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        return useravataractivity;
    }

    /**
     * Public entry point for this activity type; it delegates to the private method and discards
     * the returned reference.
     */
    @Override
    public void inject(EditUserSpokenLanguagesActivity edituserspokenlanguagesactivity)
    {
        injectEditUserSpokenLanguagesActivity(edituserspokenlanguagesactivity);
    }

    /**
     * Entry point for the opt-in activity; besides the base members it receives a freshly built
     * opt-in promotions use case.
     */
    @Override
    public void inject(OptInPromotionsActivity optinpromotionsactivity)
    {
        injectOptInPromotionsActivity(optinpromotionsactivity);
    }

    /**
     * Entry point for the disclaimer activity; base members only.
     */
    @Override
    public void inject(PlacementTestDisclaimerActivity placementtestdisclaimeractivity)
    {
        injectPlacementTestDisclaimerActivity(placementtestdisclaimeractivity);
    }

    /**
     * Entry point for the result activity; base members only.
     */
    @Override
    public void inject(PlacementTestResultActivity placementtestresultactivity)
    {
        injectPlacementTestResultActivity(placementtestresultactivity);
    }

    /**
     * Entry point for the language filter activity; base members only.
     */
    @Override
    public void inject(SocialLanguageFilterActivity sociallanguagefilteractivity)
    {
        injectSocialLanguageFilterActivity(sociallanguagefilteractivity);
    }

    /**
     * Entry point for the social onboarding activity; base members only.
     */
    @Override
    public void inject(SocialOnboardingActivity socialonboardingactivity)
    {
        injectSocialOnboardingActivity(socialonboardingactivity);
    }

    /**
     * Entry point for the avatar activity; base members plus the image loader.
     */
    @Override
    public void inject(UserAvatarActivity useravataractivity)
    {
        injectUserAvatarActivity(useravataractivity);
    }

    /**
     * Takes only the enclosing component and holds no module or cache, so all the work happens
     * inside the inject methods.
     */
    DaggerMainModuleComponent$ActivitiesComponentImpl(DaggerMainModuleComponent daggermainmodulecomponent)
    {
        mainModuleComponent = daggermainmodulecomponent;
    }
}
