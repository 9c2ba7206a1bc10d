package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.promotion.PromotionType;
import com.pelbeza.android.domain_model.course.Language;

import kotlin.NoWhenBranchMatchedException;

public final class PromotionMapperKt {
    public static final PromotionEntity freeToDb(NoDiscountPromotion noDiscountPromotion, Language language) {
        // The no-discount row stores no plan months, the GLOBAL type and a zero end time. Reading
        // it back ignores these and returns the shared instance.
        return new PromotionEntity(language, noDiscountPromotion.getDiscountValue(), false, false, false, false, PromotionType.GLOBAL, 0L, false);
    }

    public static final PromotionEntity promotionToDb(Promotion2 promotion2, Language language) {
        return new PromotionEntity(language, promotion2.getDiscountValue(), promotion2.isTwelveMonths(), promotion2.isSixMonths(), promotion2.isThreeMonths(), promotion2.isOneMonth(), promotion2.getPromotionType(), promotion2.getEndTimeInSeconds(), true);
    }

    public static final PromotionEntity toDb(Promotion promotion, Language language) {
        Intrinsics.checkNotNullParameter(promotion, "$this$toDb");
        Intrinsics.checkNotNullParameter(language, "interfaceLanguage");
        if (promotion instanceof Promotion2) {
            return PromotionMapperKt.promotionToDb((Promotion2) promotion, language);
        }
        if (promotion instanceof NoDiscountPromotion) {
            return PromotionMapperKt.freeToDb((NoDiscountPromotion) promotion, language);
        }
        // Reached for any other Promotion subtype.
        throw new NoWhenBranchMatchedException();
    }

    public static final Promotion toDomain(PromotionEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "$this$toDomain");
        return entity.isPromotion() ? new Promotion2(entity.getDiscountValue(), entity.isTwelveMonths(), entity.isSixMonths(), entity.isThreeMonths(), entity.isOneMonth(), entity.getPromotionType(), entity.getEndTimeInSeconds()) : NoDiscountPromotion.INSTANCE;
    }
}
