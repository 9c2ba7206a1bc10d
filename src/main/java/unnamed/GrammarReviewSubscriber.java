/*
 * Reacts to a loaded Component by taking the grammar view out of its loading state and launching a
 * review exercise for the component's remote id in the stored course language. On failure it hides
 * loading and shows an error instead.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class GrammarReviewSubscriber extends BaseObserver<Component> {
    public final Language courseLanguage;
    public final GrammarReviewView grammarView;

    public GrammarReviewSubscriber(GrammarReviewView grammarView, Language courseLanguage) {
        Intrinsics.checkNotNullParameter(grammarView, "grammarView");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        this.grammarView = grammarView;
        this.courseLanguage = courseLanguage;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Base error handling runs first, then the view leaves its loading state before the error
        // is shown.
        super.onError(th);
        this.grammarView.hideLoading();
        this.grammarView.showErrorLoadingReviewGrammar();
    }

    @Override
    public void onNext(Component component) {
        Intrinsics.checkNotNullParameter(component, "t");
        this.grammarView.hideLoading();
        GrammarReviewView view = this.grammarView;
        String remoteId = component.getRemoteId();
        // The Kotlin check throws on a null remoteId before the view is called, so a component
        // without an id never launches an exercise.
        Intrinsics.checkNotNullExpressionValue(remoteId, "t.remoteId");
        view.launchGrammarReviewExercise(remoteId, this.courseLanguage);
    }
}
