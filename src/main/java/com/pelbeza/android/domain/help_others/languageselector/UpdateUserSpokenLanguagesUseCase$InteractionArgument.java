package com.pelbeza.android.domain.help_others.languageselector;

import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.domain.BaseInteractionArgument;

import java.util.List;

public class UpdateUserSpokenLanguagesUseCase$InteractionArgument extends BaseInteractionArgument {
    final List<UserLanguage> userLanguages;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getUserLanguages.
     */
    public UpdateUserSpokenLanguagesUseCase$InteractionArgument(List<UserLanguage> userLanguages) {
        this.userLanguages = userLanguages;
    }

    public List<UserLanguage> getUserLanguages() {
        return this.userLanguages;
    }
}
