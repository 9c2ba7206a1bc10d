package com.pelbeza.android.common.deeplink;

public final class DeepLinkAction$CreateStudyPlan extends DeepLinkAction {

    /**
     * Carries no data, so one shared instance is used and the constructor is private.
     */
    public static final DeepLinkAction$CreateStudyPlan INSTANCE = new DeepLinkAction$CreateStudyPlan();

    private DeepLinkAction$CreateStudyPlan() {
        super(DeepLinkType.CREATE_STUDY_PLAN, null);
    }
}
