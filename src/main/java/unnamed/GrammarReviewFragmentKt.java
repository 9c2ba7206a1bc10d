/*
 * Builds a GrammarTopicTipFragment whose argument Bundle carries the source page and the grammar
 * topic under UI_TOPIC_ARGS_KEY.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic;

public final class GrammarReviewFragmentKt {
    public static final GrammarTopicTipFragment createGrammarReviewTopicFragment(UiGrammarTopic topic, SourcePage page) {
        // Both arguments must be non-null, and a null one throws before any fragment or Bundle is
        // created.
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(page, "page");
        GrammarTopicTipFragment fragment = new GrammarTopicTipFragment();
        Bundle bundle = new Bundle();
        ArgumentsHelper.putSourcePage(bundle, page);
        bundle.putParcelable("UI_TOPIC_ARGS_KEY", topic);
        Unit unit = Unit.a;
        fragment.setArguments(bundle);
        return fragment;
    }
}
