package com.pelbeza.android.domain.partners;

import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

public final class LoadPartnerSplashScreenUseCase$InteractionArgument extends BaseInteractionArgument {

    private final String mccmnc;
    private final boolean tablet;


    /**
     * A null mccmnc fails here at construction rather than later inside the repository call.
     */
    public LoadPartnerSplashScreenUseCase$InteractionArgument(String mccmnc, boolean tablet) {
        Intrinsics.checkNotNullParameter(mccmnc, "mccmnc");
        this.mccmnc = mccmnc;
        this.tablet = tablet;
    }


    public final String getMccmnc() {
        return this.mccmnc;
    }


    public final boolean isTablet() {
        return this.tablet;
    }
}
