/*
 * Assembles every dependency of the friend-selection screen used for exercise correction. Shared
 * services come from the enclosing logged-user component and its application component, and the
 * screen-specific objects are built on the spot. One inject call makes a single pass that sets
 * fields on the activity: first the members declared by the base action-bar activity, then those
 * of the base purchase activity, then the activity's own image loader, presenter and friend
 * mapper. The presenter is built from three use cases that the private factory methods create on
 * each call, so the only state kept between injections is the module and the parent reference.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.SelectFriendsPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.navigation.LoadConversationExerciseAnswerUseCase;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.module.presentation.SelectFriendsPresentationModule;
import com.pelbeza.android.module.presentation.SelectFriendsPresentationModule_ProvideSelectFriendsToCorrectPresenterFactory;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectPresenter;
import com.pelbeza.android.ui.friends.SelectFriendsForExerciseCorrectionActivity;
import com.pelbeza.android.ui.friends.SelectFriendsForExerciseCorrectionActivity_MembersInjector;
import com.pelbeza.android.ui.friends.model.SelectableFriendUiDomainMapper;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$SelectFriendsPresentationComponentImpl implements SelectFriendsPresentationComponent {
    /**
     * Set once by the constructor through setModule and never reassigned afterwards. It is passed
     * to the module's provide method each time a presenter is built.
     */
    private SelectFriendsPresentationModule module;
    /**
     * Every shared dependency is reached through the chain
     * updateLoggedUserPresentationComponentImpl.component.applicationComponent, which is
     * dereferenced again on every injection. A null anywhere in that chain ends injection with a
     * NullPointerException.
     */
    final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl;

    DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$SelectFriendsPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl, SelectFriendsPresentationModule selectFriendsPresentationModule) {
        this.updateLoggedUserPresentationComponentImpl = updateLoggedUserPresentationComponentImpl;
        // The single-argument checkNotNull makes a null module fail here, when the object is
        // constructed, rather than later inside the presenter factory on the first injection.
        setModule(selectFriendsPresentationModule);
    }

    private void setModule(SelectFriendsPresentationModule selectFriendsPresentationModule) {
        this.module = Preconditions.checkNotNull(selectFriendsPresentationModule);
    }

    @Override
    public void inject(SelectFriendsForExerciseCorrectionActivity selectFriendsForExerciseCorrectionActivity) {
        // The helper's return value is dropped here, because injection works only through side
        // effects on the instance that was passed in.
        injectSelectFriendsForExerciseCorrectionActivity(selectFriendsForExerciseCorrectionActivity);
    }

    /**
     * Each application-component getter is wrapped in Preconditions.checkNotNull with the shown
     * message. If any getter returns null, a NullPointerException is thrown and the activity is
     * left partly injected, with only the earlier fields set.
     */
    private SelectFriendsForExerciseCorrectionActivity injectSelectFriendsForExerciseCorrectionActivity(SelectFriendsForExerciseCorrectionActivity selectFriendsForExerciseCorrectionActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // The close-session use case comes from a method on the parent's component rather than the
        // application component. Unlike its neighbours, it is passed on without a null check.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(selectFriendsForExerciseCorrectionActivity, this.updateLoggedUserPresentationComponentImpl.component.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // The analytics sender is requested a second time, here for the purchase base class's own
        // field. Whether this call returns the same object as the earlier one depends on the
        // application component.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // The make-user-premium presenter is created by the parent component during this call, not
        // read from the application component.
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(selectFriendsForExerciseCorrectionActivity, this.updateLoggedUserPresentationComponentImpl.createMakeUserPremiumPresenter());
        SelectFriendsForExerciseCorrectionActivity_MembersInjector.injectMImageLoader(selectFriendsForExerciseCorrectionActivity, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        // Each injection builds a new presenter, with its own use cases and its own subscription
        // set, so two activities never share one.
        SelectFriendsForExerciseCorrectionActivity_MembersInjector.injectMPresenter(selectFriendsForExerciseCorrectionActivity, selectFriendsToCorrectPresenter());
        // The mapper takes no dependencies and is constructed directly, giving one new mapper per
        // injected activity.
        SelectFriendsForExerciseCorrectionActivity_MembersInjector.injectMSelectableFriendsMapper(selectFriendsForExerciseCorrectionActivity, new SelectableFriendUiDomainMapper());
        return selectFriendsForExerciseCorrectionActivity;
    }

    /**
     * Arguments are passed positionally to the module's provide method, so their order must match
     * that method's parameter list. A fresh PelbezaCompositeSubscription per presenter keeps each
     * presenter's subscriptions separate from any other screen's.
     */
    private SelectFriendsToCorrectPresenter selectFriendsToCorrectPresenter() {
        // Only the two application-component values, the session preferences and the idling
        // resource, are null-checked. The three use cases come from local constructors, and a
        // constructor cannot yield null.
        return SelectFriendsPresentationModule_ProvideSelectFriendsToCorrectPresenterFactory.proxyProvideSelectFriendsToCorrectPresenter(this.module, new PelbezaCompositeSubscription(), loadFriendsUseCase(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), loadConversationExerciseAnswerUseCase(), saveConversationExerciseAnswerUseCase(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the post-execution thread with the progress repository, both null-checked, into a
     * new use case for each presenter.
     */
    private LoadConversationExerciseAnswerUseCase loadConversationExerciseAnswerUseCase() {
        return new LoadConversationExerciseAnswerUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the same two application-component dependencies as the load variant above. Each call
     * still creates a separate use-case object.
     */
    private SaveConversationExerciseAnswerUseCase saveConversationExerciseAnswerUseCase() {
        return new SaveConversationExerciseAnswerUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the post-execution thread with the friend repository. The application component is
     * queried afresh each time a presenter is built.
     */
    private LoadFriendsUseCase loadFriendsUseCase() {
        return new LoadFriendsUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }
}
