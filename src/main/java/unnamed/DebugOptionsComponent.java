package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.base_di.FeatureComponent;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.debugoptions.environment.SwitchStagingEnvironmentActivity;
import com.pelbeza.android.debugoptions.exercises.ExerciseChooserActivity;
import com.pelbeza.android.debugoptions.others.DebugOptionsActivity;
import com.pelbeza.android.debugoptions.others.ProfileChooserActivity;
import com.pelbeza.android.debugoptions.others.RatingPromptOptionsActivity;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.repository.ab_test.RatingPromptDynamicVariablesProvider;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds the application component and one injector factory per debug activity. Every activity injected here reads
 * its dependencies from that application component. The exercises catalog and the A/B test options are of another
 * version (their models and DI are not in this build), so they have no binding here.
 */
public final class DebugOptionsComponent implements FeatureComponent {

    /**
     * Fixed at construction. The injectors read it on every call, never from a copy.
     */
    public final AppComponent appComponent;

    public static final class DebugComponentBuilder {

        public AppComponent appComponent;

        public DebugComponentBuilder() {
        }

        /**
         * This must be called before build().
         */
        public DebugComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DebugOptionsComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DebugOptionsComponent(appComponent);
        }
    }

    public DebugOptionsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The caller sets appComponent on the returned builder and then calls build.
     */
    public static DebugComponentBuilder builder() {
        return new DebugComponentBuilder();
    }

    /**
     * A new map is built on each call. Each activity class appears once as a key; its factory injects the instance
     * it is given.
     */
    @Override
    public Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getBindingsActivityMap() {
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(5)
                .put(SwitchStagingEnvironmentActivity.class, DebugOptionsComponent.<SwitchStagingEnvironmentActivity>factory(this::inject))
                .put(ExerciseChooserActivity.class, DebugOptionsComponent.<ExerciseChooserActivity>factory(this::inject))
                .put(DebugOptionsActivity.class, DebugOptionsComponent.<DebugOptionsActivity>factory(this::inject))
                .put(RatingPromptOptionsActivity.class, DebugOptionsComponent.<RatingPromptOptionsActivity>factory(this::inject))
                .put(ProfileChooserActivity.class, DebugOptionsComponent.<ProfileChooserActivity>factory(this::inject))
                .build();
    }

    @Override
    public Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap() {
        return Collections.emptyMap();
    }

    @Override
    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getBindingsFragmentMap() {
        return Collections.emptyMap();
    }

    private static <T extends Activity> Provider<AndroidInjector.Factory<? extends Activity>> factory(AndroidInjector<T> injector) {
        return () -> (AndroidInjector.Factory<T>) instance -> injector;
    }

    private <T> T get(T instance) {
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }

    /**
     * A new CloseSessionUseCase for each injected activity, as the other components build it.
     */
    private CloseSessionUseCase getCloseSessionUseCase() {
        return new CloseSessionUseCase(get(appComponent.getPostExecutionThread()), get(appComponent.getUserRepository()), get(appComponent.getNotificationRepository()), get(appComponent.getProgressRepository()), get(appComponent.getSessionPreferencesDataSource()), get(appComponent.getExternalMediaDataSource()), get(appComponent.getCourseRepository()), get(appComponent.getLoadProgressUseCase()),
                LoadCourseUseCase_Factory.newLoadCourseUseCase(get(appComponent.getUserRepository()), get(appComponent.getCourseRepository()), get(appComponent.getPostExecutionThread()), get(appComponent.getComponentAccessResolver())),
                get(appComponent.getAppseeScreenRecorder()), get(appComponent.getAppBoyDataManager()), get(appComponent.getFriendRepository()), get(appComponent.getVocabRepository()));
    }

    /**
     * The base fields that every debug activity takes.
     */
    private void injectBase(BaseActionBarActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, get(appComponent.getUserRepository()));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, get(appComponent.getAppseeScreenRecorder()));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, get(appComponent.getSessionPreferencesDataSource()));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, get(appComponent.getDay2StreakDiscountResolver()));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, get(appComponent.getLocaleController()));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, get(appComponent.getAnalyticsSender()));
        BaseActionBarActivity_MembersInjector.injectClock(instance, get(appComponent.getClock()));
    }

    /**
     * The presenter takes the activity as its view and as its environments' loaded view.
     */
    public void inject(SwitchStagingEnvironmentActivity activity) {
        injectBase(activity);
        activity.presenter = new EnvironmentsPresenter(new PelbezaCompositeSubscription(), activity, activity, get(appComponent.getSessionPreferencesDataSource()),
                new LoadEnvironmentsUseCase(get(appComponent.getPostExecutionThread()), get(appComponent.getEnvironmentRepository())));
    }

    /**
     * The user repository is fetched twice: once for the base field and once for this activity's own field.
     */
    public void inject(ExerciseChooserActivity activity) {
        injectBase(activity);
        activity.sessionPreferencesDataSource = get(appComponent.getUserRepository());
    }

    /**
     * Beyond the base set, DebugOptionsActivity takes the churn data source and the A/B test experiment.
     */
    public void inject(DebugOptionsActivity activity) {
        injectBase(activity);
        activity.churnDataSource = get(appComponent.getChurnDataSource());
        activity.apptimizeAbTestExperiment = get(appComponent.getAbTestExperiment());
    }

    /**
     * The rating prompt data source, its dynamic vars around the A/B test experiment, and that experiment again.
     */
    public void inject(RatingPromptOptionsActivity activity) {
        injectBase(activity);
        activity.ratingPromptDataSource = get(appComponent.getRatingPromptDataSource());
        activity.ratingPromptDynamicVarsProvider = new RatingPromptDynamicVariablesProvider(get(appComponent.getAbTestExperiment()));
        activity.apptimizeAbTestExperiment = get(appComponent.getAbTestExperiment());
    }

    /**
     * Only the base fields are set; this activity takes nothing of its own.
     */
    public void inject(ProfileChooserActivity activity) {
        injectBase(activity);
    }
}
