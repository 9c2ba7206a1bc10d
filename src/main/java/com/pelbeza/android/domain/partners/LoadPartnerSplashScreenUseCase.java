/*
 * Loads partner splash branding for the argument's mccmnc string and converts it for display.
 * buildUseCaseObservable queries the user repository, then maps each emitted
 * PartnerBrandingResources through the companion mapper function, which applies the argument's
 * tablet flag. Kotlin null checks guard the constructor, the argument and the observable the
 * repository returns.
 */
package com.pelbeza.android.domain.partners;

import com.pelbeza.android.common.partners.UiPartnerBrandingResources;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class LoadPartnerSplashScreenUseCase extends ObservableUseCase<UiPartnerBrandingResources, LoadPartnerSplashScreenUseCase.InteractionArgument> {

    private final UserRepository userRepository;


    public LoadPartnerSplashScreenUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }


    @Override
    public Observable<UiPartnerBrandingResources> buildUseCaseObservable(LoadPartnerSplashScreenUseCase.InteractionArgument interactionArgument) {
        Intrinsics.checkNotNullParameter(interactionArgument, "interactionArgument");
        // The mapper captures this argument, so the tablet flag is fixed when the observable is
        // built and applies to every emission. The raw Function cast lets map accept the mapper,
        // and the untyped result is returned as the typed observable.
        Observable map = this.userRepository.loadPartnerSplashScreen(interactionArgument.getMccmnc()).map((Function) new LoadPartnerSplashScreenUseCase$buildUseCaseObservable$1<>(interactionArgument));
        // This fails fast if the repository returned null instead of an observable.
        Intrinsics.checkNotNullExpressionValue(map, "userRepository.loadPartn…ctionArgument.isTablet) }");
        return map;
    }

    public static final class InteractionArgument extends BaseInteractionArgument {

        private final String mccmnc;
        private final boolean tablet;


        public InteractionArgument(String mccmnc, boolean tablet) {
            // mccmnc must be non-null, though an empty string passes this check; tablet is a
            // primitive and always has a value.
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
}
