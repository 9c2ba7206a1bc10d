/*
 * Sends a changed country for the current user to the user-field editing use case. A new
 * EditUserObserver reports the outcome to editUserView. Each request is registered with the base
 * presenter's shared subscription through addSubscription.
 */
package com.pelbeza.android.settings.edituser.country;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.settings.edituser.EditUserFieldsUseCase;
import com.pelbeza.android.settings.edituser.EditUserFieldsUseCase.EditUserInteractionArgument.EditUserCountryArgument;
import com.pelbeza.android.settings.edituser.EditUserObserver;
import com.pelbeza.android.settings.edituser.EditUserView;

public final class EditCountryPresenter extends BasePresenter {

    private final EditUserView editUserView;
    private final EditUserFieldsUseCase editUserFieldsUseCase;

    public EditCountryPresenter(PelbezaCompositeSubscription subscription, EditUserView editUserView, EditUserFieldsUseCase editUserFieldsUseCase) {
        super(subscription);
        this.editUserView = editUserView;
        this.editUserFieldsUseCase = editUserFieldsUseCase;
    }

    /**
     * The argument order flips here: the method takes countryCode then country, but
     * EditUserCountryArgument is built with country first and countryCode second. Each call starts
     * a separate request.
     */
    public final void updateCountry(String countryCode, String country) {
        addSubscription(editUserFieldsUseCase.execute((BaseCompletableObserver) new EditUserObserver(editUserView), new EditUserCountryArgument(country, countryCode)));
    }
}
