package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Input for one notification page. Page 0 is the only page that gets the discount item or the
 * empty placeholder.
 */
public class LoadNotificationsUseCase$InteractionArgument extends BaseInteractionArgument {
        private final boolean includeVoiceNotifications;
        private final Language mInterfaceLanguage;
        /**
         * Not final, but nothing in this class reassigns it.
         */
        private int pageNumber;

        public LoadNotificationsUseCase$InteractionArgument(int pageNumber, Language interfaceLanguage, boolean includeVoiceNotifications) {
            this.pageNumber = pageNumber;
            this.mInterfaceLanguage = interfaceLanguage;
            this.includeVoiceNotifications = includeVoiceNotifications;
        }

        public int getPageNumber() {
            return this.pageNumber;
        }

        public Language getInterfaceLanguage() {
            return this.mInterfaceLanguage;
        }

        public boolean shouldIncludeVoiceNotifications() {
            return this.includeVoiceNotifications;
        }
    }
