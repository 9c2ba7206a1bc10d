package unnamed;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.session.CloseSessionObserver;
import com.pelbeza.android.presentation.session.SessionCloseView;

/**
 * Session work shared by every screen on BaseActionBarActivity: counting the session for the
 * day-2 streak discount when the screen starts, and closing the session (an impersonation that
 * timed out), after which CloseSessionObserver logs out, opens onboarding and wipes local data.
 */
public class BaseActionBarPresenter extends BasePresenter {
    private final CloseSessionUseCase closeSessionUseCase;
    private final Day2StreakDiscountResolver day2StreakDiscountResolver;

    public BaseActionBarPresenter(PelbezaCompositeSubscription subscription, CloseSessionUseCase closeSessionUseCase, Day2StreakDiscountResolver day2StreakDiscountResolver) {
        super(subscription);
        this.closeSessionUseCase = closeSessionUseCase;
        this.day2StreakDiscountResolver = day2StreakDiscountResolver;
    }

    public void onSessionStarted() {
        day2StreakDiscountResolver.sessionStarted();
    }

    public void closeSession(SessionCloseView view) {
        addSubscription(closeSessionUseCase.execute(new CloseSessionObserver(view), new BaseInteractionArgument()));
    }
}
