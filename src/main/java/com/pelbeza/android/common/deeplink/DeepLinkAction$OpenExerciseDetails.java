package com.pelbeza.android.common.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exercise details link. Its type is always EXERCISES, which has the name "my_exercises" and the
 * path "/corrections".
 */
public final class DeepLinkAction$OpenExerciseDetails extends DeepLinkAction {

    private final String deepLinkExerciseId;

    public final String getDeepLinkExerciseId() {
        return this.deepLinkExerciseId;
    }

    public DeepLinkAction$OpenExerciseDetails(String deepLinkExerciseId) {
        super(DeepLinkType.EXERCISES, null);
        Intrinsics.checkNotNull(deepLinkExerciseId, "deepLinkExerciseId");
        this.deepLinkExerciseId = deepLinkExerciseId;
    }
}
