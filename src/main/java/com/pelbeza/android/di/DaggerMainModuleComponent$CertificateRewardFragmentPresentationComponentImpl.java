/*
 * Injects a CertificateRewardFragment with a presenter and two values from the app component.
 * inject delegates to injectCertificateRewardFragment, which builds the presenter through the
 * presentation module's factory method, passing a new composite subscription and two use cases
 * built from the app component's post-execution thread and user repository, and then sets the
 * analytics sender and interface language. The module is stored once by the constructor and reused
 * for every presenter built later; passing a null module makes construction throw
 * NullPointerException.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.CertificateRewardFragmentPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.user.UploadUserDataForCertificateUseCase;
import com.pelbeza.android.module.presentation.CertificateRewardFragmentPresentationModule;
import com.pelbeza.android.module.presentation.CertificateRewardFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory;
import com.pelbeza.android.presentation.reward.CertificateRewardFragmentPresenter;
import com.pelbeza.android.ui.reward.CertificateRewardFragment;
import com.pelbeza.android.ui.reward.CertificateRewardFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$CertificateRewardFragmentPresentationComponentImpl
    implements CertificateRewardFragmentPresentationComponent
{

    /**
     * Assigned only through setModule during construction and passed to the factory method each
     * time a presenter is built.
     */
    private CertificateRewardFragmentPresentationModule presentationModule;
    final DaggerMainModuleComponent mainModuleComponent;

    private CertificateRewardFragment injectCertificateRewardFragment(CertificateRewardFragment certificaterewardfragment)
    {
        // The presenter is set first, so if building it throws, neither the analytics sender nor
        // the interface language is set.
        CertificateRewardFragment_MembersInjector.injectMPresenter(certificaterewardfragment, getCertificateRewardFragmentPresenter());
        CertificateRewardFragment_MembersInjector.injectMAnalyticsSender(certificaterewardfragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Both app component values are null-checked and throw NullPointerException with the
        // message instead of storing null in the fragment.
        CertificateRewardFragment_MembersInjector.injectMInterfaceLanguage(certificaterewardfragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return certificaterewardfragment;
    }

    /**
     * Builds a new instance on each call; it is used only as a presenter argument.
     */
    private LoadLoggedUserUseCase getLoadLoggedUserUseCase()
    {
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from the same two app component dependencies as the logged-user use case, but as a
     * separate object.
     */
    private UploadUserDataForCertificateUseCase getUploadUserDataForCertificateUseCase()
    {
        return new UploadUserDataForCertificateUseCase(Preconditions.checkNotNull(mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private void setModule(CertificateRewardFragmentPresentationModule certificaterewardfragmentpresentationmodule)
    {
        // The single-argument checkNotNull throws NullPointerException on a null module, so a
        // constructed instance always holds a non-null module.
        presentationModule = Preconditions.checkNotNull(certificaterewardfragmentpresentationmodule);
    }

    @Override
    public void inject(CertificateRewardFragment certificaterewardfragment)
    {
        injectCertificateRewardFragment(certificaterewardfragment);
    }

    /**
     * Each call makes a new presenter with a new PelbezaCompositeSubscription and new use cases. Two
     * injections share no presenter, subscription or use case.
     */
    private CertificateRewardFragmentPresenter getCertificateRewardFragmentPresenter()
    {
        return CertificateRewardFragmentPresentationModule_ProvideCertificateRewardFragmentPresenterFactory.proxyProvideCertificateRewardFragmentPresenter(presentationModule, new PelbezaCompositeSubscription(), getLoadLoggedUserUseCase(), getUploadUserDataForCertificateUseCase());
    }

    /**
     * The enclosing component is assigned before setModule runs, so a null module throws after
     * mainModuleComponent is already set, but the object is never returned to the caller.
     */
    DaggerMainModuleComponent$CertificateRewardFragmentPresentationComponentImpl(DaggerMainModuleComponent daggermainmodulecomponent, CertificateRewardFragmentPresentationModule certificaterewardfragmentpresentationmodule)
    {
        mainModuleComponent = daggermainmodulecomponent;
        setModule(certificaterewardfragmentpresentationmodule);
    }
}
