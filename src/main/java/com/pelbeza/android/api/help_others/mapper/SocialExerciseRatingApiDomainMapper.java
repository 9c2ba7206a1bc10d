/*
 * Converts an API star rating into a domain SocialExerciseRating by copying its rate count,
 * average and user vote. Only the API-to-domain direction is implemented.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.help_others.model.ApiStarRating;
import com.pelbeza.android.common.help_others.model.SocialExerciseRating;

public class SocialExerciseRatingApiDomainMapper implements ApiDomainMapper<SocialExerciseRating, ApiStarRating> {
    @Override
    public ApiStarRating upperToLowerLayer(SocialExerciseRating upper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SocialExerciseRating lowerToUpperLayer(ApiStarRating lower) {
        // A null lower throws NullPointerException at the first getter.
        return new SocialExerciseRating(lower.getRateCount(), lower.getAverage(), lower.getUserStarsVote());
    }
}
