/*
 * Names the experiment "Android Price Testing" and turns the code block variant from the base
 * class into a SubscriptionVariant.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.repository.ab_test.CodeBlockVariant;

/**
 * Defines the functionality of the `Android Price Testing` experiment
 *
 * This experiment maps its code block variant to a subscription variant.
 */
public final class PriceTestingExperiment extends BaseExperiment {
    public PriceTestingExperiment(final AbTestExperiment abTestExperiment) {
        super(abTestExperiment);
        // The null check runs after super because Java requires the super call to be the first
        // statement.
        Intrinsics.checkNotNullParameter(abTestExperiment, "abTestExperiment");
    }

    @Override
    public String getExperimentName() {
        return "Android Price Testing";
    }

    public final SubscriptionVariant getVariant() {
        SubscriptionVariant subscriptionVariant;
        switch (getCodeBlockVariant()) {
            case VARIANT1:
                subscriptionVariant = SubscriptionVariant.VARIANT1;
                break;
            case VARIANT2:
                subscriptionVariant = SubscriptionVariant.VARIANT2;
                break;
            // Any CodeBlockVariant other than VARIANT1 or VARIANT2 selects ORIGINAL.
            default:
                subscriptionVariant = SubscriptionVariant.ORIGINAL;
                break;
        }
        return subscriptionVariant;
    }
}
