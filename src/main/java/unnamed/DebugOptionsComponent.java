package unnamed;

import com.pelbeza.android.debugoptions.environment.SwitchStagingEnvironmentActivity;
import com.pelbeza.android.debugoptions.exercises.ExerciseChooserActivity;
import com.pelbeza.android.debugoptions.exercises.ExercisesCatalogActivity;
import com.pelbeza.android.debugoptions.others.AbTestOptionsActivity;
import com.pelbeza.android.debugoptions.others.DebugOptionsActivity;
import com.pelbeza.android.debugoptions.others.ProfileChooserActivity;
import com.pelbeza.android.debugoptions.others.RatingPromptOptionsActivity;

import java.util.Map;

/**
 * Holds the application component and one builder provider per debug activity. Every activity
 * component created here reads its dependencies from that application component.
 */
public final class DebugOptionsComponent implements DebugComponent {

    /**
     * Assigned only in initialize, so these provider fields are null until the constructor has
     * finished.
     */
    public mv8<SwitchStagingEnvironmentComponent.Builder> switchStagingEnvironmentBuilderProvider;

    public mv8<ExerciseChooserComponent.Builder> exerciseChooserBuilderProvider;

    public mv8<ExercisesCatalogComponent.Builder> exercisesCatalogBuilderProvider;

    public mv8<AbTestOptionsComponent.Builder> abTestOptionsBuilderProvider;

    public mv8<DebugOptionsActivityComponent.Builder> debugOptionsBuilderProvider;

    public mv8<RatingPromptOptionsComponent.Builder> ratingPromptOptionsBuilderProvider;

    public mv8<ProfileChooserComponent.Builder> profileChooserBuilderProvider;

    /**
     * Fixed at construction. The inner components read it only through getAppComponent, never from
     * a copy.
     */
    public final ApplicationComponent appComponent;

    public static final class DebugComponentBuilder {

        public ApplicationComponent appComponent;

        public DebugComponentBuilder() {
        }

        /**
         * Stores what y98.b returns for the given component. This must be called before build().
         */
        public DebugComponentBuilder appComponent(ApplicationComponent appComponent) {
            this.appComponent = y98.b(appComponent);
            return this;
        }

        public DebugComponent build() {
            // Runs before the component is constructed. If appComponent(...) was never called,
            // this check receives a null field.
            y98.a(appComponent, ApplicationComponent.class);
            return new DebugOptionsComponent(appComponent);
        }
    }

    public DebugOptionsComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;

        // initialize runs after appComponent is assigned. The providers it creates do not read
        // appComponent themselves; only the component methods read it, later, through
        // DebugOptionsComponent.this.
        initialize(appComponent);
    }

    /**
     * Static accessor used by the inner classes as getAppComponent(DebugOptionsComponent.this).
     * Every dependency below is fetched through it rather than cached.
     */
    public static ApplicationComponent getAppComponent(DebugOptionsComponent component) {
        return component.appComponent;
    }

    /**
     * The caller sets appComponent on the returned builder and then calls build.
     */
    public static DebugComponentBuilder builder() {
        return new DebugComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(ApplicationComponent appComponent) {
        // Each provider returns a new builder on every get(), so two lookups never share a
        // builder. These are inner classes, so every builder, and every component it creates,
        // holds this DebugOptionsComponent and reaches the application component through it.
        this.switchStagingEnvironmentBuilderProvider = new mv8<SwitchStagingEnvironmentComponent.Builder>() {
            @Override
            public SwitchStagingEnvironmentComponent.Builder get() {
                return new SwitchStagingEnvironmentBuilder();
            }
        };
        this.exerciseChooserBuilderProvider = new mv8<ExerciseChooserComponent.Builder>() {
            @Override
            public ExerciseChooserComponent.Builder get() {
                return new ExerciseChooserBuilder();
            }
        };
        this.exercisesCatalogBuilderProvider = new mv8<ExercisesCatalogComponent.Builder>() {
            @Override
            public ExercisesCatalogComponent.Builder get() {
                return new ExercisesCatalogBuilder();
            }
        };
        this.abTestOptionsBuilderProvider = new mv8<AbTestOptionsComponent.Builder>() {
            @Override
            public AbTestOptionsComponent.Builder get() {
                return new AbTestOptionsBuilder();
            }
        };
        this.debugOptionsBuilderProvider = new mv8<DebugOptionsActivityComponent.Builder>() {
            @Override
            public DebugOptionsActivityComponent.Builder get() {
                return new DebugOptionsBuilder();
            }
        };
        this.ratingPromptOptionsBuilderProvider = new mv8<RatingPromptOptionsComponent.Builder>() {
            @Override
            public RatingPromptOptionsComponent.Builder get() {
                return new RatingPromptOptionsBuilder();
            }
        };
        this.profileChooserBuilderProvider = new mv8<ProfileChooserComponent.Builder>() {
            @Override
            public ProfileChooserComponent.Builder get() {
                return new ProfileChooserBuilder();
            }
        };
    }

    /**
     * A new map is built on each call from the current provider fields.
     */
    @Override
    public Map<Class<?>, mv8<p98.a<?>>> getBindings() {
        // The size of 7 matches the seven activities bound below. Adding an activity takes a
        // provider field, an assignment in initialize, a line here, and raising this number to
        // match.
        x98 bindings = x98.b(7);
        bindings.c(SwitchStagingEnvironmentActivity.class, this.switchStagingEnvironmentBuilderProvider);
        bindings.c(ExerciseChooserActivity.class, this.exerciseChooserBuilderProvider);
        bindings.c(ExercisesCatalogActivity.class, this.exercisesCatalogBuilderProvider);
        bindings.c(AbTestOptionsActivity.class, this.abTestOptionsBuilderProvider);
        bindings.c(DebugOptionsActivity.class, this.debugOptionsBuilderProvider);
        bindings.c(RatingPromptOptionsActivity.class, this.ratingPromptOptionsBuilderProvider);
        bindings.c(ProfileChooserActivity.class, this.profileChooserBuilderProvider);
        // Each activity class appears once as a key. The value is the provider, not a builder, so
        // a new builder is made on every get().
        return bindings.a();
    }

    /**
     * Each create call makes a new component bound to the given activity.
     */
    public final class SwitchStagingEnvironmentBuilder implements SwitchStagingEnvironmentComponent.Builder {

        @Override
        public SwitchStagingEnvironmentComponent create(SwitchStagingEnvironmentActivity activity) {
            y98.b(activity);
            return new SwitchStagingEnvironmentComponentImpl(activity);
        }
    }

    /**
     * Component for SwitchStagingEnvironmentActivity. It is the only component here that keeps its
     * activity, because the presenter takes the activity as arguments.
     */
    public final class SwitchStagingEnvironmentComponentImpl implements SwitchStagingEnvironmentComponent {

        public final SwitchStagingEnvironmentActivity activity;

        public SwitchStagingEnvironmentComponentImpl(SwitchStagingEnvironmentActivity activity) {

            this.activity = activity;
        }

        public final LoadEnvironmentsUseCase getEnvironmentUseCase() {
            // A new LoadEnvironmentsUseCase is built from the post-execution thread and the
            // environment repository on every call.
            return new LoadEnvironmentsUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getEnvironmentRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Shared by the presenter, the session-close use case and the base field injection. Each
         * call goes back to the application component, so one injectMembers run fetches the data
         * source three times: once directly, once through getBaseActionBarPresenter and once
         * through getSwitchEnvironmentPresenter.
         */
        private SessionPreferencesDataSource getSessionPreferencesDataSource() {
            return y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
        }

        public final SwitchStagingEnvironmentPresenter getSwitchEnvironmentPresenter() {
            // The activity fills both the second and the third constructor argument. Each call
            // builds a new presenter with its own AppCompositeSubscription, so any caller other
            // than injectMembers gets a separate instance from the one the activity holds.
            return new SwitchStagingEnvironmentPresenter(new AppCompositeSubscription(), activity, activity, getSessionPreferencesDataSource(), getEnvironmentUseCase());
        }

        public final SendPromotionEventUseCase getPromotionUseCase() {
            return new SendPromotionEventUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase getProfileDataUseCase() {
            // Thirteen dependencies, in the order of the SessionCloseUseCase constructor. Only the
            // session preferences go through the local helper; the rest are fetched here from the
            // application component on every call.
            return new SessionCloseUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), getSessionPreferencesDataSource(), y98.c(getAppComponent(DebugOptionsComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * A new AppCompositeSubscription and fresh use cases from the two getters above are made
         * on every call. Nothing is reused between two presenters.
         */
        public final BaseActionBarPresenter getBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new AppCompositeSubscription(), getPromotionUseCase(), getProfileDataUseCase(), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Fields declared for BaseActionBarActivity are set first, then the activity's own. The
         * instance passed in is filled and returned as is.
         */
        public final SwitchStagingEnvironmentActivity injectMembers(SwitchStagingEnvironmentActivity instance) {
            BaseActionBarActivity_MembersInjector.injectUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, getSessionPreferencesDataSource());
            BaseActionBarActivity_MembersInjector.injectLocaleController(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectClock(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(instance, getBaseActionBarPresenter());
            BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectApplicationDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            // Set last, after the base fields. The presenter receives the same activity instance
            // that is being injected.
            SwitchStagingEnvironmentActivity_MembersInjector.injectMSwitchEnvironmentPresenter(instance, getSwitchEnvironmentPresenter());
            return instance;
        }

        /**
         * Delegates to injectMembers and drops the return value, which is the same object passed
         * in.
         */
        @Override
        public void inject(SwitchStagingEnvironmentActivity activity) {
            injectMembers(activity);
        }
    }

    public final class ExerciseChooserBuilder implements ExerciseChooserComponent.Builder {

        @Override
        public ExerciseChooserComponent create(ExerciseChooserActivity activity) {
            y98.b(activity);
            return new ExerciseChooserComponentImpl(activity);
        }
    }

    /**
     * Component for ExerciseChooserActivity. It keeps no state; everything it hands out is built
     * anew per call from the application component.
     */
    public final class ExerciseChooserComponentImpl implements ExerciseChooserComponent {

        public ExerciseChooserComponentImpl(ExerciseChooserActivity activity) {
        }

        public final SendPromotionEventUseCase getPromotionUseCase() {
            return new SendPromotionEventUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase getProfileDataUseCase() {
            // Same thirteen dependencies as the other components, in the same order. Here the
            // session preferences come straight from the application component.
            return new SessionCloseUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BaseActionBarPresenter getBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new AppCompositeSubscription(), getPromotionUseCase(), getProfileDataUseCase(), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The eight base fields come first, then the activity's own user repository field.
         */
        public final ExerciseChooserActivity injectMembers(ExerciseChooserActivity instance) {
            BaseActionBarActivity_MembersInjector.injectUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectLocaleController(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectClock(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(instance, getBaseActionBarPresenter());
            BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectApplicationDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            // The user repository is fetched twice: once for the BaseActionBarActivity field and
            // once for this activity's own field.
            ExerciseChooserActivity_MembersInjector.injectMUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(ExerciseChooserActivity activity) {
            injectMembers(activity);
        }
    }

    public final class ExercisesCatalogBuilder implements ExercisesCatalogComponent.Builder {

        @Override
        public ExercisesCatalogComponent create(ExercisesCatalogActivity activity) {
            y98.b(activity);
            return new ExercisesCatalogComponentImpl(activity);
        }
    }

    /**
     * Component for ExercisesCatalogActivity. It keeps no state and builds the base action bar
     * dependencies anew per call.
     */
    public final class ExercisesCatalogComponentImpl implements ExercisesCatalogComponent {

        public ExercisesCatalogComponentImpl(ExercisesCatalogActivity activity) {
        }

        public final SendPromotionEventUseCase getPromotionUseCase() {
            return new SendPromotionEventUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase getProfileDataUseCase() {
            return new SessionCloseUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BaseActionBarPresenter getBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new AppCompositeSubscription(), getPromotionUseCase(), getProfileDataUseCase(), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Only the eight base fields are set; this activity takes nothing of its own here.
         */
        public final ExercisesCatalogActivity injectMembers(ExercisesCatalogActivity instance) {
            BaseActionBarActivity_MembersInjector.injectUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectLocaleController(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectClock(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(instance, getBaseActionBarPresenter());
            BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectApplicationDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(ExercisesCatalogActivity activity) {
            injectMembers(activity);
        }
    }

    public final class AbTestOptionsBuilder implements AbTestOptionsComponent.Builder {

        @Override
        public AbTestOptionsComponent create(AbTestOptionsActivity activity) {
            y98.b(activity);
            return new AbTestOptionsComponentImpl(activity);
        }
    }

    /**
     * Component for AbTestOptionsActivity. It keeps no state; the experiment and flag objects are
     * fetched from the application component at injection time.
     */
    public final class AbTestOptionsComponentImpl implements AbTestOptionsComponent {

        public AbTestOptionsComponentImpl(AbTestOptionsActivity activity) {
        }

        public final SendPromotionEventUseCase getPromotionUseCase() {
            return new SendPromotionEventUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase getProfileDataUseCase() {
            return new SessionCloseUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BaseActionBarPresenter getBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new AppCompositeSubscription(), getPromotionUseCase(), getProfileDataUseCase(), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * A new DailyGoalRatingPromptExperiment around the A/B test experiment is made on every
         * call.
         */
        public final DailyGoalRatingPromptExperiment getRatingPromptDynamicVars() {
            return new DailyGoalRatingPromptExperiment(y98.c(getAppComponent(DebugOptionsComponent.this).getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The eight base fields come first, then twenty fields for experiments and feature flags.
         * All but the rating prompt field come straight from the application component.
         */
        public final AbTestOptionsActivity injectMembers(AbTestOptionsActivity instance) {
            BaseActionBarActivity_MembersInjector.injectUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectLocaleController(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectClock(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(instance, getBaseActionBarPresenter());
            BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectApplicationDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            // The A/B test experiment is injected directly here and again, wrapped, at the rating
            // prompt field below. Both come from the same getter on the application component.
            AbTestOptionsActivity_MembersInjector.injectApptimizeAbTestExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectApptimizeFeatureFlagExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getFeatureFlagExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectPriceTestingAbTest(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getPriceTestingAbTest(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectCreditCard2FactorAuthFeatureFlag(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getCreditCard2FactorAuthFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectChineseAppFakeFeatureFlag(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getChineseAppFakeFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectNetworkProfilerFeatureFlag(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getNetworkProfilerFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectFbButtonFeatureFlag(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getFbButtonFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectForceApiPelbezaFeatureFlag(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getForceApiPelbezaFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectTwoWeekFreeTrialExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getTwoWeekFreeTrialExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectLiveLessonBannerExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLiveLessonBannerExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectOnlyGooglePaymentsExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getOnlyGooglePaymentsExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectNewCommunityOnboardingExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getNewCommunityOnboardingExperiment(), "Cannot return null from a non-@Nullable component method"));
            // The giveback correction field takes its value from
            // getConversationsRequiredForGivebackDynamicLink.
            AbTestOptionsActivity_MembersInjector.injectGivebackCorrectionDynamicVariable(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getConversationsRequiredForGivebackDynamicLink(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectNextUpSocialABCExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getNextUpSocialABCExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectLandingScreenExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLandingScreenExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectOpenActivityFromDashboardExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getOpenActivityFromDashboardExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectContextualLessonPaywallExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getContextualLessonPaywallExperiment(), "Cannot return null from a non-@Nullable component method"));
            AbTestOptionsActivity_MembersInjector.injectTranslationInCommentsAbTest(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getTranslationInCommentsAbTest(), "Cannot return null from a non-@Nullable component method"));
            // This is the only AbTestOptions field not taken straight from the application
            // component. It is built locally around getAbTestExperiment.
            AbTestOptionsActivity_MembersInjector.injectRatingPromptExperiment(instance, getRatingPromptDynamicVars());
            AbTestOptionsActivity_MembersInjector.injectSocialCardContextExperimentTest(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getSocialCardContextExperiment(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(AbTestOptionsActivity activity) {
            injectMembers(activity);
        }
    }

    public final class DebugOptionsBuilder implements DebugOptionsActivityComponent.Builder {

        @Override
        public DebugOptionsActivityComponent create(DebugOptionsActivity activity) {
            y98.b(activity);
            return new DebugOptionsActivityComponentImpl(activity);
        }
    }

    /**
     * Component for DebugOptionsActivity. It keeps no state and builds every dependency anew per
     * call.
     */
    public final class DebugOptionsActivityComponentImpl implements DebugOptionsActivityComponent {

        public DebugOptionsActivityComponentImpl(DebugOptionsActivity activity) {
        }

        public final SendPromotionEventUseCase getPromotionUseCase() {
            return new SendPromotionEventUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase getProfileDataUseCase() {
            return new SessionCloseUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BaseActionBarPresenter getBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new AppCompositeSubscription(), getPromotionUseCase(), getProfileDataUseCase(), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The eight base fields come first, then the two fields specific to this activity.
         */
        public final DebugOptionsActivity injectMembers(DebugOptionsActivity instance) {
            BaseActionBarActivity_MembersInjector.injectUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectLocaleController(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectClock(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(instance, getBaseActionBarPresenter());
            BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectApplicationDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            // Beyond the base set, DebugOptionsActivity takes two fields of its own: the churn
            // data source and the A/B test experiment.
            DebugOptionsActivity_MembersInjector.injectChurnDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
            DebugOptionsActivity_MembersInjector.injectApptimizeAbTestExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(DebugOptionsActivity activity) {
            injectMembers(activity);
        }
    }

    public final class ProfileChooserBuilder implements ProfileChooserComponent.Builder {

        @Override
        public ProfileChooserComponent create(ProfileChooserActivity activity) {
            y98.b(activity);
            return new ProfileChooserComponentImpl(activity);
        }
    }

    /**
     * Component for ProfileChooserActivity. It keeps no state and builds every dependency anew per
     * call.
     */
    public final class ProfileChooserComponentImpl implements ProfileChooserComponent {

        public ProfileChooserComponentImpl(ProfileChooserActivity activity) {
        }

        public final SendPromotionEventUseCase getPromotionUseCase() {
            return new SendPromotionEventUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase getProfileDataUseCase() {
            return new SessionCloseUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BaseActionBarPresenter getBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new AppCompositeSubscription(), getPromotionUseCase(), getProfileDataUseCase(), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Only the eight base fields are set; this activity takes nothing of its own here.
         */
        public final ProfileChooserActivity injectMembers(ProfileChooserActivity instance) {
            BaseActionBarActivity_MembersInjector.injectUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectLocaleController(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectClock(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(instance, getBaseActionBarPresenter());
            BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectApplicationDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(ProfileChooserActivity activity) {
            injectMembers(activity);
        }
    }

    public final class RatingPromptOptionsBuilder implements RatingPromptOptionsComponent.Builder {

        @Override
        public RatingPromptOptionsComponent create(RatingPromptOptionsActivity activity) {
            y98.b(activity);
            return new RatingPromptOptionsComponentImpl(activity);
        }
    }

    /**
     * Component for RatingPromptOptionsActivity. It keeps no state and builds every dependency
     * anew per call.
     */
    public final class RatingPromptOptionsComponentImpl implements RatingPromptOptionsComponent {

        public RatingPromptOptionsComponentImpl(RatingPromptOptionsActivity activity) {
        }

        public final SendPromotionEventUseCase getPromotionUseCase() {
            return new SendPromotionEventUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final SessionCloseUseCase getProfileDataUseCase() {
            return new SessionCloseUseCase(y98.c(getAppComponent(DebugOptionsComponent.this).getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getProgressRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getFriendRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getVocabRepository(), "Cannot return null from a non-@Nullable component method"), y98.c(getAppComponent(DebugOptionsComponent.this).getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
        }

        public final BaseActionBarPresenter getBaseActionBarPresenter() {
            return new BaseActionBarPresenter(new AppCompositeSubscription(), getPromotionUseCase(), getProfileDataUseCase(), y98.c(getAppComponent(DebugOptionsComponent.this).getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * A new DailyGoalRatingPromptExperiment around the A/B test experiment is made on every
         * call.
         */
        public final DailyGoalRatingPromptExperiment getRatingPromptDynamicVars() {
            return new DailyGoalRatingPromptExperiment(y98.c(getAppComponent(DebugOptionsComponent.this).getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The eight base fields come first, then the rating prompt data source, its dynamic vars
         * and the A/B test experiment.
         */
        public final RatingPromptOptionsActivity injectMembers(RatingPromptOptionsActivity instance) {
            BaseActionBarActivity_MembersInjector.injectUserRepository(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getUserRepository(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectLocaleController(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLocaleController(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectClock(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getClock(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectBaseActionBarPresenter(instance, getBaseActionBarPresenter());
            BaseActionBarActivity_MembersInjector.injectLifeCycleLogObserver(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseActionBarActivity_MembersInjector.injectApplicationDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
            RatingPromptOptionsActivity_MembersInjector.injectRatingPromptDataSource(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getRatingPromptDataSource(), "Cannot return null from a non-@Nullable component method"));
            // The dynamic vars wrap getAbTestExperiment, and the next line injects that same
            // getter's result again as a separate field.
            RatingPromptOptionsActivity_MembersInjector.injectRatingPromptDynamicVarsProvider(instance, getRatingPromptDynamicVars());
            RatingPromptOptionsActivity_MembersInjector.injectApptimizeAbTestExperiment(instance, y98.c(getAppComponent(DebugOptionsComponent.this).getAbTestExperiment(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(RatingPromptOptionsActivity activity) {
            injectMembers(activity);
        }
    }
}
