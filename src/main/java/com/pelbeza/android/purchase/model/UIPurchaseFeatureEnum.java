/*
 * Pairs each paid feature shown on a purchase screen with a text resource and an icon resource,
 * and builds the list of features to show for a given course language. Callers get every constant
 * in declaration order, minus the certificate entry when the language offers no certificate.
 */
package com.pelbeza.android.purchase.model;

import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DrawableResources2;
import unnamed.StringResources2;

public enum UIPurchaseFeatureEnum {
    REVIEWS(StringResources2.membership_b_adv_2, DrawableResources2.subscription_image_c_2),
    GRAMMAR(StringResources2.membership_b_adv_1, DrawableResources2.subscription_image_c_1),
    CONVERSATION(StringResources2.membership_b_adv_9, DrawableResources2.subscription_image_c_3),
    LANGUAGES(StringResources2.membership_b_adv_5, DrawableResources2.subscription_image_c_5),
    TRAVEL_COURSES(StringResources2.membership_b_adv_4, DrawableResources2.subscription_image_c_4),
    VOCAB_TRAINER(StringResources2.membership_b_adv_8, DrawableResources2.vocab_trainer_icon),
    OFFLINE_MODE(StringResources2.membership_b_adv_7, DrawableResources2.download_icon),
    STUDY_PLAN(StringResources2.achieve_your_goals_faster_with_study_plan, DrawableResources2.ic_percentage_cake_gold),
    CERTIFICATE(StringResources2.official_mcgraw_certificates, DrawableResources2.certificate);

    public final int iconRes;
    public final int textRes;

    public static List<UIPurchaseFeatureEnum> getAvailablePurchaseFeatures(Language language) {
        // Copies into an ArrayList because the list from Arrays.asList has a fixed size, so the
        // remove below would throw on it.
        List<UIPurchaseFeatureEnum> features = new ArrayList<>(Arrays.asList(UIPurchaseFeatureEnum.values()));

        // A null language keeps all nine features, certificate included.
        if (language != null && !language.hasCertificate()) {
            features.remove(CERTIFICATE);
        }

        return features;
    }

    /**
     * The text resource comes first here, the reverse of the field order above, so a new constant
     * must list text before icon.
     */
    UIPurchaseFeatureEnum(int textRes, int iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    public int getIconResourceId() {
        return iconRes;
    }

    public int getTextId() {
        return textRes;
    }
}
