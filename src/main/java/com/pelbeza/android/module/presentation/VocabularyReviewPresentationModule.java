/*
 * Builds a VocabularyPresenter around two views fixed at construction, a VocabularyView and a
 * UserLoadedView, and rejects either if null. providePresenter null-checks its six dependencies in
 * declaration order. It then passes them with the two views to the presenter constructor,
 * returning a new presenter per call that shares both views.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.vocab.DownloadEntitiesAudioUseCase;
import com.pelbeza.android.domain.vocab.LoadUserVocabularyUseCase;
import com.pelbeza.android.domain.vocab.LoadVocabReviewUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.vocab.VocabularyPresenter;
import com.pelbeza.android.presentation.vocab.VocabularyView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class VocabularyReviewPresentationModule {
    private final VocabularyView view;
    private final UserLoadedView userLoadedView;

    public VocabularyReviewPresentationModule(VocabularyView view, UserLoadedView userLoadedView) {
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(userLoadedView, "userLoadedView");
        this.view = view;
        this.userLoadedView = userLoadedView;
    }

    public final VocabularyPresenter providePresenter(PelbezaCompositeSubscription compositeSubscription, LoadVocabReviewUseCase loadVocabReviewUseCase, LoadUserVocabularyUseCase loadUserVocabularyUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, DownloadEntitiesAudioUseCase downloadEntitiesAudioUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase) {
        // The first null argument stops the call with a NullPointerException naming it, before any
        // presenter is made.
        Intrinsics.checkNotNull(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNull(loadVocabReviewUseCase, "loadVocabReviewUseCase");
        Intrinsics.checkNotNull(loadUserVocabularyUseCase, "loadUserVocabularyUseCase");
        Intrinsics.checkNotNull(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNull(downloadEntitiesAudioUseCase, "downloadEntitiesAudioUseCase");
        Intrinsics.checkNotNull(loadLoggedUserUseCase, "loadLoggedUserUseCase");
        // The presenter takes its arguments in a different order from this method. The view goes
        // second and userLoadedView fourth, loadLoggedUserUseCase comes before
        // downloadEntitiesAudioUseCase, and sessionPreferencesDataSource goes last. Keep this
        // mapping in step with the constructor's signature.
        return new VocabularyPresenter(compositeSubscription, this.view, loadVocabReviewUseCase, this.userLoadedView, loadUserVocabularyUseCase, loadLoggedUserUseCase, downloadEntitiesAudioUseCase, sessionPreferencesDataSource);
    }
}
