/*
 * Observer for a vocabulary review load. For each component it hides the view's loading state and
 * launches the review exercise with the component's remote id, the course language and the source
 * page. On error it runs the base handling, hides loading and shows the review-vocabulary error.
 */
package unnamed;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;

public final class VocabularyReviewSubscriber extends BaseObserver<Component> {
    public final VocabularyView vocabularyView;
    public final Language courseLanguage;
    public final SourcePage sourcePage;

    public VocabularyReviewSubscriber(VocabularyView vocabularyView, Language language, SourcePage sourcePage) {
        this.vocabularyView = vocabularyView;
        this.courseLanguage = language;
        this.sourcePage = sourcePage;
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs before the view is updated.
        super.onError(e);
        this.vocabularyView.hideLoading();
        this.vocabularyView.showErrorLoadingReviewVocab();
    }

    @Override
    public void onNext(Component component) {
        this.vocabularyView.hideLoading();
        VocabularyView vocabularyView = this.vocabularyView;
        String remoteId = component.getRemoteId();
        vocabularyView.launchVocabReviewExercise(remoteId, this.courseLanguage, this.sourcePage);
    }
}
