/*
 * Sets the injected DiscountAbTest on a LimitedTimeDiscountDialogView, taking a value from the
 * provider each time injectMembers is called.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LimitedTimeDiscountDialogView_MembersInjector implements MembersInjector<LimitedTimeDiscountDialogView> {
    private final Provider<DiscountAbTest> discountAbTestProvider;

    public LimitedTimeDiscountDialogView_MembersInjector(Provider<DiscountAbTest> discountAbTestProvider) {
        this.discountAbTestProvider = discountAbTestProvider;
    }

    public static MembersInjector<LimitedTimeDiscountDialogView> create(
            Provider<DiscountAbTest> discountAbTestProvider) {
        return new LimitedTimeDiscountDialogView_MembersInjector(discountAbTestProvider);
    }

    @Override
    public void injectMembers(LimitedTimeDiscountDialogView instance) {
        injectMDiscountAbTest(instance, this.discountAbTestProvider.get());
    }

    public static void injectMDiscountAbTest(LimitedTimeDiscountDialogView instance,
            DiscountAbTest discountAbTest) {
        // Writes the field directly, which needs mDiscountAbTest to be non-private and in the same
        // package as this class.
        instance.mDiscountAbTest = discountAbTest;
    }
}
