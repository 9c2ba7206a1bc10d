/*
 * Declares two inject overloads for custom purchase button views, not screens, so a view calls
 * inject on itself.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.common.view.Purchase12MonthsButton;
import com.pelbeza.android.ui.common.view.TryFreeTrialButton;

public interface PurchasePresentationComponent {

    /**
     * The static type of the argument selects between these overloads.
     */
    void inject(Purchase12MonthsButton controllableButton);

    void inject(TryFreeTrialButton tryFreeTrialButton);
}
