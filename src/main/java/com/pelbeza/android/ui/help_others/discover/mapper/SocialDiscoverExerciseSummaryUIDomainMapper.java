/*
 * Turns one SocialSummary into a UISocialExerciseSummary card. The author's spoken languages go
 * through LanguageUiDomainMapper, and any that map to null are dropped. A missing language list,
 * exercise language or star rating becomes an empty list, null, 0 or "" instead of failing. The
 * other fields are copied as they are, and the author must not be null because its getters are
 * called unguarded.
 */
package com.pelbeza.android.ui.help_others.discover.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * One exercise of the community as a discover card.
 */
public class SocialDiscoverExerciseSummaryUIDomainMapper {
    private final LanguageUiDomainMapper languageUiDomainMapper;

    public SocialDiscoverExerciseSummaryUIDomainMapper(LanguageUiDomainMapper languageUiDomainMapper) {
        this.languageUiDomainMapper = languageUiDomainMapper;
    }

    public UISocialExerciseSummary lowerToUpperLayer(SocialSummary summary) {
        Author author = summary.getAuthor();
        List<UiLanguage> userLanguages = new ArrayList<>();
        // A null language list gives an empty list. For example, three spoken languages with one
        // unmapped give two.
        if (author.getSpokenUserLanguages() != null) {
            for (UserLanguage userLanguage : author.getSpokenUserLanguages()) {
                UiLanguage uiLanguage = languageUiDomainMapper.lowerToUpperLayer(userLanguage.getLanguage());
                if (uiLanguage != null) {
                    userLanguages.add(uiLanguage);
                }
            }
        }
        // A null exercise language stays null and is never passed to the mapper.
        UiLanguage exerciseLanguage = summary.getLanguage() == null ? null : languageUiDomainMapper.lowerToUpperLayer(summary.getLanguage());
        // With no star rating the card gets an average of 0f and an empty count string, the same
        // values the filler cards use.
        float average = summary.getStarRating() == null ? 0f : summary.getStarRating().getAverage();
        String rateCount = summary.getStarRating() == null ? "" : summary.getStarRating().getFormattedRateCount();
        return new UISocialExerciseSummary(summary.getId(), author.getId(), author.getName(), author.getSmallAvatar(),
                author.getCountryName(), userLanguages, exerciseLanguage, summary.getType(), summary.getAnswer(),
                summary.getVoice(), average, rateCount, summary.getTimeStampInMillis());
    }
}
