package com.pelbeza.android.domain.feedback;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Input for SendEmailUseCase. fromAddress may be null or empty, in which case the logged user's
 * e-mail is sent instead.
 */
public class SendEmailUseCase$Argument extends BaseInteractionArgument {

        private final String mSubject;
        private final String fromAddress;
        private final String content;

        public SendEmailUseCase$Argument(String fromAddress, String subject, String content) {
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
