/*
 * Decides which purchase features to list, and in what order, for a given source page and course
 * language, and inflates the row view for one feature. createOrderedUiFeaturesSet returns an
 * insertion-ordered set, so iterating it yields features in the order they were added.
 * buildFeatureTextView turns one entry into a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.purchase.model.UIPurchaseFeatureEnum;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PurchaseFeatureViewFactory {
    public static final PurchaseFeatureViewFactory INSTANCE = new PurchaseFeatureViewFactory();

    /**
     * The order is CERTIFICATE when correction is available, then the feature tied to sourcePage,
     * then the language's available features. LinkedHashSet drops repeats but keeps the first
     * position, so correctionAvailable with sourcePage certificate yields CERTIFICATE once, first.
     * Pages not listed in the switch add no page feature, and a null sourcePage throws
     * NullPointerException at the switch.
     */
    public final Set<UIPurchaseFeatureEnum> createOrderedUiFeaturesSet(SourcePage sourcePage,
                                                                Language courseLanguage,
                                                                boolean correctionAvailable) {
        Set<UIPurchaseFeatureEnum> uiFeatures = new LinkedHashSet<>();
        if (correctionAvailable) {
            uiFeatures.add(UIPurchaseFeatureEnum.CERTIFICATE);
        }
        switch (sourcePage) {
            case certificate:
                uiFeatures.add(UIPurchaseFeatureEnum.CERTIFICATE);
                break;
            case quiz:
                uiFeatures.add(UIPurchaseFeatureEnum.REVIEWS);
                break;
            case smart_review:
                uiFeatures.add(UIPurchaseFeatureEnum.VOCAB_TRAINER);
                break;
            case multi_lang:
                uiFeatures.add(UIPurchaseFeatureEnum.LANGUAGES);
                break;
            case grammar_discover:
            case grammar_develop:
            case grammar_practice:
                uiFeatures.add(UIPurchaseFeatureEnum.GRAMMAR);
                break;
            case offline_mode:
                uiFeatures.add(UIPurchaseFeatureEnum.OFFLINE_MODE);
                break;
        }
        List<UIPurchaseFeatureEnum> availablePurchaseFeatures = UIPurchaseFeatureEnum.getAvailablePurchaseFeatures(courseLanguage);
        uiFeatures.addAll(mw8.c(availablePurchaseFeatures));
        return uiFeatures;
    }

    public final View buildFeatureTextView(Context context,
                                           UIPurchaseFeatureEnum uiFeature) {
        // Inflated without a parent, so the caller must attach the returned view itself.
        View view = View.inflate(context, R.layout.include_purchase_feature_text_and_icon, null);
        TextView textView = (TextView) view.findViewById(R.id.text);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        textView.setText(context.getString(uiFeature.getTextId()));
        imageView.setImageResource(uiFeature.getIconResourceId());
        return view;
    }
}
