/*
 * Holds the premium-page features, each tied to one icon, one title and one subtitle resource.
 * Each field can be read directly or through its matching getter, and both give the same value.
 */
package com.pelbeza.android.purchase.premium;

import com.pelbeza.android.R;

public enum PremiumFeature {
    STUDY_PLAN(
          R.drawable.ic_premium_studyplan,
          R.string.premium_page_sp_title,
          R.string.premium_page_sp_subtitle),
    CONVERSATION(
            R.drawable.ic_premium_conversation,
            R.string.premium_page_conversation_title,
            R.string.premium_page_conversation_subtitle),
    OFFLINE(
            R.drawable.ic_premium_offline,
            R.string.premium_page_offline_title,
            R.string.premium_page_offline_subtitle),
    TRAVEL(
            R.drawable.ic_premium_travelcourse,
            R.string.premium_page_travel_title,
            R.string.premium_page_travel_subtitle),
    CERTIFICATE(
            R.drawable.ic_premium_certificates,
            R.string.premium_page_mhe_title,
            R.string.premium_page_mhe_subtitle),
    GRAMMAR(
            R.drawable.ic_premium_grammar,
            R.string.premium_page_grammar_title,
            R.string.premium_page_grammar_subtitle),
    LANGUAGES(
            R.drawable.ic_premium_languages,
            R.string.premium_page_languages_title,
            R.string.premium_page_languages_subtitle),
    SMART_REVIEW(
            R.drawable.ic_premium_smartreview,
            R.string.premium_page_smartreview_title,
            R.string.premium_page_smartreview_subtitle);

    public final int iconRes;
    public final int subtitleRes;
    public final int titleRes;

    /**
     * Arguments run icon, title, subtitle, which differs from the field order above (icon,
     * subtitle, title). New constants must follow this constructor order or the title and subtitle
     * will swap.
     */
    PremiumFeature(int iconRes, int titleRes, int subtitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    /**
     * Returns the same value as the public field, for callers that use accessors.
     */
    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getSubtitleRes() {
        return this.subtitleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
