/*
 * Supplies a NotificationDao from the promotion module, fetching the database from its provider on
 * each get call and passing it in. The static provider throws with an error message rather than
 * return a null DAO. create and the constructor are interchangeable.
 */
package unnamed;

import com.pelbeza.android.database.PelbezaDatabase;

public final class NotificationDaoFactory implements Factory3<NotificationDao> {
  public final PromotionModule module;

  public final Provider2<PelbezaDatabase> databaseProvider;

  public NotificationDaoFactory(PromotionModule module,
      Provider2<PelbezaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static NotificationDaoFactory create(PromotionModule module,
      Provider2<PelbezaDatabase> databaseProvider) {
    return new NotificationDaoFactory(module, databaseProvider);
  }

  public static NotificationDao provideNotificationDao(PromotionModule instance,
      PelbezaDatabase database) {
    return Preconditions7.checkNotNull(instance.provideNotificationDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationDao get() {
    // The database provider is consulted only when a DAO is requested, not when the factory is
    // built.
    return provideNotificationDao(module, databaseProvider.get());
  }
}
