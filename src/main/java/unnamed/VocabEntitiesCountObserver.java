/*
 * Passes a loaded NextUpButtonState to a VocabCountView. If loading fails, it calls the superclass
 * error handling first and then sends a fixed fallback state, so the view still receives a value.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class VocabEntitiesCountObserver extends DisposableSingleObserver<NextUpButtonState> {
    public final VocabCountView countView;

    public VocabEntitiesCountObserver(VocabCountView vocabCountView) {
        Intrinsics.checkNotNullParameter(vocabCountView, "countView");
        this.countView = vocabCountView;
    }

    @Override // unnamed.DisposableSingleObserver, unnamed.SingleObserver
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        super.onError(th);
        // The fallback is built from constant arguments, so every failure shows the same state.
        this.countView.onVocabEntitiesCountLoaded(new NextUpButtonState(0, 0, false, null, 12, null));
    }

    @Override // unnamed.SingleObserver
    public void onSuccess(NextUpButtonState nextUpButtonState) {
        Intrinsics.checkNotNullParameter(nextUpButtonState, "state");
        this.countView.onVocabEntitiesCountLoaded(nextUpButtonState);
    }
}
