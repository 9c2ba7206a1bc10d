/*
 * Dependency-injection factory for the grammar ProgressDao. Each get() takes a database from the
 * provider and asks PromotionModule.provideGrammarProgressDao for the DAO. The static provide
 * method holds the null check, so it can also be used without a factory instance.
 */
package unnamed;

import com.pelbeza.android.database.PelbezaDatabase;

public final class GrammarProgressDaoFactory implements Factory<ProgressDao> {
    public final PromotionModule module;
    public final Provider<PelbezaDatabase> databaseProvider;

    public GrammarProgressDaoFactory(PromotionModule promotionModule, Provider<PelbezaDatabase> provider) {
        this.module = promotionModule;
        this.databaseProvider = provider;
    }

    @Override
    public ProgressDao get() {
        // The database is requested anew on each call, so whether instances are shared depends on
        // the Provider.
        return provideGrammarProgressDao(module, databaseProvider.get());
    }

    public static GrammarProgressDaoFactory create(PromotionModule promotionModule, Provider<PelbezaDatabase> provider) {
        return new GrammarProgressDaoFactory(promotionModule, provider);
    }

    public static ProgressDao provideGrammarProgressDao(PromotionModule promotionModule, PelbezaDatabase pelbezaDatabase) {
        // A null result from the module is rejected with the given message instead of being
        // returned.
        return (ProgressDao) Preconditions.checkNotNull(promotionModule.provideGrammarProgressDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
