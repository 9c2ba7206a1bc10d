/*
 * Lists the premium features shown on the paywall grid, each pairing a string resource with a
 * drawable. getAvailablePurchaseFeatures returns them in declaration order and drops CERTIFICATE
 * for a known language that has no certificate.
 */
package com.pelbeza.android.ui.purchase.model;

import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum  UIPurchaseFeatureEnum {
    REVIEWS (R.string.paywall_grid_feature_reviews, R.drawable.paywall_feature_reviews),
    GRAMMAR (R.string.paywall_grid_feature_grammar, R.drawable.paywall_feature_grammar),
    CONVERSATION(R.string.paywall_grid_feature_conversation, R.drawable.paywall_feature_conversation),
    LANGUAGES (R.string.paywall_grid_feature_languages, R.drawable.paywall_feature_languages),
    TRAVEL_COURSES (R.string.paywall_grid_feature_travel_courses, R.drawable.paywall_feature_travel_courses),
    VOCAB_TRAINER (R.string.paywall_grid_feature_vocab_trainer, R.drawable.paywall_feature_vocab_trainer),
    OFFLINE_MODE (R.string.paywall_grid_feature_offline_mode, R.drawable.ic_premium_offline_mode),
    STUDY_PLAN (R.string.study_plan_base_title, R.drawable.forgotten_passchange),
    CERTIFICATE (R.string.certificate, R.drawable.paywall_feature_certificate);

    private final int textId;
    private final int iconResourceId;

    UIPurchaseFeatureEnum(int textId, int iconResourceId) {
        this.textId = textId;
        this.iconResourceId = iconResourceId;
    }

    public int getTextId() {
        return textId;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    /**
     * A null language keeps all nine entries, and each call returns a new list.
     */
    public static List<UIPurchaseFeatureEnum> getAvailablePurchaseFeatures(Language currentLearningLanguage) {
        List<UIPurchaseFeatureEnum> uiPurchaseFeatureEnums =
                new ArrayList<>(Arrays.asList(UIPurchaseFeatureEnum.values()));
        if (currentLearningLanguage != null && !currentLearningLanguage.hasCertificate()) {
            uiPurchaseFeatureEnums.remove(UIPurchaseFeatureEnum.CERTIFICATE);
        }
        return uiPurchaseFeatureEnums;
    }

}
