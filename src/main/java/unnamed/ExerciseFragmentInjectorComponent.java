/*
 * Wires a PhotoOfTheWeekFragment from an ApplicationComponent. The Builder collects both inputs
 * and will not build if either is missing. inject first fills the base exercise fields and then
 * the photo-of-the-week fields. Every create method builds new objects on each call and fetches
 * shared services from the app component, failing at once if a getter returns null. Nothing is
 * cached, so each injection gets its own presenters and use cases.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;

public final class ExerciseFragmentInjectorComponent implements FragmentComponent5 {
    /**
     * Every shared service comes from here, and each getter result is checked for null when it is
     * used.
     */
    public final ApplicationComponent appComponent;
    /**
     * This is the fragment given to the builder. It is passed into PhotoOfTheWeekPresenter as a
     * constructor argument.
     */
    public final PhotoOfTheWeekFragment fragment;

    /**
     * The setters reject null as soon as they are called. build() then rejects a field that was
     * never set, so a component always has both inputs.
     */
    public static final class Builder implements FragmentComponent5.FragmentComponentBuilder {
        public ApplicationComponent appComponent;
        public PhotoOfTheWeekFragment fragment;

        public Builder() {
        }

        @Override // unnamed.FragmentComponent5.FragmentComponentBuilder
        public Builder appComponent(ApplicationComponent applicationComponent) {
            // A null argument fails here, when it is set, not later at build time.
            this.appComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

        @Override // unnamed.FragmentComponent5.FragmentComponentBuilder
        public FragmentComponent5 build() {
            // If either setter was never called, build fails here. The class argument tells which
            // input is missing.
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(this.fragment, PhotoOfTheWeekFragment.class);
            return new ExerciseFragmentInjectorComponent(this.appComponent, this.fragment);
        }

        @Override // unnamed.FragmentComponent5.FragmentComponentBuilder
        public Builder fragment(PhotoOfTheWeekFragment photoOfTheWeekFragment) {
            this.fragment = (PhotoOfTheWeekFragment) Preconditions7.checkNotNull(photoOfTheWeekFragment);
            return this;
        }
    }

    public ExerciseFragmentInjectorComponent(ApplicationComponent applicationComponent, PhotoOfTheWeekFragment photoOfTheWeekFragment) {
        this.appComponent = applicationComponent;
        this.fragment = photoOfTheWeekFragment;
    }

    /**
     * Each call returns a new, empty builder, so separate builds share no state.
     */
    public static FragmentComponent5.FragmentComponentBuilder builder() {
        return new Builder();
    }

    public final ExerciseEventSender createGenericExercisePresenter() {
        // The message string is what gets reported when an app-component getter returns null.
        return new ExerciseEventSender(new CompositeSubscription(), createVocabPresenter(), (TimeProvider) Preconditions7.checkNotNullFromComponent(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    }

    public final FriendListUseCase createFriendPresenter() {
        // Each call creates a new FriendListUseCase from the post-execution thread and the friend
        // repository.
        return new FriendListUseCase((PostExecutionThread) Preconditions7.checkNotNullFromComponent(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PhotoOfTheWeekPresenter createPhotoOfTheWeekPresenter() {
        // Every call creates a new presenter along with new loader and friend use cases; only the
        // app-component services can be shared.
        return new PhotoOfTheWeekPresenter(new CompositeSubscription(), this.fragment, createPhotoOfWeekLoader(), createFriendPresenter(), (UserDataStorage) Preconditions7.checkNotNullFromComponent(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SaveUserInteractionWithComponentUseCase createVocabPresenter() {
        // Combines the post-execution thread with the progress and vocab repositories.
        // createGenericExercisePresenter uses it.
        return new SaveUserInteractionWithComponentUseCase((PostExecutionThread) Preconditions7.checkNotNullFromComponent(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository2) Preconditions7.checkNotNullFromComponent(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PhotoOfWeekLoader createPhotoOfWeekLoader() {
        return new PhotoOfWeekLoader((PostExecutionThread) Preconditions7.checkNotNullFromComponent(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PhotoOfWeekRepository) Preconditions7.checkNotNullFromComponent(this.appComponent.getPhotoOfWeekRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final PhotoOfTheWeekFragment injectFragment(PhotoOfTheWeekFragment photoOfTheWeekFragment) {
        // The base exercise fields are filled first and the photo-of-the-week fields after them.
        // The analytics sender and session preferences are asked for twice, once in each group,
        // and whether the same instance comes back both times depends on the app component.
        BaseExerciseFragmentInjector.injectMAnalytics(photoOfTheWeekFragment, (AbstractAnalyticsTracker) Preconditions7.checkNotNullFromComponent(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseExerciseFragmentInjector.injectMSessionPreferences(photoOfTheWeekFragment, (UserDataStorage) Preconditions7.checkNotNullFromComponent(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(photoOfTheWeekFragment, (SoundPlayer2) Preconditions7.checkNotNullFromComponent(this.appComponent.getRightWrongAudioPlayer(), "Cannot return null from a non-@Nullable component method"));
        BaseExerciseFragmentInjector.injectMKAudioPlayer(photoOfTheWeekFragment, (KAudioPlayer) Preconditions7.checkNotNullFromComponent(this.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
        // This builds a fresh generic presenter graph, including its own CompositeSubscription.
        BaseExerciseFragmentInjector.injectMGenericExercisePresenter(photoOfTheWeekFragment, createGenericExercisePresenter());
        BaseExerciseFragmentInjector.injectMInterfaceLanguage(photoOfTheWeekFragment, (Language) Preconditions7.checkNotNullFromComponent(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is built with this.fragment, not with the argument. The two match only
        // when inject gets the same fragment that was given to the builder.
        PhotoOfTheWeekFragmentInjector.injectPhotoOfTheWeekPresenter(photoOfTheWeekFragment, createPhotoOfTheWeekPresenter());
        PhotoOfTheWeekFragmentInjector.injectAnalyticsSender(photoOfTheWeekFragment, (AbstractAnalyticsTracker) Preconditions7.checkNotNullFromComponent(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        PhotoOfTheWeekFragmentInjector.injectImageLoader(photoOfTheWeekFragment, (ImageLoader2) Preconditions7.checkNotNullFromComponent(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        PhotoOfTheWeekFragmentInjector.injectOfflineChecker(photoOfTheWeekFragment, (OfflineChecker) Preconditions7.checkNotNullFromComponent(this.appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
        return photoOfTheWeekFragment;
    }

    @Override // unnamed.FragmentComponent5
    public void inject(PhotoOfTheWeekFragment photoOfTheWeekFragment) {
        // The return value is thrown away. Injection works only through the fields it sets on the
        // fragment.
        injectFragment(photoOfTheWeekFragment);
    }
}
