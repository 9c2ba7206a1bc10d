/*
 * Translates each DeepLinkType into a dense case number for a switch, indexed by the constant's
 * ordinal rather than by the constant itself.
 */
package unnamed;

import com.pelbeza.libraries.core.DeepLinkType;

/** Maps deep link types to their switch case indices. */
public final class DeepLinkTypeOrdinalMap {
    /**
     * Sized to the number of enum constants so any ordinal is a valid index. Constants not
     * assigned below keep the default 0, which matches no case. Example: reading
     * $EnumSwitchMapping$0[DeepLinkType.PLANS.ordinal()] gives 4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DeepLinkType.values().length];

    static {
        // Case numbers start at 1 and follow the listed order. A new DeepLinkType constant needs
        // an entry here only if a switch must handle it.
        $EnumSwitchMapping$0[DeepLinkType.VOCABULARY.ordinal()] = 1;
        $EnumSwitchMapping$0[DeepLinkType.GRAMMAR_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[DeepLinkType.PAYMENT_PAYWALL.ordinal()] = 3;
        $EnumSwitchMapping$0[DeepLinkType.PLANS.ordinal()] = 4;
        $EnumSwitchMapping$0[DeepLinkType.SUBSCRIBE.ordinal()] = 5;
        $EnumSwitchMapping$0[DeepLinkType.PRICES.ordinal()] = 6;
        $EnumSwitchMapping$0[DeepLinkType.SOCIAL.ordinal()] = 7;
        $EnumSwitchMapping$0[DeepLinkType.NOTIFICATIONS.ordinal()] = 8;
        $EnumSwitchMapping$0[DeepLinkType.MY_PROFILE.ordinal()] = 9;
        $EnumSwitchMapping$0[DeepLinkType.OPEN_STUDY_PLAN.ordinal()] = 10;
        $EnumSwitchMapping$0[DeepLinkType.CREATE_STUDY_PLAN.ordinal()] = 11;
        $EnumSwitchMapping$0[DeepLinkType.REFER_FRIENDS_PAGE.ordinal()] = 12;
        $EnumSwitchMapping$0[DeepLinkType.SMART_REVIEW_WEAK.ordinal()] = 13;
        $EnumSwitchMapping$0[DeepLinkType.SMART_REVIEW_MEDIUM.ordinal()] = 14;
        $EnumSwitchMapping$0[DeepLinkType.SMART_REVIEW_STRONG.ordinal()] = 15;
        $EnumSwitchMapping$0[DeepLinkType.PREMIUM_PLUS_FREE_TRIAL.ordinal()] = 16;
    }
}
