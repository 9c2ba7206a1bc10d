/*
 * Converts partner branding resources to their UI form with the tablet flag from a captured
 * argument. LoadPartnerSplashScreenUseCase hands an instance to map, so every emission is
 * converted with that one flag.
 */
package com.pelbeza.android.domain.partners;

import com.pelbeza.android.common.partners.PartnerBrandingResources;
import com.pelbeza.android.common.partners.PartnerBrandingUiDomainMapperKt;
import com.pelbeza.android.common.partners.UiPartnerBrandingResources;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class LoadPartnerSplashScreenUseCase$buildUseCaseObservable$1<T, R> implements Function<PartnerBrandingResources, UiPartnerBrandingResources> {
    final LoadPartnerSplashScreenUseCase.InteractionArgument interactionArgument;


    public final UiPartnerBrandingResources apply(PartnerBrandingResources partnerBrandingResources) {
        Intrinsics.checkNotNullParameter(partnerBrandingResources, "partnerBrandingResources");
        // A null input throws before mapping. The argument's tablet field is final, so every call
        // uses the same flag.
        return PartnerBrandingUiDomainMapperKt.toUi(partnerBrandingResources, this.interactionArgument.isTablet());
    }

    LoadPartnerSplashScreenUseCase$buildUseCaseObservable$1(LoadPartnerSplashScreenUseCase.InteractionArgument interactionArgument) {
        this.interactionArgument = interactionArgument;
    }
}
