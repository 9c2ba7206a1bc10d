package com.pelbeza.android.domain.session;

import com.pelbeza.android.domain.BaseEvent;

/**
 * Carries no data; its emission alone signals that every wipe step finished.
 */
public final class CloseSessionUseCase$SessionClosedEvent extends BaseEvent {
}
