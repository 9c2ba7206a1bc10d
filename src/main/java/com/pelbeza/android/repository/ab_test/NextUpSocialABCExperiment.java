/*
 * Turns the generic variant chosen by the base experiment into this experiment's own three-way
 * variant, then decides from it whether the social flow is used. getVariant does the translation,
 * and useSocialFlow reads its result, asking the premium checker only for the middle variant.
 */
package com.pelbeza.android.repository.ab_test;

import kotlin.NoWhenBranchMatchedException;

import com.pelbeza.android.repository.ab_test.AbTestExperiment;
import com.pelbeza.android.repository.ab_test.CodeBlockAbTestExperiment;
import unnamed.PremiumChecker;

public final class NextUpSocialABCExperiment extends CodeBlockAbTestExperiment {
    public final PremiumChecker premiumChecker;

    public NextUpSocialABCExperiment(AbTestExperiment abTestExperiment, PremiumChecker premiumChecker) {
        super(abTestExperiment);
        this.premiumChecker = premiumChecker;
    }

    @Override
    public String getExperimentName() {
        return "next up button with social";
    }

    public enum NextUpABCVariant {
        ORIGINAL,
        VARIANT1,
        VARIANT2
    }

    /**
     * ORIGINAL gives false, VARIANT2 gives true and VARIANT1 gives the user's premium status. The
     * passed-through CodeBlockVariant.VARIANT3 fails every test and gives false.
     */
    public final boolean useSocialFlow() {
        return getVariant() != NextUpABCVariant.ORIGINAL
                && (getVariant() == NextUpABCVariant.VARIANT2
                ? true
                : (getVariant() == NextUpABCVariant.VARIANT1) ? premiumChecker.isUserPremium() : false);
    }

    // VARIANT3 has no NextUpABCVariant counterpart and is passed through as is
    public final Enum<?> getVariant() {
        switch (getCodeBlockVariant()) {
            case ORIGINAL:
                return NextUpSocialABCExperiment.NextUpABCVariant.ORIGINAL;
            case VARIANT1:
                return NextUpSocialABCExperiment.NextUpABCVariant.VARIANT1;
            case VARIANT2:
                return NextUpSocialABCExperiment.NextUpABCVariant.VARIANT2;
            case VARIANT3:
                return CodeBlockVariant.VARIANT3;
            default:
                // Reached only if getCodeBlockVariant returns a constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
