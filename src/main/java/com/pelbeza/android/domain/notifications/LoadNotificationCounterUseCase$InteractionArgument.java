package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Immutable input for the counter. The language is stored as given, null included, and goes
 * straight to the repository.
 */
public class LoadNotificationCounterUseCase$InteractionArgument extends BaseInteractionArgument {
        private final boolean includeVoiceNotifications;
        private final Language mInterfaceLanguage;

        public LoadNotificationCounterUseCase$InteractionArgument(Language interfaceLanguage, boolean includeVoiceNotifications) {
            this.mInterfaceLanguage = interfaceLanguage;
            this.includeVoiceNotifications = includeVoiceNotifications;
        }

        public Language getInterfaceLanguage() {
            return this.mInterfaceLanguage;
        }

        /**
         * True adds voice notifications to the count.
         */
        public boolean isIncludeVoiceNotifications() {
            return this.includeVoiceNotifications;
        }
    }
