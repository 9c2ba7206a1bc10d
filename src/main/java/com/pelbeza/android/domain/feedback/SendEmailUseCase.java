/*
 * Sends a feedback message through the feedback repository on behalf of the logged-in user. The
 * build step first loads the logged user from the user repository. It then flat-maps each emitted
 * user into a send Completable, so the result completes only after the user stream and every send
 * it started have completed. The sender address comes from the argument when one is present, and
 * from the user's own e-mail otherwise. The sender name always comes from the user, and the
 * subject and content pass through unchanged.
 */
package com.pelbeza.android.domain.feedback;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.feedback.FeedbackRepository;
import com.pelbeza.android.repository.profile.UserRepository;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.CompletableSource;
import io.reactivex.Completable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendEmailUseCase extends CompletableUseCase<SendEmailUseCase.Argument> {

    private final UserRepository userRepository;
    private final FeedbackRepository feedbackRepository;

    public SendEmailUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository,
                            FeedbackRepository feedbackRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
        this.feedbackRepository = feedbackRepository;
    }

    /**
     * If the user stream emits several users, one send is issued for each; if it emits none, the
     * Completable completes without sending anything, and a load or send error ends it with that
     * error.
     */
    @Override
    public Completable buildUseCaseObservable(SendEmailUseCase.Argument baseInteractionArgument) {
        return userRepository.loadLoggedUserObservable()
                .flatMapCompletable(user -> loadAndSendFeedback(baseInteractionArgument, user));
    }

    /**
     * Only reorders the arguments for sendFeedbackFor; the throws clause matches the RxJava
     * function passed to flatMapCompletable, although the body throws nothing checked.
     */
    private CompletableSource loadAndSendFeedback(SendEmailUseCase.Argument baseInteractionArgument, final User user) throws Exception {
        return sendFeedbackFor(user, baseInteractionArgument);
    }

    // Falls back to the user's own e-mail when no sender address was given
    private Completable sendFeedbackFor(User user, SendEmailUseCase.Argument baseInteractionArgument) {
        // StringUtils.isEmpty treats both null and "" as empty, so either picks the user's e-mail;
        // a string of spaces is not empty and is used as the sender as given.
        if (StringUtils.isEmpty(baseInteractionArgument.getFromAddress())) {
            return feedbackRepository.sendFeedback(user.getEmail(), user.getName(),
                    baseInteractionArgument.getSubject(), baseInteractionArgument.getContent());
        } else {
            return feedbackRepository.sendFeedback(baseInteractionArgument.getFromAddress(), user.getName(),
                    baseInteractionArgument.getSubject(), baseInteractionArgument.getContent());
        }
    }

    /**
     * Immutable carrier of the sender address, subject and content, stored without checks;
     * fromAddress is the only value tested before use, so a null subject or content reaches the
     * repository as null.
     */
    public static class Argument extends BaseInteractionArgument {

            private final String mSubject;
            private final String fromAddress;
            private final String content;

            public Argument(String fromAddress, String subject, String content) {
                this.fromAddress = fromAddress;
                this.mSubject = subject;
                this.content = content;
            }

            public String getFromAddress() {
                return fromAddress;
            }

            public String getSubject() {
                return mSubject;
            }

            public String getContent() {
                return content;
            }
        }
}
