package com.pelbeza.android.ui.purchase.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.purchase.model.UIPurchaseFeatureEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The paywall's feature list: the certificate first when asked for, then the feature of the page
 * the paywall was opened from, then every other feature once; no certificate for a language
 * without one.
 */
public class PremiumFeaturesViewHelperTest {
    @Test
    public void sourcePageFeatureLeadsAndCertificateOnlyForLanguagesWithOne() {
        List<UIPurchaseFeatureEnum> fromOffline = new ArrayList<>(PremiumFeaturesViewHelper.INSTANCE
                .createOrderedUiFeaturesSet(SourcePage.offline_mode, Language.ja, false));
        assertEquals(UIPurchaseFeatureEnum.OFFLINE_MODE, fromOffline.get(0));
        assertEquals(UIPurchaseFeatureEnum.REVIEWS, fromOffline.get(1));
        assertEquals(UIPurchaseFeatureEnum.values().length - 1, fromOffline.size());
        assertFalse(fromOffline.contains(UIPurchaseFeatureEnum.CERTIFICATE));

        List<UIPurchaseFeatureEnum> fromVocab = new ArrayList<>(PremiumFeaturesViewHelper.INSTANCE
                .createOrderedUiFeaturesSet(SourcePage.vocab_trainer, Language.es, true));
        assertEquals(UIPurchaseFeatureEnum.CERTIFICATE, fromVocab.get(0));
        assertEquals(UIPurchaseFeatureEnum.VOCAB_TRAINER, fromVocab.get(1));
        assertEquals(UIPurchaseFeatureEnum.values().length, fromVocab.size());
    }
}
