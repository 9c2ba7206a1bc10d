package com.pelbeza.android.purchase.premium;

import unnamed.DrawableResources2;
import unnamed.StringResources2;

/**
 * Premium page features, each with an icon, a title and a subtitle resource.
 */
public enum PremiumFeature {
    STUDY_PLAN(
          DrawableResources2.ic_premium_studyplan,
          StringResources2.premium_page_sp_title,
          StringResources2.premium_page_sp_subtitle),
    CONVERSATION(
            DrawableResources2.ic_premium_conversation,
            StringResources2.premium_page_conversation_title,
            StringResources2.premium_page_conversation_subtitle),
    OFFLINE(
            DrawableResources2.ic_premium_offline,
            StringResources2.premium_page_offline_title,
            StringResources2.premium_page_offline_subtitle),
    TRAVEL(
            DrawableResources2.ic_premium_travelcourse,
            StringResources2.premium_page_travel_title,
            StringResources2.premium_page_travel_subtitle),
    CERTIFICATE(
            DrawableResources2.ic_premium_certificates,
            StringResources2.premium_page_mhe_title,
            StringResources2.premium_page_mhe_subtitle),
    GRAMMAR(
            DrawableResources2.ic_premium_grammar,
            StringResources2.premium_page_grammar_title,
            StringResources2.premium_page_grammar_subtitle),
    LANGUAGES(
            DrawableResources2.ic_premium_languages,
            StringResources2.premium_page_languages_title,
            StringResources2.premium_page_languages_subtitle),
    SMART_REVIEW(
            DrawableResources2.ic_premium_smartreview,
            StringResources2.premium_page_smartreview_title,
            StringResources2.premium_page_smartreview_subtitle);

    public final int iconRes;
    public final int subtitleRes;
    public final int titleRes;

    /**
     * The argument order is icon, title, subtitle, and each entry above passes its resources in
     * that order. Swapping title and subtitle would still compile but would show the wrong
     * strings.
     */
    PremiumFeature(int iconRes, int titleRes, int subtitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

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
