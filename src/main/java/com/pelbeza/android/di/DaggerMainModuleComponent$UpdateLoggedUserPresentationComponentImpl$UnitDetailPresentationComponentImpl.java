/*
 * Supplies the unit detail activity with everything it needs. Shared services come from the
 * logged-user parent and its application component, and the unit-specific presenter, mappers and
 * resolvers are built on each injection. The constructor calls setModule, which stores the module
 * and creates the only cached state: a double-checked provider for the cached-unit-progress use
 * case, built from providers held by the parent's component. inject sets the base action-bar and
 * purchase-activity members before the activity's own. The presenter factory combines the cached
 * provider with two newly built chains: an updated-progress use case with its completion resolver,
 * and an activity-with-exercise use case with its offline resolver.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.UnitDetailPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase;
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase_Factory;
import com.pelbeza.android.domain.course.LoadUpdatedProgressForUnitUseCase;
import com.pelbeza.android.domain.navigation.ComponentCompletedResolver;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.OfflineAccessResolver;
import com.pelbeza.android.module.presentation.UnitDetailPresentationModule;
import com.pelbeza.android.module.presentation.UnitDetailPresentationModule_ProvideProgressStatsPresenterFactory;
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailPresenter;
import com.pelbeza.android.ui.course.mapper.CourseComponentUiDomainMapper;
import com.pelbeza.android.ui.course.mapper.UnitUIDomainMapper;
import com.pelbeza.android.ui.newnavigation.UnitDetailActivity;
import com.pelbeza.android.ui.newnavigation.UnitDetailActivity_MembersInjector;
import com.pelbeza.android.ui.on_boarding.PracticeOnboardingResolver;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$UnitDetailPresentationComponentImpl implements UnitDetailPresentationComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() constructs the use case and every later get() on
     * this component returns that same instance. A new component instance starts with a new one.
     */
    private Provider<LoadCachedProgressForUnitUseCase> loadCachedProgressForUnitUseCaseProvider;
    private UnitDetailPresentationModule module;
    /**
     * The component field reached through this reference supplies both the provider fields read in
     * setModule and the application component queried by every getter below.
     */
    final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl;

    DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$UnitDetailPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl, UnitDetailPresentationModule unitDetailPresentationModule) {
        this.updateLoggedUserPresentationComponentImpl = updateLoggedUserPresentationComponentImpl;
        // setModule runs inside the constructor, so the provider field is assigned before any
        // inject call can reach unitDetailPresenter.
        setModule(unitDetailPresentationModule);
    }

    private void setModule(UnitDetailPresentationModule unitDetailPresentationModule) {
        this.module = Preconditions.checkNotNull(unitDetailPresentationModule);
        // The factory receives the values these three fields of the parent's component hold at
        // this moment. They therefore have to be assigned before this constructor runs, because a
        // later assignment would not reach the factory. The load-progress use case is read here
        // from a field, whereas the updated-progress use case below obtains it from the
        // application component's getter.
        this.loadCachedProgressForUnitUseCaseProvider = DoubleCheck.provider(LoadCachedProgressForUnitUseCase_Factory.create(this.updateLoggedUserPresentationComponentImpl.component.postExecutionThread, this.updateLoggedUserPresentationComponentImpl.component.loadCourseUseCaseProvider, this.updateLoggedUserPresentationComponentImpl.component.loadProgressUseCase));
    }

    @Override
    public void inject(UnitDetailActivity unitDetailActivity) {
        // The returned activity is discarded, because all the work is done as side effects on the
        // instance that was passed in.
        injectUnitDetailActivity(unitDetailActivity);
    }

    /**
     * Base-class members are set before the activity's own fields. Every application-component
     * getter is null-checked, so a null throws a NullPointerException partway through and leaves
     * only the earlier fields set.
     */
    private UnitDetailActivity injectUnitDetailActivity(UnitDetailActivity unitDetailActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The close-session use case comes from a method on the parent's component, and unlike the
        // surrounding values it is not null-checked.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(unitDetailActivity, this.updateLoggedUserPresentationComponentImpl.component.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // The parent component creates a new make-user-premium presenter for this injection.
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(unitDetailActivity, this.updateLoggedUserPresentationComponentImpl.createMakeUserPremiumPresenter());
        UnitDetailActivity_MembersInjector.injectImageLoader(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getCourseImageDataSource(), "Cannot return null from a non-@Nullable component method"));
        UnitDetailActivity_MembersInjector.injectAudioPlayer(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // Each injection builds a new presenter with its own subscription set. Only the
        // cached-progress use case inside it is reused across presenters from this component.
        UnitDetailActivity_MembersInjector.injectPresenter(unitDetailActivity, unitDetailPresenter());
        // The unit mapper builds its own CourseComponentUiDomainMapper internally. That instance
        // is separate from the one injected on the next line, so the activity ends up with two
        // distinct course-component mappers.
        UnitDetailActivity_MembersInjector.injectUnitUiDomainMapper(unitDetailActivity, unitUIDomainMapper());
        UnitDetailActivity_MembersInjector.injectCourseComponentUiMapper(unitDetailActivity, new CourseComponentUiDomainMapper());
        // The resolver is rebuilt on each injection from the null-checked user repository.
        UnitDetailActivity_MembersInjector.injectPracticeOnboardingResolver(unitDetailActivity, getPracticeOnboardingResolver());
        UnitDetailActivity_MembersInjector.injectLayoutExperiment(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getNewNavigationLayoutExperiment(), "Cannot return null from a non-@Nullable component method"));
        // The interface language is also requested inside unitDetailPresenter. Whether both
        // requests return the same object depends on the application component.
        UnitDetailActivity_MembersInjector.injectInterfaceLanguage(unitDetailActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return unitDetailActivity;
    }

    private PracticeOnboardingResolver getPracticeOnboardingResolver() {
        // The resolver's only dependency is the user repository, which is null-checked before
        // construction.
        return new PracticeOnboardingResolver(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private UnitUIDomainMapper unitUIDomainMapper() {
        // Pairs a new course-component mapper with the null-checked session preferences.
        return new UnitUIDomainMapper(new CourseComponentUiDomainMapper(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments are passed positionally to the module's provide method, so their order must match
     * its parameter list. The cached-progress use case comes from the DoubleCheck provider and is
     * shared. The updated-progress and activity-with-exercise use cases are constructed fresh for
     * this presenter. A new PelbezaCompositeSubscription gives the presenter its own subscription
     * set.
     */
    private UnitDetailPresenter unitDetailPresenter() {
        // For the first presenter built by this component, the get() call here is what constructs
        // the cached-progress use case, and later presenters reuse it. The four
        // application-component values are each null-checked: user repository, idling resource,
        // session preferences and interface language. The locally built use cases need no check,
        // since constructors cannot return null.
        return UnitDetailPresentationModule_ProvideProgressStatsPresenterFactory.proxyProvideProgressStatsPresenter(this.module, new PelbezaCompositeSubscription(), this.loadCachedProgressForUnitUseCaseProvider.get(), loadUpdatedProgressForUnitUseCase(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), loadActivityWithExerciseUseCase(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase() {
        // Java evaluates these six arguments left to right, so the first null among the
        // null-checked getters stops construction. The download resolver comes from the parent's
        // component without a check, and the offline resolver is built new for this use case.
        return new LoadActivityWithExerciseUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"), this.updateLoggedUserPresentationComponentImpl.component.createComponentDownloadResolver(), offlineAccessResolver());
    }

    private OfflineAccessResolver offlineAccessResolver() {
        // Combines the session preferences with the offline checker, both null-checked, into a new
        // resolver for each activity-with-exercise use case.
        return new OfflineAccessResolver(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadUpdatedProgressForUnitUseCase loadUpdatedProgressForUnitUseCase() {
        // The explicit cast turns the value from the parent's load-course provider into
        // LoadCourseUseCase, and any other type there would throw ClassCastException. The
        // completion resolver is created new for each updated-progress use case.
        return new LoadUpdatedProgressForUnitUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) this.updateLoggedUserPresentationComponentImpl.component.loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), componentCompletedResolver());
    }

    private ComponentCompletedResolver componentCompletedResolver() {
        // The component access resolver is also requested for the activity-with-exercise use case,
        // so building one presenter asks the application component for it twice.
        return new ComponentCompletedResolver(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getComponentAccessResolver(), "Cannot return null from a non-@Nullable component method"));
    }
}
