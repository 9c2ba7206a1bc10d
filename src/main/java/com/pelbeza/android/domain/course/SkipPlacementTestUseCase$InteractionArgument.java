package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.domain.BaseInteractionArgument;

import kotlin.jvm.internal.Intrinsics;

/**
 * All four values are required and fixed at construction, so one argument always describes a
 * single skip request.
 */
public final class SkipPlacementTestUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String transactionId;
    private final Language interfaceLanguage;
    private final Language courseLanguage;
    private final SkipPlacementTestReason reason;

    /**
     * Interface language comes before course language here, while the repository call takes them
     * the other way round. Callers must pass them in this order.
     */
    public SkipPlacementTestUseCase$InteractionArgument(String transactionId, Language interfaceLanguage, Language courseLanguage, SkipPlacementTestReason reason) {
        // Nulls are rejected at construction, so the getters never return null.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.transactionId = transactionId;
        this.interfaceLanguage = interfaceLanguage;
        this.courseLanguage = courseLanguage;
        this.reason = reason;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final Language getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public final SkipPlacementTestReason getReason() {
        return this.reason;
    }

}
