package com.pelbeza.android;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.analytics.adjust.AdjustSender;
import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.business.sync.ProgressSyncService;
import com.pelbeza.android.business.sync.UpdateCourseService;
import com.pelbeza.android.business.sync.UpdateSubscriptionsService;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.di.ComponentMerger;
import com.pelbeza.android.di.DaggerMainModuleComponent;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.DaggerExerciseComponent;
import com.pelbeza.android.exercises.ExerciseComponent;
import com.pelbeza.android.exercises.ExerciseComponentProvider;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.notification.NotificationChannelManager;
import com.pelbeza.android.repository.environment.EnvironmentRepository;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.settings.DaggerSettingsComponent;
import com.pelbeza.android.settings.SettingsComponent;
import com.pelbeza.android.studyplan.DaggerStudyPlanComponent;
import com.pelbeza.android.studyplan.StudyPlanComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.BranchUrlRequestFactory;

/**
 * Builds the app's graph (the AppComponent, and on it the main component and the study plan, settings and exercise
 * components), injects itself from it, and starts what the app runs with: the user's interface language, the
 * notification channels, crash reporting and the app's analytics. The graph points at the endpoint of the environment
 * chosen in the debug options when custom staging is on, else at the default one. Activities, fragments and
 * receivers that inject themselves through dagger.android are injected from the bindings of those components, merged.
 * It schedules the background sync tasks too.
 */
public abstract class AbstractPelbezaApplication extends Application implements HasAndroidInjector, ExerciseComponentProvider {
    @Inject
    LocaleController mLocaleController;
    @Inject
    AnalyticsSender mAnalyticsSender;
    @Inject
    EnvironmentRepository mEnvironmentRepository;
    @Inject
    Language mInterfaceLanguage;
    @Inject
    UserRepository mUserRepository;
    @Inject
    SessionPreferencesDataSource mSessionPreferencesDataSource;
    @Inject
    CrashlyticsCore mCrashlyticsCore;
    @Inject
    Answers mAnswers;
    @Inject
    AdjustSender mAdjustSender;

    private static Context sAppContext;
    private MainModuleComponent mMainModuleComponent;
    private ExerciseComponent mExerciseComponent;
    private DispatchingAndroidInjector<Activity> mActivityInjector;
    private DispatchingAndroidInjector<Fragment> mFragmentInjector;
    private DispatchingAndroidInjector<BroadcastReceiver> mBroadcastReceiverInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = this;
        NavigationProvider.initNavigator(new NavigatorImpl());
        initDefaultGraph();
        if (mEnvironmentRepository.isCustomStagingEnabled()) {
            getApplicationComponentForCustomEndpoint();
        }
        mLocaleController.update(this);
        NotificationChannelManager.createNotificationChannels(this);
        if (mSessionPreferencesDataSource.isUserLoggedIn()) {
            mCrashlyticsCore.setUserIdentifier(mSessionPreferencesDataSource.getLoggedUserId());
            mAdjustSender.sendAppOpenedEvent();
        }
        mAnalyticsSender.sendApplicationCreatedEvent();
        scheduleSubscriptionUpdate(this);
        schedulePeriodicTask(this, ProgressSyncService.class, TimeUnit.HOURS.toSeconds(2));
        schedulePeriodicTask(this, UpdateCourseService.class, TimeUnit.DAYS.toSeconds(7));
    }

    /**
     * The application, for callers that have no context of their own; set first thing in onCreate.
     */
    public static Context getAppContext() {
        return sAppContext;
    }

    public MainModuleComponent getMainModuleComponent() {
        return mMainModuleComponent;
    }

    @Override
    public ExerciseComponent getExerciseComponent() {
        return mExerciseComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return instance -> {
            if (instance instanceof Activity) {
                mActivityInjector.inject((Activity) instance);
            } else if (instance instanceof Fragment) {
                mFragmentInjector.inject((Fragment) instance);
            } else {
                mBroadcastReceiverInjector.inject((BroadcastReceiver) instance);
            }
        };
    }

    /**
     * Builds the graph on the default endpoint.
     */
    public void initDefaultGraph() {
        buildGraph(new ApiModule());
    }

    /**
     * Builds the graph again on the environment and branch selected in the session preferences.
     */
    public void getApplicationComponentForCustomEndpoint() {
        buildGraph(new BranchUrlRequestFactory(mEnvironmentRepository.loadSelectedEnvironment(),
                mEnvironmentRepository.loadSelectedBranch()));
    }

    private void buildGraph(ApiModule apiModule) {
        AppComponent appComponent = DaggerAppComponent.builder()
                .bindContext(this)
                .bindApplication(this)
                .apiModule(apiModule)
                .build();
        mMainModuleComponent = DaggerMainModuleComponent.builder().appComponent(appComponent).build();
        mExerciseComponent = DaggerExerciseComponent.builder().appComponent(appComponent).build();
        StudyPlanComponent studyPlanComponent = DaggerStudyPlanComponent.builder().appComponent(appComponent).build();
        SettingsComponent settingsComponent = DaggerSettingsComponent.builder().appComponent(appComponent).build();
        mActivityInjector = ComponentMerger.mergeActivities(mMainModuleComponent, studyPlanComponent, settingsComponent, mExerciseComponent, unnamed.DebugOptionsComponent.builder().appComponent(appComponent).build());
        mFragmentInjector = ComponentMerger.mergeFragments(mMainModuleComponent, studyPlanComponent, settingsComponent, mExerciseComponent);
        mBroadcastReceiverInjector = ComponentMerger.mergeBroadcasts(mMainModuleComponent, studyPlanComponent, settingsComponent, mExerciseComponent);
        mMainModuleComponent.inject(this);
    }

    /**
     * Schedules the subscriptions update task, once a day.
     */
    public static void scheduleSubscriptionUpdate(Context context) {
        schedulePeriodicTask(context, UpdateSubscriptionsService.class, TimeUnit.DAYS.toSeconds(1));
    }

    /**
     * Schedules the task service's task, tagged with the service's name, every periodSeconds (the background sync
     * services: progress every 2 hours and the course every 7 days, as their WorkManager versions were scheduled).
     */
    private static void schedulePeriodicTask(Context context, Class<? extends GcmTaskService> service, long periodSeconds) {
        GcmNetworkManager.getInstance(context).schedule(new PeriodicTask.Builder().setService(service)
                .setTag(service.getSimpleName()).setPeriod(periodSeconds).build());
    }
}
