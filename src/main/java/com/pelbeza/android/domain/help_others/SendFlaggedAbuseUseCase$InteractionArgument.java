package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Abuse report input. Values are not checked here. The constructor order is entity id, reason,
 * then type.
 */
public class SendFlaggedAbuseUseCase$InteractionArgument extends BaseInteractionArgument {

        private final String mEntityId;
        private final String reason;
        private final String type;

        public SendFlaggedAbuseUseCase$InteractionArgument(String entityId, String reason, String type) {
            mEntityId = entityId;
            this.reason = reason;
            this.type = type;
        }

        public String getEntityId() {
            return mEntityId;
        }

        public String getReason() {
            return reason;
        }

        public String getType() {
            return type;
        }
    }
