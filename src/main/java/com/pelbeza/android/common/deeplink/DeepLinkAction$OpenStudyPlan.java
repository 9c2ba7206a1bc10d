package com.pelbeza.android.common.deeplink;

public final class DeepLinkAction$OpenStudyPlan extends DeepLinkAction {

    /**
     * Carries no data, so one shared instance is used and the constructor is private.
     */
    public static final DeepLinkAction$OpenStudyPlan INSTANCE = new DeepLinkAction$OpenStudyPlan();

    private DeepLinkAction$OpenStudyPlan() {
        super(DeepLinkType.OPEN_STUDY_PLAN, null);
    }
}
