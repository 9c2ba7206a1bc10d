/*
 * Lowercase analytics source pages that lead to a next-up item.
 */
package com.pelbeza.android.common.analytics;

public enum NextUpSourcePage {
    smart_review_grammar_viewed,
    dashboard_view,
    help_others,
    complete_weekly_challenge,
    finish_lesson,
}
