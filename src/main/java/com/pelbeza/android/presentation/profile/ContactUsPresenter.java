/*
 * Backs a contact form. onCreate loads the logged-in user into a UserLoadedView, and sendFeedback
 * sends the message by email, reporting back through a SendEmailView. Each call wraps its use case
 * in an observer bound to the matching view and adds the subscription to the base class composite.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.feedback.SendEmailUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.course.rating.SendEmailObserver;
import com.pelbeza.android.presentation.course.rating.SendEmailView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;

public class ContactUsPresenter extends BasePresenter {

    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final UserLoadedView userLoadedView;
    private final SendEmailUseCase sendEmailUseCase;
    private final SendEmailView sendEmailView;

    public ContactUsPresenter(PelbezaCompositeSubscription compositeSubscription,
                              SendEmailView sendEmailView,
                              UserLoadedView userLoadedView,
                              LoadLoggedUserUseCase loadLoggedUserUseCase,
                              SendEmailUseCase sendEmailUseCase) {
        super(compositeSubscription);
        this.sendEmailView = sendEmailView;
        this.userLoadedView = userLoadedView;

        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.sendEmailUseCase = sendEmailUseCase;
    }

    public void onCreate() {
        // The user load takes no input, so an empty base argument is passed.
        addSubscription(loadLoggedUserUseCase.execute(new UserLoadedObserver(userLoadedView), new BaseInteractionArgument()));
    }

    public void sendFeedback(String subject, String message, String replyToEmail) {
        // Disabled before the request is issued; this presenter never enables it again, so that is
        // left to whatever handles the result.
        sendEmailView.disableSubmitButton();
        // The subject, message and reply address are passed on as given, with no checks here.
        addSubscription(sendEmailUseCase.execute(new SendEmailObserver(sendEmailView), new SendEmailUseCase.Argument(subject, message, replyToEmail)));
    }
}
