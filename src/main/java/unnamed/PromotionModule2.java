/*
 * Creates a PromotionHolder around the given TimeProvider and returns PromotionRepositoryImpl
 * typed as PromotionRepository.
 */
package unnamed;

public final class PromotionModule2 {
    public final PromotionHolder promotionHolder(TimeProvider clock) {
        return new PromotionHolder(clock);
    }

    public final PromotionRepository promotionRepositoryProvider(PromotionRepositoryImpl promotionRepositoryImpl) {
        return promotionRepositoryImpl;
    }
}
