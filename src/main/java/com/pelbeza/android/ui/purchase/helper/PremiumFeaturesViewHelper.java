/*
 * Builds the premium feature list shown on purchase screens and inflates one row view per feature.
 * createOrderedUiFeaturesSet decides which features appear and in what order, and
 * buildFeatureTextView turns each one into a view holding an icon and a label. The helper keeps no
 * state, so the single INSTANCE can be shared.
 */
package com.pelbeza.android.ui.purchase.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.purchase.model.UIPurchaseFeatureEnum;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumFeaturesViewHelper {
    
    public static final PremiumFeaturesViewHelper INSTANCE = new PremiumFeaturesViewHelper();

    private PremiumFeaturesViewHelper() {
    }

    /**
     * Puts the features most relevant to the caller first, then appends every feature available
     * for the language. For example, with sourcePage quiz and showCertificate false, REVIEWS comes
     * first and the language's features follow in list order. When showCertificate is true and the
     * page is certificate, CERTIFICATE still appears only once.
     */
    public final Set<UIPurchaseFeatureEnum> createOrderedUiFeaturesSet(SourcePage sourcePage, Language language, boolean showCertificate) {
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        // The LinkedHashSet keeps insertion order and ignores repeated adds, so a feature placed
        // early keeps its position when the full list is appended.
        LinkedHashSet<UIPurchaseFeatureEnum> linkedHashSet = new LinkedHashSet<>();
        if (showCertificate) {
            linkedHashSet.add(UIPurchaseFeatureEnum.CERTIFICATE);
        }
        // Pages without a case add nothing here, so their list starts directly with the language
        // features.
        switch (sourcePage) {
            case certificate:
                linkedHashSet.add(UIPurchaseFeatureEnum.CERTIFICATE);
                break;
            case grammar_discover:
            case grammar_form:
            case grammar_practice:
                linkedHashSet.add(UIPurchaseFeatureEnum.GRAMMAR);
                break;
            case offline_mode:
                linkedHashSet.add(UIPurchaseFeatureEnum.OFFLINE_MODE);
                break;
            case quiz:
                linkedHashSet.add(UIPurchaseFeatureEnum.REVIEWS);
                break;
            case vocab_trainer:
                linkedHashSet.add(UIPurchaseFeatureEnum.VOCAB_TRAINER);
                break;
            case multi_lang:
                linkedHashSet.add(UIPurchaseFeatureEnum.LANGUAGES);
                break;
        }
        // language is not null-checked here; it is passed to getAvailablePurchaseFeatures
        // unchanged.
        List<UIPurchaseFeatureEnum> availablePurchaseFeatures = UIPurchaseFeatureEnum.getAvailablePurchaseFeatures(language);
        Intrinsics.checkNotNullExpressionValue(availablePurchaseFeatures, "UIPurchaseFeatureEnum.ge\u2026eFeatures(courseLanguage)");
        linkedHashSet.addAll((Collection) CollectionsKt.toList((Iterable) availablePurchaseFeatures));
        return linkedHashSet;
    }

    /**
     * Inflates one feature row and fills its label and icon from the enum's resource ids. The row
     * is inflated with no parent, so the caller must add it to a container. The layout's text and
     * icon views must be a TextView and an ImageView, or the casts fail.
     */
    public final View buildFeatureTextView(Context context, UIPurchaseFeatureEnum uiFeature) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiFeature, "uiFeature");
        View feature = View.inflate(context, R.layout.item_premium_feature, null);
        View text = feature.findViewById(R.id.premium_feature_text);
        View icon = feature.findViewById(R.id.premium_feature_icon);
        Intrinsics.checkNotNullExpressionValue(text, "text");
        ((TextView) text).setText(context.getString(uiFeature.getTextId()));
        ((ImageView) icon).setImageResource(uiFeature.getIconResourceId());
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        return feature;
    }
}
