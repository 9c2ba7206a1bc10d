/*
 * Abstract store for PromotionEntity rows: load all, insert one, delete all.
 */
package unnamed;

import java.util.List;

public abstract class PromotionDao {
    public abstract List<PromotionEntity> loadPromotions();

    public abstract void insert(PromotionEntity promotion);

    public abstract void deleteAllPromotions();
}
