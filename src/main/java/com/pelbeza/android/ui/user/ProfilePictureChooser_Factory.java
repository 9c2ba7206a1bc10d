/*
 * A Dagger factory that builds a new ProfilePictureChooser on each get(), taking its upload use
 * case from the injected provider.
 */
package com.pelbeza.android.ui.user;

import com.pelbeza.android.domain.user.UploadProfileImageUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePictureChooser_Factory implements Factory<ProfilePictureChooser> {
  private final Provider<UploadProfileImageUseCase> uploadUseCaseProvider;

  public ProfilePictureChooser_Factory(Provider<UploadProfileImageUseCase> uploadUseCaseProvider) {
    this.uploadUseCaseProvider = uploadUseCaseProvider;
  }

  @Override
  public ProfilePictureChooser get() {
    return provideInstance(uploadUseCaseProvider);
  }

  public static ProfilePictureChooser provideInstance(Provider<UploadProfileImageUseCase> uploadUseCaseProvider) {
    // The provider is queried again for every instance, so whether chooser instances share a use
    // case depends on that provider's scope.
    return new ProfilePictureChooser(uploadUseCaseProvider.get());
  }

  public static ProfilePictureChooser_Factory create(Provider<UploadProfileImageUseCase> uploadUseCaseProvider) {
    return new ProfilePictureChooser_Factory(uploadUseCaseProvider);
  }

  /**
   * Builds a chooser directly from an existing use case, with no provider involved.
   */
  public static ProfilePictureChooser newProfilePictureChooser(UploadProfileImageUseCase uploadUseCase) {
    return new ProfilePictureChooser(uploadUseCase);
  }
}
