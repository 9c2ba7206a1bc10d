/*
 * Hand-written or generated component that wires a SocialReplyActivity from the getters of an
 * ApplicationComponent. Every dependency taken from appComponent is checked for null, and a null
 * result stops injection with the given message. Each create method builds new objects on every
 * call, so nothing is cached. injectMembers creates a fresh promotion presenter, reply presenter
 * and recorder per call. Build it through Builder, which requires both the application component
 * and the activity before build succeeds.
 */
package unnamed;

import android.content.Context;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.social.details.SocialReplyActivity;

public final class SocialReplyComponent implements SocialReplyActivityComponent {
    public final ApplicationComponent appComponent;
    public final SocialReplyActivity activity;

    public SocialReplyComponent(ApplicationComponent applicationComponent, SocialReplyActivity socialReplyActivity) {
        this.appComponent = applicationComponent;
        this.activity = socialReplyActivity;
    }

    public static SocialReplyActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Wraps the application-wide audio recorder; a new wrapper is made per call.
     */
    public final AudioRecorderWrapper createAudioRecorderWrapper() {
        return new AudioRecorderWrapper(Preconditions.checkNotNull(appComponent.getAudioRecorder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a VoiceRecorder from the context, the shared KAudioPlayer and a fresh recorder
     * wrapper, despite the method's name.
     */
    public final VoiceRecorder createAudioPlayerPresenter() {
        Context context = Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        KAudioPlayer player = Preconditions.checkNotNull(appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method");
        return new VoiceRecorder(context, player, createAudioRecorderWrapper());
    }

    public final ReplyPresenter createReplyPresenter() {
        // Uses the activity given to the builder, not the one passed to injectMembers, and gives
        // it its own new CompositeSubscription.
        return new ReplyPresenter(new CompositeSubscription(), activity, createCorrectionUseCase());
    }

    public final BaseActionBarPresenter createPromotionPresenter() {
        // Combines fresh promotion and session-close use cases with the application's promotion
        // holder and a new CompositeSubscription.
        return new BaseActionBarPresenter(new CompositeSubscription(), createPromotionUseCase(), createSocialUseCase(),
                Preconditions.checkNotNull(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendReplyForCorrectionUseCase createCorrectionUseCase() {
        return new SendReplyForCorrectionUseCase(
                Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCorrectionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Both use cases below share the application's post-execution thread but get separate new
     * instances.
     */
    public final SendPromotionEventUseCase createPromotionUseCase() {
        return new SendPromotionEventUseCase(
                Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SessionCloseUseCase createSocialUseCase() {
        // The order of these thirteen arguments must match the SessionCloseUseCase constructor
        // parameter by parameter.
        return new SessionCloseUseCase(
                Preconditions.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * The base-class fields are injected first, then the two fields specific to
     * SocialReplyActivity. Each call builds new presenters and a new recorder, so calling it twice
     * replaces what the activity held.
     */
    public final SocialReplyActivity injectMembers(SocialReplyActivity socialReplyActivity) {
        BaseActionBarActivityMembersInjector.injectUserRepository(socialReplyActivity, Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(socialReplyActivity, Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectLocaleController(socialReplyActivity, Preconditions.checkNotNull(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(socialReplyActivity, Preconditions.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectClock(socialReplyActivity, Preconditions.checkNotNull(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(socialReplyActivity, createPromotionPresenter());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(socialReplyActivity, Preconditions.checkNotNull(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(socialReplyActivity, Preconditions.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        SocialReplyActivityMembersInjector.injectMPresenter(socialReplyActivity, createReplyPresenter());
        SocialReplyActivityMembersInjector.injectMAudioRecorder(socialReplyActivity, createAudioPlayerPresenter());
        return socialReplyActivity;
    }

    @Override
    public void inject(SocialReplyActivity socialReplyActivity) {
        // Delegates so that injectMembers, which also returns the activity, can be reused.
        injectMembers(socialReplyActivity);
    }

    public static final class Builder implements SocialReplyActivityComponent.Builder {
        public ApplicationComponent appComponent;
        public SocialReplyActivity activity;

        public Builder() {
        }

        @Override
        public Builder appComponent(ApplicationComponent component) {
            // Null is rejected as soon as it is set, not only at build time.
            this.appComponent = (ApplicationComponent) Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder activity(SocialReplyActivity socialReplyActivity) {
            this.activity = (SocialReplyActivity) Preconditions.checkNotNull(socialReplyActivity);
            return this;
        }

        @Override
        public SocialReplyActivityComponent build() {
            // Fails if either setter was never called, before any component is created.
            Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(activity, SocialReplyActivity.class);
            return new SocialReplyComponent(appComponent, activity);
        }
    }
}
