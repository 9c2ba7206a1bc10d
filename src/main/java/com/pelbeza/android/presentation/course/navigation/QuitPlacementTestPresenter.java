/*
 * Lets the user quit a placement test. quitTest runs the skip use case with the reason CLOSED and
 * an observer that, on success, clears the in-placement-test session flag and tells the view the
 * backend was notified, or shows an error if the call fails. The returned subscription is
 * registered through BasePresenter so the composite subscription owns it.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.SkipPlacementTestUseCase;
import com.pelbeza.android.domain.course.SkipPlacementTestUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class QuitPlacementTestPresenter extends BasePresenter {

    private final SkipPlacementTestView view;
    private final SkipPlacementTestUseCase skipPlacementTestUseCase;
    private final SessionPreferencesDataSource sessionPreferences;

    public QuitPlacementTestPresenter(PelbezaCompositeSubscription compositeSubscription, SkipPlacementTestView view, SkipPlacementTestUseCase skipPlacementTestUseCase, SessionPreferencesDataSource sessionPreferences) {
        super(compositeSubscription);

        this.view = view;
        this.skipPlacementTestUseCase = skipPlacementTestUseCase;
        this.sessionPreferences = sessionPreferences;
    }

    public void quitTest(String test, Language learningLanguage, Language interfaceLanguage) {
        // The test, learning language and interface language are passed through unchanged; only
        // the reason is fixed to CLOSED.
        addSubscription(skipPlacementTestUseCase.execute(new SkipPlacementTestObserver(view, sessionPreferences), new SkipPlacementTestUseCase.InteractionArgument(test, learningLanguage, interfaceLanguage, SkipPlacementTestReason.CLOSED)));
    }
}
