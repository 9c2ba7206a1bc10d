/*
 * Injector type for the checkout activity, with a nested builder interface extending the
 * injector's factory type.
 */
package unnamed;

import com.pelbeza.android.purchase.stripe.StripeCheckoutActivity;

public interface StripeCheckoutActivitySubcomponent extends MembersInjector2<StripeCheckoutActivity> {

    public interface StripeCheckoutActivitySubcomponentBuilder extends MembersInjector2.Factory<StripeCheckoutActivity> {
    }
}
