/*
 * Wraps an A/B test experiment for the live lesson banner and translates its code-block variant
 * into the matching banner variant.
 */
package unnamed;

import com.pelbeza.android.common.purchase.model.LiveBannerVariant;
import com.pelbeza.android.repository.ab_test.CodeBlockVariant;

import kotlin.NoWhenBranchMatchedException;

public final class LiveBannerAbTestExperiment extends AbTestExperimentBase {
    @Override
    public String getExperimentName() {
        return "Live Lesson Banner default disabled";
    }

    public LiveBannerAbTestExperiment(AbTestExperiment abTestExperiment) {
        super(abTestExperiment);
        // The null check follows the super call, so super has already received the argument by the
        // time a null is reported.
        ParameterChecks.checkNotNullParameter(abTestExperiment, "abTestExperiment");
    }

    public final LiveBannerVariant getVariant() {
        switch (getCodeBlockVariant()){
            case ORIGINAL:
                return LiveBannerVariant.ORIGINAL;
            case VARIANT1:
                return LiveBannerVariant.VARIANT1;
            case VARIANT2:
                return LiveBannerVariant.VARIANT2;
            case VARIANT3:
                return LiveBannerVariant.VARIANT3;
        }

        // Reached only when getCodeBlockVariant returns a constant outside the four handled ones.
        throw new NoWhenBranchMatchedException();
    }

    public final boolean isEnabled() {
        // Every variant except ORIGINAL returns true, so VARIANT1 through VARIANT3 all count as
        // enabled.
        return getCodeBlockVariant() != CodeBlockVariant.ORIGINAL;
    }
}
