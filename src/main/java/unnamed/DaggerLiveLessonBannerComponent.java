/*
 * Wires a LiveLessonBannerView with dependencies that all come from an ApplicationComponent. The
 * constructor stores the component and builds four providers. Three of them fetch a session data
 * source, an experiment and a feature flag from the component on each get. The fourth is a
 * LiveBannerData provider built from those three and wrapped in DoubleCheck2.cached. inject hands
 * the view to injectBannerView, which sets the analytics sender, the banner data and the premium
 * checker on it. A Builder must be given the ApplicationComponent before build is called.
 */
package unnamed;

import com.android.live_lessons.ui.banners.LiveLessonBannerView;

import java.util.Collections;
import java.util.Map;

public final class DaggerLiveLessonBannerComponent implements LiveLessonBannerComponent {
    /**
     * These four providers are assigned in initialize, which the constructor calls, so they are
     * set before any inject call can read them.
     */
    public InstanceProvider<LiveBannerFeatureFlag> liveBannerFeatureFlagProvider;
    public InstanceProvider<LiveBannerAbTestExperiment> liveLessonBannerExperimentProvider;
    public InstanceProvider<LiveBannerData> liveBannerDataProvider;
    public InstanceProvider<UserDataStorage> sessionPreferencesDataSourceProvider;
    public final ApplicationComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LiveLessonBannerView view) {
        injectBannerView(view);
    }

    public DaggerLiveLessonBannerComponent(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);
    }

    public final void initialize(ApplicationComponent component) {
        sessionPreferencesDataSourceProvider = new SessionPreferencesDataSourceProvider(component);
        liveLessonBannerExperimentProvider = new LiveLessonBannerExperimentProvider(component);
        liveBannerFeatureFlagProvider = new LiveBannerFeatureFlagProvider(component);
        // The banner data factory takes the three component-backed providers as inputs. Wrapping
        // it in DoubleCheck2.cached makes it the one provider that every injection through this
        // component instance uses.
        this.liveBannerDataProvider = DoubleCheck2.cached(
                LiveBannerDataFactory.create(
                        sessionPreferencesDataSourceProvider,
                        liveLessonBannerExperimentProvider,
                        liveBannerFeatureFlagProvider
                )
        );

    }

    public final LiveLessonBannerView injectBannerView(LiveLessonBannerView liveLessonBannerView) {
        // The analytics sender is set twice: once through AnalyticsSenderInjector and once through
        // ViewInjector. Each time it is fetched from appComponent again and passed through
        // Preconditions7.checkNotNull with the non-@Nullable message.
        AnalyticsSenderInjector.injectMAnalyticsSender(
                liveLessonBannerView,
                Preconditions7.checkNotNull(
                        appComponent.getAnalyticsSender(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        // Banner data comes from the cached provider rather than from appComponent directly.
        ViewInjector.injectBannerData(liveLessonBannerView, liveBannerDataProvider.get());
        ViewInjector.injectAnalyticsSender(
                liveLessonBannerView,
                Preconditions7.checkNotNull(
                        appComponent.getAnalyticsSender(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        ViewInjector.injectPremiumChecker(
                liveLessonBannerView,
                Preconditions7.checkNotNull(
                        appComponent.getPremiumChecker(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        return liveLessonBannerView;
    }

    @Override
    public Map<Class<?>, InstanceProvider<MembersInjector2.Factory<?>>> getBindings() {
        // No members-injector bindings are contributed, so a lookup in the returned map finds
        // nothing.
        return Collections.<Class<?>, InstanceProvider<MembersInjector2.Factory<?>>>emptyMap();
    }

    /**
     * Each nested provider holds the component and asks it again on every get, with no caching of
     * its own.
     */
    public static class LiveLessonBannerExperimentProvider implements InstanceProvider<LiveBannerAbTestExperiment> {
        public final ApplicationComponent applicationComponent;

        public LiveLessonBannerExperimentProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LiveBannerAbTestExperiment get() {
            return Preconditions7.checkNotNull(
                    applicationComponent.getLiveLessonBannerExperiment(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    public static class SessionPreferencesDataSourceProvider implements InstanceProvider<UserDataStorage> {
        public final ApplicationComponent applicationComponent;

        public SessionPreferencesDataSourceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserDataStorage get() {
            return Preconditions7.checkNotNull(
                    applicationComponent.getSessionPreferencesDataSource(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    public static class LiveBannerFeatureFlagProvider implements InstanceProvider<LiveBannerFeatureFlag> {
        public final ApplicationComponent applicationComponent;

        public LiveBannerFeatureFlagProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LiveBannerFeatureFlag get() {
            return Preconditions7.checkNotNull(
                    applicationComponent.getLiveBannerFeatureFlag(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    public static final class Builder {
        public ApplicationComponent component;

        public Builder() {
        }

        public Builder setComponent(ApplicationComponent component) {
            this.component = Preconditions7.requireNonNull(component);
            return this;
        }

        public LiveLessonBannerComponent build() {
            // build checks that setComponent was called first. One builder can build several
            // components that share the same ApplicationComponent.
            Preconditions7.checkBuilderRequirement(component, ApplicationComponent.class);
            return new DaggerLiveLessonBannerComponent(component);
        }
    }
}
