/*
 * Fills four fields of a DownloadedLessonsService from dependency providers. injectMembers calls
 * get() on each provider once, in a fixed order, and passes each value to a static inject method
 * that assigns one field directly. Those static methods can also be called on their own. The
 * constructor and create take the providers in the same order, which differs from the order in
 * which the fields are declared.
 */
package unnamed;

import com.pelbeza.android.course_overview.download.DownloadedLessonsService;
import com.pelbeza.android.domain_model.course.Language;

public final class DownloadedLessonsServiceMembersInjector
  implements MembersInjector<DownloadedLessonsService>
{
  public final Provider2<FetchComponentMediaUseCase> downloadComponentUseCaseProvider;
  public final Provider2<ImageLoader2> imageLoaderProvider;
  public final Provider2<Language> interfaceLanguageProvider;
  public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;
  
  public DownloadedLessonsServiceMembersInjector(Provider2<FetchComponentMediaUseCase> downloadComponentUseCaseProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<Language> interfaceLanguageProvider, Provider2<ImageLoader2> imageLoaderProvider)
  {
    this.downloadComponentUseCaseProvider = downloadComponentUseCaseProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }
  
  public static MembersInjector<DownloadedLessonsService> create(Provider2<FetchComponentMediaUseCase> downloadComponentUseCaseProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<Language> interfaceLanguageProvider, Provider2<ImageLoader2> imageLoaderProvider)
  {
    return new DownloadedLessonsServiceMembersInjector(downloadComponentUseCaseProvider, sessionPreferencesDataSourceProvider, interfaceLanguageProvider, imageLoaderProvider);
  }
  
  public static void injectMDownloadComponentUseCase(DownloadedLessonsService service, FetchComponentMediaUseCase downloadComponentUseCase)
  {
    // The download use case is stored in the service field named downloader.
    service.downloader = downloadComponentUseCase;
  }
  
  public static void injectMImageLoader(DownloadedLessonsService service, ImageLoader2 imageLoader)
  {
    service.imageLoader = imageLoader;
  }
  
  public static void injectMInterfaceLanguage(DownloadedLessonsService service, Language interfaceLanguage)
  {
    service.interfaceLanguage = interfaceLanguage;
  }
  
  public static void injectMSessionPreferencesDataSource(DownloadedLessonsService service, UserDataStorage sessionPreferencesDataSource)
  {
    // Parameter and field names differ here: this value is stored in lessonRepository.
    service.lessonRepository = sessionPreferencesDataSource;
  }
  
  @Override
  public void injectMembers(DownloadedLessonsService service)
  {
    // Each injection asks every provider again; nothing is kept here between calls.
    injectMDownloadComponentUseCase(service, downloadComponentUseCaseProvider.get());
    injectMSessionPreferencesDataSource(service, sessionPreferencesDataSourceProvider.get());
    injectMInterfaceLanguage(service, interfaceLanguageProvider.get());
    injectMImageLoader(service, imageLoaderProvider.get());
  }
}
