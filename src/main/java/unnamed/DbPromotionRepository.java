/*
 * Stores promotions in a local database through a DAO and reads back the one for a given interface
 * language. A lookup loads every stored promotion, keeps those whose language is the same object
 * as the requested one, converts them to domain promotions and returns the first. Saving converts
 * the promotion to its database form tagged with the language. Deleting clears all promotions,
 * whatever their language.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DbPromotionRepository implements PromotionRepository {

    public final PromotionDao promotionDao;

    public DbPromotionRepository(PromotionDao promotionDao) {
        Intrinsics.checkNotNullParameter(promotionDao, "promotionDao");
        this.promotionDao = promotionDao;
    }

    @Override
    public void deletePromotions() {
        promotionDao.deleteAllPromotions();
    }

    @Override
    public Promotion getPromotion(Language interfaceLanguage) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Iterable promotions = promotionDao.loadPromotions();

        Collection matchingPromotions = (Collection) (new ArrayList<>());


        for (Object promotion : promotions) {

            // Uses == on the language, so matching is by identity, not by equals.
            if (((PromotionEntity) promotion).getInterfaceLanguage() == interfaceLanguage) {
                matchingPromotions.add(promotion);
            }
        }

        // Every matching entity is converted before the first is taken.
        Collection domainPromotions = (Collection) (new ArrayList(
                IterableUtils.collectionSizeOrDefault(matchingPromotions, 10)));

        for (Object entity : matchingPromotions) {

            Promotion domainPromotion = PromotionMapperKt.toDomain((PromotionEntity) entity);
            domainPromotions.add(domainPromotion);
        }

        // When several promotions share a language, the first one in load order wins.
        return (Promotion) CollectionUtils.first((List) domainPromotions);
    }

    @Override
    public void savePromotion(Language interfaceLanguage, Promotion promotion) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        // Tags the stored promotion with the interface language so that getPromotion can filter on
        // it later.
        promotionDao.insert(PromotionMapperKt.toDb(promotion, interfaceLanguage));
    }
}
