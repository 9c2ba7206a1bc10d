/*
 * Fills the fragment's @Inject fields from Dagger providers. injectMembers calls get() on each of
 * the six providers once per injection and writes the results in a fixed order, starting with the
 * media data source, which is set through AudioPlayerBaseFragment_MembersInjector. The static
 * inject methods assign the fields directly, so those fields must stay non-private and this class
 * must stay in the fragment's package.
 */
package com.pelbeza.android.ui.notifications;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.notifications.NotificationsPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * One provider per injected field; whether get() yields a new or shared object depends on the
   * provider's scope, not on this class.
   */
  private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<NotificationsPresenter> presenterProvider;

  private final Provider<Language> languageProvider;

  private final Provider<FriendRequestUIDomainMapper> friendRequestUIDomainMapperProvider;

  public NotificationsFragment_MembersInjector(
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<NotificationsPresenter> presenterProvider, Provider<Language> languageProvider,
      Provider<FriendRequestUIDomainMapper> friendRequestUIDomainMapperProvider) {
    this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.presenterProvider = presenterProvider;
    this.languageProvider = languageProvider;
    this.friendRequestUIDomainMapperProvider = friendRequestUIDomainMapperProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<NotificationsPresenter> presenterProvider, Provider<Language> languageProvider,
      Provider<FriendRequestUIDomainMapper> friendRequestUIDomainMapperProvider) {
    // Forwards to the constructor with the arguments in the same order.
    return new NotificationsFragment_MembersInjector(externalMediaDataSourceProvider, imageLoaderProvider, analyticsSenderProvider, presenterProvider, languageProvider, friendRequestUIDomainMapperProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Delegated to AudioPlayerBaseFragment_MembersInjector, which holds the setter for that field;
    // the other five go through this class's own static methods.
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSourceProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    injectMPresenter(instance, presenterProvider.get());
    injectMInterfaceLanguage(instance, languageProvider.get());
    injectMFriendRequestUIDomainMapper(instance, friendRequestUIDomainMapperProvider.get());
  }

  /**
   * The method name keeps an M prefix while the field it writes is imageLoader; likewise
   * injectMPresenter writes presenter and injectMFriendRequestUIDomainMapper writes
   * friendRequestUIDomainMapper.
   */
  public static void injectMImageLoader(NotificationsFragment instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMAnalyticsSender(NotificationsFragment instance,
      AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }

  public static void injectMPresenter(NotificationsFragment instance,
      NotificationsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMInterfaceLanguage(NotificationsFragment instance,
      Language mInterfaceLanguage) {
    instance.mInterfaceLanguage = mInterfaceLanguage;
  }

  public static void injectMFriendRequestUIDomainMapper(NotificationsFragment instance,
      FriendRequestUIDomainMapper mFriendRequestUIDomainMapper) {
    instance.friendRequestUIDomainMapper = mFriendRequestUIDomainMapper;
  }
}
