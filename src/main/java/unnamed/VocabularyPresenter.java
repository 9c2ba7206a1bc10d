/*
 * Presenter for the vocabulary screen. Most methods turn a view action into a use case run, paired
 * with a subscriber that reports back to the view, and register the result with the base class.
 * The learning language is read from session preferences at call time rather than passed in. The
 * favourite change instead uses a global subscription and a logging observer that never calls the
 * view.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class VocabularyPresenter extends BasePresenter2 {
    public final VocabularyView view;
    public final LoadVocabReviewUseCase loadVocabReviewUseCase;
    public final VocabularyUseCase loadUserVocabularyUseCase;
    public final DownloadVocabAudioUseCase downloadEntitiesAudioUseCase;
    /**
     * Supplies the last learning language for the load and review methods.
     */
    public final UserDataStorage sessionPreferencesDataSource;
    public final VocabRepository2 vocabularyRepository;
    public final SaveVocabFavouriteUseCase changeEntityFavouriteStatusUseCase;
    public final DeleteEntityUseCase deleteEntityUseCase;

    public VocabularyPresenter(CompositeSubscriptionHolder compositeSubscription, VocabularyView view, LoadVocabReviewUseCase loadVocabReviewUseCase, VocabularyUseCase loadUserVocabularyUseCase, DownloadVocabAudioUseCase downloadEntitiesAudioUseCase, UserDataStorage sessionPreferencesDataSource, VocabRepository2 vocabularyRepository, SaveVocabFavouriteUseCase changeEntityFavouriteStatusUseCase, DeleteEntityUseCase deleteEntityUseCase) {
        super(compositeSubscription);
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loadVocabReviewUseCase, "loadVocabReviewUseCase");
        Intrinsics.checkNotNullParameter(loadUserVocabularyUseCase, "loadUserVocabularyUseCase");
        Intrinsics.checkNotNullParameter(downloadEntitiesAudioUseCase, "downloadEntitiesAudioUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(vocabularyRepository, "vocabularyRepository");
        Intrinsics.checkNotNullParameter(changeEntityFavouriteStatusUseCase, "changeEntityFavouriteStatusUseCase");
        Intrinsics.checkNotNullParameter(deleteEntityUseCase, "deleteEntityUseCase");
        this.view = view;
        this.loadVocabReviewUseCase = loadVocabReviewUseCase;
        this.loadUserVocabularyUseCase = loadUserVocabularyUseCase;
        this.downloadEntitiesAudioUseCase = downloadEntitiesAudioUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.vocabularyRepository = vocabularyRepository;
        this.changeEntityFavouriteStatusUseCase = changeEntityFavouriteStatusUseCase;
        this.deleteEntityUseCase = deleteEntityUseCase;
    }

    /**
     * Loads vocabulary of review type SEEN in the last learning language and sends the result to a
     * VocabularyLoadSubscriber bound to the view. Unlike loadSavedVocabulary, it neither checks
     * its parameters for null nor updates the loading or empty state itself.
     */
    public final void loadUserVocabulary(Language interfaceLanguage, List<Integer> strengths) {
        Language lastLearningLanguage = this.sessionPreferencesDataSource.getLastLearningLanguage();
        UseCase vocabularyUseCase = this.loadUserVocabularyUseCase;
        VocabularyView vocabularyView = this.view;
        VocabularyLoadSubscriber vocabularyLoadSubscriber = new VocabularyLoadSubscriber(vocabularyView);
        ReviewType reviewType = ReviewType.SEEN;
        // A null learning language from preferences throws here, before any subscription is added.
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "learningLanguage");
        addSubscription(vocabularyUseCase.execute(vocabularyLoadSubscriber, new VocabularyUseCase.LoadVocabularyArgument(interfaceLanguage, strengths, reviewType, lastLearningLanguage)));
    }

    /**
     * The favourite change goes through addGlobalSubscription with a LoggingCompletableObserver,
     * so the view gets no callback about it.
     */
    public final void changeEntityFavouriteStatus(String id, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(id, "id");
        SaveVocabFavouriteUseCase saveVocabFavouriteUseCase = this.changeEntityFavouriteStatusUseCase;
        LoggingCompletableObserver loggingCompletableObserver = new LoggingCompletableObserver();
        // The argument takes the flag first and the id second, the reverse of this method's
        // parameter order.
        addGlobalSubscription(saveVocabFavouriteUseCase.execute(loggingCompletableObserver, new SaveVocabFavouriteUseCase.FavouriteVocabArgument(isFavourite, id)));
    }

    /**
     * The deletion result goes to a DeleteEntitySubscriber bound to the view; the id must be
     * non-null.
     */
    public final void deleteEntity(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        addSubscription(this.deleteEntityUseCase.execute(new DeleteEntitySubscriber(this.view), new DeleteEntityUseCase.DeleteEntityArgument(id)));
    }

    /**
     * Downloads audio for entities that match the interface language, review type and strengths,
     * and reports through a DownloadAudioSubscriber bound to the view; all three parameters must
     * be non-null.
     */
    public final void downloadAudios(Language interfaceLanguage, ReviewType vocabType, List<Integer> strengths) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(vocabType, "vocabType");
        Intrinsics.checkNotNullParameter(strengths, "strengths");
        addSubscription(this.downloadEntitiesAudioUseCase.execute(new DownloadAudioSubscriber(this.view), new DownloadVocabAudioUseCase.Arguments(interfaceLanguage, vocabType, strengths)));
    }

    /**
     * Shows loading, then starts a review that always uses type WEAKNESS and source deep_link,
     * passing entityId as the last review argument. The result goes to a
     * VocabularyReviewSubscriber that also gets the course language and source.
     */
    public final void launchQuizFromDeepLink(Language interfaceLanguage, String entityId, List<Integer> strengthValues) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
        this.view.showLoading();
        Language lastLearningLanguage = this.sessionPreferencesDataSource.getLastLearningLanguage();
        ReviewType reviewType = ReviewType.WEAKNESS;
        UseCase loadVocabReviewUseCase = this.loadVocabReviewUseCase;
        VocabularyView vocabularyView = this.view;
        // A null course language from preferences throws here, after loading has already been
        // shown but before any subscription is added.
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "courseLanguage");
        SourcePage sourcePage = SourcePage.deep_link;
        addSubscription(loadVocabReviewUseCase.execute(new VocabularyReviewSubscriber(vocabularyView, lastLearningLanguage, sourcePage), new LoadVocabReviewUseCase.VocabReviewArgs(lastLearningLanguage, interfaceLanguage, reviewType, strengthValues, entityId)));
    }

    /**
     * Shows loading and hides the empty view before delegating, so a stale empty state is cleared
     * during the reload.
     */
    public final void loadSavedVocabulary(Language interfaceLanguage, List<Integer> strengths) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(strengths, "strengths");
        this.view.showLoading();
        this.view.hideEmptyView();
        loadUserVocabulary(interfaceLanguage, strengths);
    }

    /**
     * Follows the same flow as launchQuizFromDeepLink, but with the caller's review type, source
     * smart_review and null in the argument position where the deep-link call passes the entity
     * id.
     */
    public final void onReviewVocabFabClicked(Language interfaceLanguage, ReviewType reviewType, List<Integer> strengthValues) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(reviewType, "reviewType");
        Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
        this.view.showLoading();
        Language lastLearningLanguage = this.sessionPreferencesDataSource.getLastLearningLanguage();
        UseCase loadVocabReviewUseCase = this.loadVocabReviewUseCase;
        VocabularyView vocabularyView = this.view;
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "courseLanguage");
        SourcePage sourcePage = SourcePage.smart_review;
        addSubscription(loadVocabReviewUseCase.execute(new VocabularyReviewSubscriber(vocabularyView, lastLearningLanguage, sourcePage), new LoadVocabReviewUseCase.VocabReviewArgs(lastLearningLanguage, interfaceLanguage, reviewType, strengthValues, null, 16, null)));
    }

    /**
     * Writes the visited mark only when it is not already set, so later visits skip the write; the
     * check and the write are two separate repository calls.
     */
    public final void saveVocabVisited() {
        if (!this.vocabularyRepository.hasVisitedVocab()) {
            this.vocabularyRepository.saveVocabVisited();
        }
    }
}
