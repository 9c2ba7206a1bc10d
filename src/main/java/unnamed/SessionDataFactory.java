package unnamed;

public final class SessionDataFactory implements Factory3<UserVocabRepository> {
  /**
   * The five providers are kept unresolved, so nothing is fetched until get is called.
   */
  public final Provider2<ReviewRepository> reviewRepositoryProvider;

  public final Provider2<CourseDataSource> lessonDataSourceProvider;

  public final Provider2<UserRepository> userRepositoryProvider;

  public final Provider2<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  /**
   * Supplies the VocabRepository3 that goes in the last constructor slot, whatever this field's
   * name suggests.
   */
  public final Provider2<VocabRepository3> studyPlanPreferencesProvider;

  public SessionDataFactory(
      Provider2<ReviewRepository> reviewRepositoryProvider,
      Provider2<CourseDataSource> lessonDataSourceProvider,
      Provider2<UserRepository> userRepositoryProvider,
      Provider2<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider2<VocabRepository3> studyPlanPreferencesProvider) {  
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.lessonDataSourceProvider = lessonDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.studyPlanPreferencesProvider = studyPlanPreferencesProvider;
  }

  @Override
  public UserVocabRepository get() {
    // The providers are invoked left to right; whether the five dependencies are shared between
    // repositories depends on those providers, but the UserVocabRepository itself is always new.
    return new UserVocabRepository(
        reviewRepositoryProvider.get(),
        lessonDataSourceProvider.get(),
        userRepositoryProvider.get(),
        sessionPreferencesDataSourceProvider.get(),
        studyPlanPreferencesProvider.get());
  }

  /**
   * Holds no state of its own beyond the constructor; each call returns a separate factory around
   * the same five providers.
   */
  public static SessionDataFactory create(
      Provider2<ReviewRepository> reviewRepositoryProvider,
      Provider2<CourseDataSource> lessonDataSourceProvider,
      Provider2<UserRepository> userRepositoryProvider,
      Provider2<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider2<VocabRepository3> studyPlanPreferencesProvider) {  
    return new SessionDataFactory(
        reviewRepositoryProvider, lessonDataSourceProvider, userRepositoryProvider, sessionPreferencesDataSourceProvider, studyPlanPreferencesProvider);
  }

  /** Proxies {@link UserVocabRepository#UserVocabRepository}. */
  public static UserVocabRepository newInstance(
      ReviewRepository reviewRepository,
      CourseDataSource lessonDataSource,
      UserRepository userRepository,
      SessionPreferencesDataSource sessionPreferencesDataSource,
      VocabRepository3 studyPlanPreferences) {
    // Arguments go to the constructor unchanged and in the same positions as in get.
    return new UserVocabRepository(reviewRepository, lessonDataSource, userRepository, sessionPreferencesDataSource, studyPlanPreferences);
  }
}
