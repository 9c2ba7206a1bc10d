/*
 * Wires the registration fragment. The nested builder collects an application component and the
 * fragment, and build checks both before constructing the component; inject then fills the
 * fragment's fields. Shared services are fetched from the application component on demand and
 * null-checked one by one. Use cases, helpers and the presenter are constructed anew on every
 * call, so nothing is cached between injections. The create methods feed each other, with
 * createRegisterPresenter calling three use-case factories.
 */
package unnamed;

import android.content.Context;

import com.pelbeza.android.domain_model.course.Language;

/**
 * Holds only the two inputs from the builder; every dependency is derived from them per call.
 */
public final class DaggerRegisterFragmentComponent implements RegisterFragmentComponent {

    /**
     * Supplied to the presenter, not used as the target of member injection.
     */
    public final RegisterFragment fragment;
    /**
     * Source of every shared service; each getter is called again on every factory call.
     */
    public final ApplicationComponent appComponent;

    /**
     * Called by the builder's build after both arguments pass its checks; nothing here checks them
     * again.
     */
    public DaggerRegisterFragmentComponent(ApplicationComponent appComponent, RegisterFragment fragment) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Starts a builder; appComponent and fragment must both be set before build.
     */
    public static RegisterFragmentComponent.Builder builder() {
        return new PureJava_AndroidInjector_FragmentComponentBuilder();
    }

    /**
     * Three services come from the application component, each null-checked in turn; a null one
     * stops the method before the use case is made, and every call yields a new instance.
     */
    public final EditUserUseCase createEditUserUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThreadChecked = postExecutionThread;
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepositoryChecked = userRepository;
        PurchaseRepository purchaseRepository = appComponent.getPurchaseRepository();
        Preconditions.checkNotNull(purchaseRepository, "Cannot return null from a non-@Nullable component method");
        PurchaseRepository purchaseRepositoryChecked = purchaseRepository;
        return new EditUserUseCase(postExecutionThreadChecked, userRepositoryChecked, purchaseRepositoryChecked);
    }

    /**
     * Each helper gets its own newly created sign-in client.
     */
    public final GoogleSignInHelper createGoogleSignInHelper() {
        return new GoogleSignInHelper(createGoogleSignInClient());
    }

    /**
     * Needs the application context; the sign-in options come from a static module method that is
     * called once per client built.
     */
    public final SignInClient createGoogleSignInClient() {
        Context context = appComponent.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return ProvideGoogleSignInClientFactory.provideGoogleSignInClient(context, GoogleSignInOptionsModule.provideGoogleSignInOptions());
    }

    /**
     * Uses the same analytics sender and application data source getters that injectMembers also
     * calls when it hands those services to the fragment directly.
     */
    public final RecaptchaHelper createRecaptchaHelper() {
        AbstractAnalyticsTracker analyticsSender = appComponent.getAnalyticsSender();
        Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        AbstractAnalyticsTracker analyticsSenderChecked = analyticsSender;
        ApplicationDataSource applicationDataSource = appComponent.getApplicationDataSource();
        Preconditions.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
        ApplicationDataSource applicationDataSourceChecked = applicationDataSource;
        return new RecaptchaHelper(analyticsSenderChecked, applicationDataSourceChecked);
    }

    /**
     * Builds three fresh use cases through the factories below and passes the stored fragment
     * twice, once for each of two constructor parameters; the arguments must stay in this order to
     * line up with RegisterPresenter's constructor. Each call also creates a new
     * CompositeSubscription, so presenters from this factory never share one.
     */
    public final RegisterPresenter createRegisterPresenter() {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        RegisterFragment registerFragment = this.fragment;
        RegisterUserUseCase registerUserUseCase = createRegisterUserUseCase();
        // Fetched directly from the application component rather than through a factory, unlike
        // the use cases around it.
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        UserDataStorage sessionPreferencesDataSourceChecked = sessionPreferencesDataSource;
        RegisterUserWithSocialUseCase registerWithSocialUseCase = createRegisterUserWithSocialUseCase();
        CheckCaptchaAvailabilityUseCase checkCaptchaAvailabilityUseCase = appComponent.getCheckCaptchaAvailabilityUseCase();
        Preconditions.checkNotNull(checkCaptchaAvailabilityUseCase, "Cannot return null from a non-@Nullable component method");
        CheckCaptchaAvailabilityUseCase checkCaptchaAvailabilityUseCaseChecked = checkCaptchaAvailabilityUseCase;
        RegisterFragment registerFragment2 = this.fragment;
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepositoryChecked = userRepository;
        EditUserUseCase editUserUseCase = createEditUserUseCase();
        LocaleController localeController = appComponent.getLocaleController();
        Preconditions.checkNotNull(localeController, "Cannot return null from a non-@Nullable component method");
        LocaleController localeControllerChecked = localeController;
        FacebookButtonFeatureFlag fbButtonFeatureFlag = appComponent.getFbButtonFeatureFlag();
        Preconditions.checkNotNull(fbButtonFeatureFlag, "Cannot return null from a non-@Nullable component method");
        FacebookButtonFeatureFlag fbButtonFeatureFlagChecked = fbButtonFeatureFlag;
        return new RegisterPresenter(compositeSubscription, registerFragment, registerUserUseCase, sessionPreferencesDataSourceChecked, registerWithSocialUseCase, checkCaptchaAvailabilityUseCaseChecked, registerFragment2, userRepositoryChecked, editUserUseCase, localeControllerChecked, fbButtonFeatureFlagChecked);
    }

    /**
     * Takes the interface language alongside the thread and user repository;
     * createRegisterUserWithSocialUseCase gathers the identical three inputs.
     */
    public final RegisterUserUseCase createRegisterUserUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThreadChecked = postExecutionThread;
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepositoryChecked = userRepository;
        Language interfaceLanguage = appComponent.getInterfaceLanguage();
        Preconditions.checkNotNull(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
        Language languageChecked = interfaceLanguage;
        return new RegisterUserUseCase(postExecutionThreadChecked, userRepositoryChecked, languageChecked);
    }

    public final RegisterUserWithSocialUseCase createRegisterUserWithSocialUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        PostExecutionThread postExecutionThreadChecked = postExecutionThread;
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepositoryChecked = userRepository;
        Language interfaceLanguage = appComponent.getInterfaceLanguage();
        Preconditions.checkNotNull(interfaceLanguage, "Cannot return null from a non-@Nullable component method");
        Language languageChecked = interfaceLanguage;
        return new RegisterUserWithSocialUseCase(postExecutionThreadChecked, userRepositoryChecked, languageChecked);
    }

    /**
     * Sets seven members on the given instance, starting with a new presenter, and returns that
     * same instance. The presenter is wired to the fragment handed to the builder, not to this
     * argument. Each injection also makes a new Facebook session helper and a new Google sign-in
     * helper.
     */
    public final RegisterFragment injectMembers(RegisterFragment instance) {
        RegistrationView.injectPresenter(instance, createRegisterPresenter());
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        RegistrationView.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
        AbstractAnalyticsTracker analyticsSender = appComponent.getAnalyticsSender();
        Preconditions.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        RegistrationView.injectAnalyticsSender(instance, analyticsSender);
        // The recaptcha and Google helpers come from this class's own factories; the Facebook
        // helper is built with a no-argument constructor.
        RegistrationView.injectRecaptchaHelper(instance, createRecaptchaHelper());
        RegistrationView.injectGoogleSessionOpenerHelper(instance, createGoogleSignInHelper());
        RegistrationView.injectFacebookSessionOpenerHelper(instance, new FacebookSessionOpenerHelper());
        ApplicationDataSource applicationDataSource = appComponent.getApplicationDataSource();
        Preconditions.checkNotNull(applicationDataSource, "Cannot return null from a non-@Nullable component method");
        RegistrationView.injectApplicationDataSource(instance, applicationDataSource);
        return instance;
    }

    /**
     * Discards injectMembers' return value, since the fragment is filled in place.
     */
    @Override
    public void inject(RegisterFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Mutable builder whose setters check for null and return this for chaining; the last value
     * set wins.
     */
    public static final class PureJava_AndroidInjector_FragmentComponentBuilder implements RegisterFragmentComponent.Builder {
        public ApplicationComponent appComponent;
        public RegisterFragment fragment;

        public PureJava_AndroidInjector_FragmentComponentBuilder() {
        }

        @Override
        public PureJava_AndroidInjector_FragmentComponentBuilder appComponent(ApplicationComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public RegisterFragmentComponent build() {
            // Both fields start null and are checked here, in this order, before the component is
            // made.
            Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(this.fragment, RegisterFragment.class);
            return new DaggerRegisterFragmentComponent(appComponent, fragment);
        }

        @Override
        public PureJava_AndroidInjector_FragmentComponentBuilder fragment(RegisterFragment fragment) {
            // Null is checked at the setter itself, earlier than build's own check.
            Preconditions.checkNotNull(fragment);
            this.fragment = fragment;
            return this;
        }
    }
}
