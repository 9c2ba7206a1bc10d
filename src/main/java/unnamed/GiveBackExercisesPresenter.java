/*
 * Loads community posts for the give-back exercises screen and routes the outcome to a
 * SocialExercisesView. loadCards shows a loading state, then executes LoadSocialSummariesUseCase
 * with parameters built from the correction dynamic variable and the WRITTEN conversation type.
 * The resulting subscription is registered through the base presenter's addSubscription. Two local
 * callback classes are wrapped in a SuccessErrorSubscriber: success hands the post list to
 * showSocialCards, and any error switches the view to showLoadingExercisesError.
 */
package unnamed;

import com.pelbeza.android.common.help_others.model.ConversationType;

import java.util.List;

public final class GiveBackExercisesPresenter extends BasePresenter2 {
    public final GivebackCorrectionDynamicVariable correctionVariable;
    public final LoadSocialSummariesUseCase loadGiveBackExercisesUseCase;
    public final SocialExercisesView view;

    public GiveBackExercisesPresenter(CompositeSubscription compositeSubscription, SocialExercisesView socialExercisesView, LoadSocialSummariesUseCase loadSocialSummariesUseCase, GivebackCorrectionDynamicVariable givebackCorrectionDynamicVariable) {
        super(compositeSubscription);
        wz8.e(compositeSubscription, "pelbezaCompositeSubscription");
        wz8.e(socialExercisesView, "view");
        wz8.e(loadSocialSummariesUseCase, "loadGiveBackExercisesUseCase");
        wz8.e(givebackCorrectionDynamicVariable, "givebackCorrectionDynamicVariable");
        this.view = socialExercisesView;
        this.loadGiveBackExercisesUseCase = loadSocialSummariesUseCase;
        this.correctionVariable = givebackCorrectionDynamicVariable;
    }

    public final void loadCards() {
        view.showLoadingExercises();
        LoadSocialSummariesUseCase loadGiveBackExercisesUseCase = this.loadGiveBackExercisesUseCase;

        // Each generic invoke(Object) casts its argument, calls the typed overload that does the
        // work, and returns dw8.a.
        final class ShowCardsCallback extends xz8 implements Consumer2 {
            public ShowCardsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((List<CommunityPost>) obj);
                return dw8.a;
            }

            public final void invoke(List<CommunityPost> list) {
                wz8.e(list, "it");
                view.showSocialCards(list);
            }
        }

        ShowCardsCallback onSuccess = new ShowCardsCallback();

        final class ShowErrorCallback extends xz8 implements Consumer2 {
            public ShowErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return dw8.a;
            }

            public final void invoke(Throwable th) {
                wz8.e(th, "it");
                // The throwable itself is neither displayed nor kept; the view only switches to
                // its error state.
                view.showLoadingExercisesError();
            }
        }

        ShowErrorCallback onError = new ShowErrorCallback();
        // The conversation type is passed as the text from WRITTEN.toString(), and the first
        // parameter comes from getExeryXConversations.
        addSubscription(loadGiveBackExercisesUseCase.execute(new SuccessErrorSubscriber<>(onSuccess, onError), new LoadSocialSummariesUseCase.SocialSummariesParams(correctionVariable.getExeryXConversations(), ConversationType.WRITTEN.toString())));
    }
}
