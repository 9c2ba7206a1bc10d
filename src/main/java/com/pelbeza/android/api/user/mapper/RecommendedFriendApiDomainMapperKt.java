/*
 * Converts a recommended-friend API model into the domain RecommendedFriend. Identity and location
 * fields are copied as they are, and the spoken and learning language string lists go through the
 * helper below to become Language values.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.friends.model.ApiRecommendedFriend;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.RecommendedFriend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedFriendApiDomainMapperKt {
    public static final RecommendedFriend mapApiRecommendedFriendToDomain(ApiRecommendedFriend apiFriend) {
        ApiRecommendedFriend apiRecommendedFriend = apiFriend;
        // Throws NullPointerException carrying the parameter name when apiFriend is null, before
        // any getter runs.
        Intrinsics.checkNotNullParameter(apiRecommendedFriend, "apiFriend");
        // The spoken list fills the sixth constructor argument and the learning list fills the
        // seventh, so swapping these two calls would swap the friend's languages.
        return new RecommendedFriend(apiRecommendedFriend.getUid(), apiRecommendedFriend.getName(), apiRecommendedFriend.getAvatar(), apiRecommendedFriend.getCity(), apiRecommendedFriend.getCountry(), mapLanguagesToDomain(apiRecommendedFriend.getLanguages().getSpoken()), mapLanguagesToDomain(apiRecommendedFriend.getLanguages().getLearning()));
    }

    public static final List<Language> mapLanguagesToDomain(List<String> spoken) {
        Intrinsics.checkNotNullParameter(spoken, "spoken");
        Iterable<String> iterable = spoken;
        // collectionSizeOrDefault returns the input's own size here because a List is a
        // collection, so the result is presized exactly; the fallback of 10 applies only to
        // non-collection iterables.
        Collection<Language> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each string becomes exactly one Language, keeping input order and duplicates, so a
        // two-item input gives a two-item result in the same order.
        for (String item : iterable) {
            destination.add(Language.Companion.fromString(item));
        }
        return (List<Language>) destination;
    }
}
