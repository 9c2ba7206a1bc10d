/*
 * Dependency-injection component for the login fragment. It takes shared dependencies from the
 * application component and builds login-specific objects anew on each call. inject fills the
 * fragment's fields through the members injectors and ends with a presenter that receives the
 * stored fragment as both view and listener. Each value taken from the application component goes
 * through Preconditions.checkNotNull, which throws with the quoted message when a getter returns
 * null. Instances come from Builder, which requires both the application component and the
 * fragment.
 */
package unnamed;

import android.content.Context;

import com.pelbeza.android.domain_model.course.Language;

public final class LoginComponentImpl implements LoginFragmentComponent {
   /**
    * Source of every shared dependency; its getters are called again on each request, and nothing
    * is cached here.
    */
   public final ApplicationComponent appComponent;
   /**
    * Used as the presenter's view and listener, even when inject is called with a different
    * fragment.
    */
   public final LoginFragment fragment;

   public LoginComponentImpl(ApplicationComponent appComponent, LoginFragment fragment) {
      this.appComponent = appComponent;
      this.fragment = fragment;
   }

   /**
    * Entry point for construction; the constructor can also be called directly, and then it skips
    * the builder's checks.
    */
   public static LoginFragmentComponent.Builder builder() {
      return new LoginComponentImpl.Builder();
   }

   /**
    * Each call builds a new SignInClient and wraps it in a new helper.
    */
   public final GoogleSignInHelper createGoogleSessionOpener() {
      return new GoogleSignInHelper(this.provideGoogleSignInClient());
   }

   public final SignInClient provideGoogleSignInClient() {
      Context context = this.appComponent.getContext();
      // Combines the non-null application context with the sign-in options from their factory.
      return ProvideGoogleSignInClientFactory.provideGoogleSignInClient((Context)Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method"), ProvideGoogleSignInOptionsFactory.provideGoogleSignInOptions());
   }

   public final LoadLoggedUserUseCase createLoadUserUseCase() {
      // The use-case methods below share one pattern: a null-checked post-execution thread plus a
      // repository, passed to a new instance.
      PostExecutionThread postExecutionThread = (PostExecutionThread)Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = (UserRepository)Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      return new LoadLoggedUserUseCase(postExecutionThread, userRepository);
   }

   public final LoadReferrerUserUseCase createReferralUseCase() {
      PostExecutionThread postExecutionThread = (PostExecutionThread)Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
      ReferralRepository referralRepository = (ReferralRepository)Preconditions.checkNotNull(this.appComponent.getReferralRepository(), "Cannot return null from a non-@Nullable component method");
      return new LoadReferrerUserUseCase(postExecutionThread, referralRepository);
   }

   public final LoginPresenter createLoginPresenter() {
      // A new CompositeDisposable for each presenter, so presenters never share subscriptions.
      CompositeDisposable compositeDisposable = new CompositeDisposable();
      LoginFragment loginView = this.fragment;
      CheckUserUseCase checkUserUseCase = this.createCheckUserUseCase();
      UpdateUserUseCase updateUserUseCase = this.createUpdateUserUseCase();
      CheckCaptchaAvailabilityUseCase checkCaptchaAvailabilityUseCase = (CheckCaptchaAvailabilityUseCase)Preconditions.checkNotNull(this.appComponent.getCheckCaptchaAvailabilityUseCase(), "Cannot return null from a non-@Nullable component method");
      LoadReferrerUserUseCase referralUseCase = this.createReferralUseCase();
      // The same fragment fills a second role, as the listener, beside its role as the view.
      LoginFragment loginListener = this.fragment;
      SessionPreferencesDataSource sessionPreferencesDataSource = (SessionPreferencesDataSource)Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method");
      LoadLoggedUserUseCase loadUserUseCase = this.createLoadUserUseCase();
      // The user repository is fetched here again; whether this is the same object the use cases
      // got depends on the application component.
      UserRepository userRepository = (UserRepository)Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      return new LoginPresenter(compositeDisposable, loginView, checkUserUseCase, updateUserUseCase, checkCaptchaAvailabilityUseCase, referralUseCase, loginListener, sessionPreferencesDataSource, loadUserUseCase, userRepository);
   }

   public final CheckUserUseCase createCheckUserUseCase() {
      PostExecutionThread postExecutionThread = (PostExecutionThread)Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = (UserRepository)Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      return new CheckUserUseCase(postExecutionThread, userRepository);
   }

   public final UpdateUserUseCase createUpdateUserUseCase() {
      PostExecutionThread postExecutionThread = (PostExecutionThread)Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
      UserRepository userRepository = (UserRepository)Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      return new UpdateUserUseCase(postExecutionThread, userRepository);
   }

   public final RecaptchaHelper createRecaptchaHelper() {
      AnalyticsSender analyticsSender = (AnalyticsSender)Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method");
      ApplicationDataSource applicationDataSource = (ApplicationDataSource)Preconditions.checkNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method");
      return new RecaptchaHelper(analyticsSender, applicationDataSource);
   }

   /**
    * Sets the plain fields first and the presenter last. Every call creates new helpers and a new
    * presenter instead of reusing earlier ones.
    */
   public final LoginFragment injectMembers(LoginFragment loginFragment) {
      LoginFragmentMembersInjector.injectInterfaceLanguage(loginFragment, (Language)Preconditions.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
      LoginFragmentMembersInjector.injectApplicationDataSource(loginFragment, (ApplicationDataSource)Preconditions.checkNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      LoginFragmentMembersInjector.injectSessionPreferencesDataSource(loginFragment, (SessionPreferencesDataSource)Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      LoginFragmentMembersInjector.injectAnalyticsSender(loginFragment, (AnalyticsSender)Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      // Built directly, because it needs no dependencies from the application component.
      LoginFragmentMembersInjector.injectFacebookSessionOpenerHelper(loginFragment, new FacebookSessionOpenerHelper());
      LoginFragmentMembersInjector.injectGoogleSessionOpenerHelper(loginFragment, this.createGoogleSessionOpener());
      LoginFragmentMembersInjector.injectRecaptchaHelper(loginFragment, this.createRecaptchaHelper());
      LoginFragmentMembersInjector.injectFbButtonFeatureFlag(loginFragment, (FacebookButtonFeatureFlag)Preconditions.checkNotNull(this.appComponent.getFbButtonFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
      LoginPresenterMembersInjector.injectPresenter(loginFragment, this.createLoginPresenter());
      // Returns the same fragment it was given, already filled in.
      return loginFragment;
   }

   @Override
   public void inject(LoginFragment loginFragment) {
      // Drops the returned fragment, because the caller already holds it.
      this.injectMembers(loginFragment);
   }

   /**
    * Collects both required inputs. The setters reject null at once, and build rejects a setter
    * that was never called.
    */
   public static final class Builder implements LoginFragmentComponent.Builder {
      public ApplicationComponent appComponent;
      public LoginFragment fragment;

      public Builder() {
      }

      @Override
      public LoginComponentImpl.Builder appComponent(ApplicationComponent appComponent) {
         // Throws immediately on null, so a null never reaches build.
         this.appComponent = (ApplicationComponent)Preconditions.checkNotNull(appComponent);
         return this;
      }

      @Override
      public LoginFragmentComponent build() {
         // Throws if either setter was skipped, before any component is created.
         Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
         Preconditions.checkBuilderRequirement(this.fragment, LoginFragment.class);
         return new LoginComponentImpl(this.appComponent, this.fragment);
      }

      @Override
      public LoginComponentImpl.Builder fragment(LoginFragment fragment) {
         this.fragment = (LoginFragment)Preconditions.checkNotNull(fragment);
         return this;
      }
   }
}
