/*
 * Wires a ReferralOnboardingCourseSelectionFragment. The Builder collects an app component and the
 * fragment, and build() checks that both are set. inject then fills the fragment's analytics
 * sender, presenter, image loader and session preferences. Each dependency is fetched from the app
 * component and null-checked at the moment it is needed. providePresenter builds a new presenter
 * with its own CompositeDisposable on every call.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class PresenterComponent implements PresenterComponent2 {
    public final AppComponent2 appComponent;
    public final ReferralOnboardingCourseSelectionFragment fragment;
    public PresenterComponent(AppComponent2 appComponent, ReferralOnboardingCourseSelectionFragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
    }

    public static PresenterComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter on each call, bound to the fragment stored at build time, which
     * inject does not replace. A null session preferences source or interface language from the
     * app component throws.
     */
    public final ReferralCourseSelectionPresenter providePresenter() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        ReferralOnboardingCourseSelectionFragment courseSelectionFragment = fragment;
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        Language interfaceLanguage = appComponent.getInterfaceLanguage();
        Preconditions.checkNotNull(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
        return new ReferralCourseSelectionPresenter(compositeDisposable, courseSelectionFragment, sessionPreferencesDataSource, interfaceLanguage);
    }

    /**
     * Injection order is analytics sender, presenter, image loader, then session preferences. A
     * null from the app component throws partway through and leaves the earlier fields already
     * set. Returns the same instance it was given.
     */
    public final ReferralOnboardingCourseSelectionFragment injectMembers(ReferralOnboardingCourseSelectionFragment instance) {
        AnalyticsSender analyticsSender = appComponent.getAnalyticsSender();
        Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        ReferralOnboardingCourseSelectionFragment_MembersInjector.injectAnalyticsSender(instance, analyticsSender);
        ReferralOnboardingCourseSelectionFragment_MembersInjector.injectPresenter(instance, providePresenter());
        ImageLoader2 imageLoader = appComponent.getImageLoader();
        Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        ReferralOnboardingCourseSelectionFragment_MembersInjector.injectImageLoader(instance, imageLoader);
        // Fetched again rather than reused from providePresenter, so the fragment and the
        // presenter each get what the app component returns at their own call.
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        ReferralOnboardingCourseSelectionFragment_MembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
        return instance;
    }

    @Override
    public void inject(ReferralOnboardingCourseSelectionFragment instance) {
        injectMembers(instance);
    }

    public static final class Builder implements PresenterComponent2.Builder {
        public AppComponent2 appComponent;
        public ReferralOnboardingCourseSelectionFragment fragment;
        public Builder() {
        }

        @Override
        public Builder appComponent(AppComponent2 appComponent) {
            // Null is rejected here, so build() only has to check that each setter was called.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public PresenterComponent2 build() {
            // Both setters must be called before build(), and a missing one throws here with the
            // required type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            Preconditions.checkBuilderRequirement(fragment, ReferralOnboardingCourseSelectionFragment.class);
            return new PresenterComponent(appComponent, fragment);
        }

        @Override
        public Builder fragment(ReferralOnboardingCourseSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
            return this;
        }
    }

}
