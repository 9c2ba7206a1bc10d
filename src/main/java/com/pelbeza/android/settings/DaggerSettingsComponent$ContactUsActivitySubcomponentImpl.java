/*
 * Injects one ContactUsActivity from the parent settings component's AppComponent. The
 * constructor's initialize wraps a LoadCourseUseCase factory over the parent's four provider
 * adapters in DoubleCheck and copies the seeded activity; inject then sets eight base action-bar
 * members and last a ContactUsPresenter. Only the LoadCourseUseCase is kept per Impl; the
 * CloseSessionUseCase, both presenter use cases and the presenter are new on each inject. A null
 * from any AppComponent getter throws NullPointerException partway, leaving earlier members set.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.feedback.SendEmailUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.profile.ContactUsPresenter;
import com.pelbeza.android.settings.contactus.ContactUsActivity;
import com.pelbeza.android.settings.contactus.ContactUsActivity_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerSettingsComponent$ContactUsActivitySubcomponentImpl implements
        SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent {
    /**
     * DoubleCheck keeps the first LoadCourseUseCase the factory returns, so repeated inject calls
     * on this Impl share it, while each new Impl, made per builder, gets its own.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    /**
     * The seeded activity feeds the presenter's view arguments, while inject sets members on the
     * activity passed to it, and the two are not compared.
     */
    private ContactUsActivity contactUsActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$ContactUsActivitySubcomponentImpl(DaggerSettingsComponent component,
            DaggerSettingsComponent$ContactUsActivitySubcomponentBuilder builder) {
        this.component = component;
        // initialize reads the parent's package-private provider fields, which the parent sets in
        // its own constructor, so an Impl can be built only after that constructor returns.
        initialize(builder);
    }

    private void initialize(final DaggerSettingsComponent$ContactUsActivitySubcomponentBuilder builder) {
        // The adapters hold no values, only the AppComponent, so whatever they return is read when
        // the factory asks for it, not at this line.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(component.userRepositoryProvider, component.courseRepositoryProvider, component.postExecutionThreadProvider, component.componentAccessResolverProvider));
        this.contactUsActivity = builder.contactUsActivity;
    }

    @Override
    public void inject(ContactUsActivity activity) {
        // Fills the activity in place; the instance returned by the private method is dropped.
        injectContactUsActivity(activity);
    }

    /**
     * Builds a new CloseSessionUseCase on each call from twelve AppComponent getters and, ninth,
     * the cached LoadCourseUseCase. Java evaluates the thirteen arguments left to right, so a null
     * getter stops the build before later getters run.
     */
    private CloseSessionUseCase getCloseSessionUseCase() {
        return new CloseSessionUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New per presenter, from the post-execution thread and user repository; no instance is shared
     * with other presenters or calls.
     */
    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same pattern, adding the feedback repository as third argument; one fresh instance per
     * createContactUsPresenter call.
     */
    private SendEmailUseCase createSendEmailUseCase() {
        return new SendEmailUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getFeedbackRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The seeded activity fills two separate constructor arguments. Each presenter gets its own
     * new PelbezaCompositeSubscription.
     */
    private ContactUsPresenter createContactUsPresenter() {
        // Order follows the constructor: subscription, the activity twice, the logged-user loader,
        // then the email sender, each use case built as its argument is reached.
        return new ContactUsPresenter(new PelbezaCompositeSubscription(), contactUsActivity, contactUsActivity, createLoadLoggedUserUseCase(), createSendEmailUseCase());
    }

    /**
     * Base members go first and the presenter last, so a presenter is injected only when all eight
     * base members succeeded.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The one base member assembled here rather than fetched directly, so each inject call
        // also builds a new CloseSessionUseCase.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        ContactUsActivity_MembersInjector.injectMContactUsPresenter(instance, createContactUsPresenter());
        return instance;
    }
}
