/*
 * Drives the vocabulary screen by starting use cases and passing each returned subscription to
 * addSubscription. Each load builds a fresh observer that reports back to the same VocabularyView:
 * VocabularyObserver for the saved word list and ReviewMyVocabSubscriber for review exercises. The
 * logged user is loaded once in onCreate, and onUserLoaded picks which merchandise banner state to
 * show. The language for a review comes either from session preferences or from a deep link.
 */
package com.pelbeza.android.presentation.vocab;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.vocab.DownloadEntitiesAudioUseCase;
import com.pelbeza.android.domain.vocab.LoadUserVocabularyUseCase;
import com.pelbeza.android.domain.vocab.LoadVocabReviewUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class VocabularyPresenter extends BasePresenter {

    private final VocabularyView view;
    private final LoadVocabReviewUseCase vocabReviewUseCase;
    private final UserLoadedView userLoadedView;
    private final LoadUserVocabularyUseCase userVocabularyUseCase;
    private final LoadLoggedUserUseCase loggedUserUseCase;
    private final DownloadEntitiesAudioUseCase downloadAudioUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public VocabularyPresenter(PelbezaCompositeSubscription compositeSubscription,
                               VocabularyView view, LoadVocabReviewUseCase vocabReviewUseCase,
                               UserLoadedView userLoadedView,
                               LoadUserVocabularyUseCase userVocabularyUseCase,
                               LoadLoggedUserUseCase loggedUserUseCase,
                               DownloadEntitiesAudioUseCase downloadAudioUseCase,
                               SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(compositeSubscription);

        this.view = view;
        this.vocabReviewUseCase = vocabReviewUseCase;
        this.userLoadedView = userLoadedView;
        this.userVocabularyUseCase = userVocabularyUseCase;
        this.loggedUserUseCase = loggedUserUseCase;
        this.downloadAudioUseCase = downloadAudioUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final void onCreate() {
        // The loaded user goes to userLoadedView through UserLoadedObserver, not to this
        // presenter's VocabularyView.
        addSubscription(loggedUserUseCase.execute(new UserLoadedObserver(this.userLoadedView),
                new BaseInteractionArgument()));
    }

    public final void loadSavedVocabulary(Language interfaceLanguage) {
        view.showLoading();
        // The empty view is hidden before the request starts, so a previous empty state does not
        // stay on screen while loading; VocabularyObserver shows it again if the list comes back
        // empty.
        view.hideEmptyView();

        addSubscription(userVocabularyUseCase.execute(new VocabularyObserver(this.view, this.downloadAudioUseCase), new LoadUserVocabularyUseCase.InteractionArgument(interfaceLanguage)));

    }

    public final void onReviewVocabFabClicked(Language interfaceLanguage, VocabularyType vocabularyType) {
        view.showLoading();

        // The same language value goes to the subscriber and to the use-case argument, so the
        // launched exercise matches the language the review was loaded for.
        final Language learningLanguage = this.sessionPreferencesDataSource.getLastLearningLanguage();
        addSubscription(vocabReviewUseCase.execute(new ReviewMyVocabSubscriber(this.view, learningLanguage), new LoadVocabReviewUseCase.InteractionArgument(learningLanguage, interfaceLanguage, vocabularyType)));
    }

    /**
     * Runs the same load as loadSavedVocabulary but leaves the loading indicator and empty view
     * untouched, so a refresh updates the lists without a spinner.
     */
    public final void refreshSavedVocabulary(Language interfaceLanguage) {
        addSubscription(userVocabularyUseCase.execute(new VocabularyObserver(this.view, this.downloadAudioUseCase), new LoadUserVocabularyUseCase.InteractionArgument(interfaceLanguage)));
    }

    public final void launchQuizFromDeepLink(Language interfaceLanguage, Language courseLanguage, String entityId) {
        this.view.showLoading();

        // Unlike the button path, this path uses the course language given by the caller instead
        // of session preferences. It passes a fixed vocabulary type and the entity id to load the
        // quiz for that entity.
        this.addSubscription(this.vocabReviewUseCase.execute(new ReviewMyVocabSubscriber(this.view, courseLanguage), new LoadVocabReviewUseCase.InteractionArgument(courseLanguage, interfaceLanguage, VocabularyType.WEAKNESS, entityId)));
    }

    public final void onUserLoaded(User user) {
        // Premium users get the banner hidden; every other user gets it shown.
        if (user.isPremium()) {
            this.view.hideMerchandiseBanner();
        } else {
            this.view.showMerchandiseBanner();
        }
    }
}
