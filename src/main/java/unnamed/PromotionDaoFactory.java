/*
 * Supplies PromotionDao instances on demand. Each get fetches the database from its provider and
 * asks PromotionModule to build the DAO from it. The static providePromotionDao does the same work
 * without a factory instance. The DAO it returns is passed to Preconditions7.checkNotNull together
 * with a message about null results.
 */
package unnamed;

import com.pelbeza.android.database.PelbezaDatabase;

public final class PromotionDaoFactory implements Factory3<PromotionDao> {
    public final Provider2<PelbezaDatabase> databaseProvider;
    public final PromotionModule promotionModule;

    public PromotionDaoFactory(PromotionModule promotionModule, Provider2<PelbezaDatabase> databaseProvider) {
        this.promotionModule = promotionModule;
        this.databaseProvider = databaseProvider;
    }

    public static PromotionDaoFactory create(PromotionModule promotionModule, Provider2<PelbezaDatabase> databaseProvider) {
        return new PromotionDaoFactory(promotionModule, databaseProvider);
    }

    public static PromotionDao providePromotionDao(PromotionModule instance, PelbezaDatabase database) {
        PromotionDao result = instance.providePromotionDao(database);
        Preconditions7.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public PromotionDao get() {
        // The database provider is queried again on every get rather than once when the factory is
        // built.
        return providePromotionDao(this.promotionModule, this.databaseProvider.get());
    }
}
