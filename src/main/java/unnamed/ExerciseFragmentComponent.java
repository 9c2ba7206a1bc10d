/*
 * Injects a CorrectionsSummariesFragment with dependencies read from an ApplicationComponent. The
 * nested Builder collects the application component and the fragment and refuses to build until
 * both are set. inject hands the fragment to injectFragment, which asks the application component
 * for seven dependencies, null-checks each one and writes it into the fragment through the
 * matching injector helpers.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;

public final class ExerciseFragmentComponent implements CorrectionsSummariesComponent {
    public final ApplicationComponent appComponent;

    /**
     * Both setters reject null at once and return the builder for chaining; build checks again
     * that neither was left unset.
     */
    public static final class Builder implements CorrectionsSummariesComponent.Builder {
        public ApplicationComponent appComponent;
        public CorrectionsSummariesFragment fragment;

        public Builder() {
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            Preconditions7.checkNotNull(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

        @Override
        public CorrectionsSummariesComponent build() {
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(this.fragment, CorrectionsSummariesFragment.class);
            // Only the application component is kept by the constructor; it supplies every
            // dependency.
            return new ExerciseFragmentComponent(this.appComponent, this.fragment);
        }

        @Override
        public Builder fragment(CorrectionsSummariesFragment correctionsSummariesFragment) {
            Preconditions7.checkNotNull(correctionsSummariesFragment);
            this.fragment = correctionsSummariesFragment;
            return this;
        }
    }

    public ExerciseFragmentComponent(ApplicationComponent applicationComponent, CorrectionsSummariesFragment correctionsSummariesFragment) {
        this.appComponent = applicationComponent;
    }

    /**
     * Returns a fresh, empty builder on every call.
     */
    public static CorrectionsSummariesComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Dependencies are fetched from the application component on each call rather than cached
     * here, and a null from any getter is rejected with the same message. Returns the same
     * fragment it was given.
     */
    public final CorrectionsSummariesFragment injectFragment(CorrectionsSummariesFragment correctionsSummariesFragment) {
        InternalMediaDataSource internalMediaDataSourceExposed = this.appComponent.getInternalMediaDataSource();
        Preconditions7.checkNotNull(internalMediaDataSourceExposed, "Cannot return null from a non-@Nullable component method");
        MediaInjector.injectMInternalMediaDataSource(correctionsSummariesFragment, internalMediaDataSourceExposed);
        UserDataStorage sessionPreferencesDataSourceExposed = this.appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSourceExposed, "Cannot return null from a non-@Nullable component method");
        CorrectionsSummariesFragmentMembersInjector.injectMSessionPreferencesDataSource(correctionsSummariesFragment, sessionPreferencesDataSourceExposed);
        ImageLoader2 imageLoaderExposed = this.appComponent.getImageLoader();
        Preconditions7.checkNotNull(imageLoaderExposed, "Cannot return null from a non-@Nullable component method");
        CorrectionsSummariesFragmentMembersInjector.injectImageLoader(correctionsSummariesFragment, imageLoaderExposed);
        Language interfaceLanguageExposed = this.appComponent.getInterfaceLanguage();
        Preconditions7.checkNotNull(interfaceLanguageExposed, "Cannot return null from a non-@Nullable component method");
        CorrectionsSummariesFragmentMembersInjector.injectInterfaceLanguage(correctionsSummariesFragment, interfaceLanguageExposed);
        KAudioPlayer kaudioplayerExposed = this.appComponent.getKaudioplayer();
        Preconditions7.checkNotNull(kaudioplayerExposed, "Cannot return null from a non-@Nullable component method");
        CorrectionsSummariesFragmentMembersInjector.injectAudioPlayer(correctionsSummariesFragment, kaudioplayerExposed);
        DownloadMediaUseCase downloadMediaUseCaseExposed = this.appComponent.getDownloadMediaUseCase();
        Preconditions7.checkNotNull(downloadMediaUseCaseExposed, "Cannot return null from a non-@Nullable component method");
        CorrectionsSummariesFragmentMembersInjector.injectDownloadMediaUseCase(correctionsSummariesFragment, downloadMediaUseCaseExposed);
        ApplicationDataSource applicationDataSourceExposed = this.appComponent.getApplicationDataSource();
        Preconditions7.checkNotNull(applicationDataSourceExposed, "Cannot return null from a non-@Nullable component method");
        CorrectionsSummariesFragmentMembersInjector.injectApplicationDataSource(correctionsSummariesFragment, applicationDataSourceExposed);
        return correctionsSummariesFragment;
    }

    @Override
    public void inject(CorrectionsSummariesFragment correctionsSummariesFragment) {
        injectFragment(correctionsSummariesFragment);
    }
}
