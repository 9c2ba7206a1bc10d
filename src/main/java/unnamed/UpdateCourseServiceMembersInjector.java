/*
 * Fills two fields of an UpdateCourseService from providers. injectMembers pulls one value from
 * each provider per call and passes it to a static setter, and either setter can also be called
 * directly.
 */
package unnamed;

import com.pelbeza.android.sync.UpdateCourseService;

public final class UpdateCourseServiceMembersInjector
    implements MembersInjector<UpdateCourseService> {
  public final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
  public final Provider<UserDataStorage> sessionPreferencesDataSourceProvider;

  public UpdateCourseServiceMembersInjector(
      Provider<LoadCourseUseCase> loadCourseUseCaseProvider,
      Provider<UserDataStorage> sessionPreferencesDataSourceProvider) {
    this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
  }

  public static MembersInjector<UpdateCourseService> create(
      Provider<LoadCourseUseCase> loadCourseUseCaseProvider,
      Provider<UserDataStorage> sessionPreferencesDataSourceProvider) {
    return new UpdateCourseServiceMembersInjector(
        loadCourseUseCaseProvider, sessionPreferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(UpdateCourseService instance) {
    // Each call asks the providers again, so two injected services may get separate instances or
    // the same one, depending on the providers.
    injectLoadCourseUseCase(instance, loadCourseUseCaseProvider.get());
    injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
  }

  public static void injectLoadCourseUseCase(
      UpdateCourseService instance, LoadCourseUseCase loadCourseUseCase) {
    // Assigned directly, so UpdateCourseService, which sits in another package, must declare this
    // field public. No null check is made.
    instance.loadCourseUseCase = loadCourseUseCase;
  }

  public static void injectSessionPreferencesDataSource(
      UpdateCourseService instance, UserDataStorage sessionPreferencesDataSource) {
    instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
  }
}
