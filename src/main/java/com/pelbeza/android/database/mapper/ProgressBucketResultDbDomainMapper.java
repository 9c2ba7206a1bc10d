/*
 * Stores progress buckets as the inside of a bracketed list string and reads them back as
 * integers. Writing drops the first and last character; reading splits on comma-space and parses
 * each piece.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.model.entities.ProgressBucketEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ProgressBucketResultDbDomainMapper {
    public static final ProgressBucketEntity createProgressBucketEntity(Language language, String progress) {
        Intrinsics.checkParameterIsNotNull(language, "lang");
        Intrinsics.checkParameterIsNotNull(progress, "bucket");
        // Drops the first and last character, for example "[1, 2, 3]" becomes "1, 2, 3"; a string
        // shorter than two characters makes substring throw.
        return new ProgressBucketEntity(language, progress.substring(1, progress.length() - 1));
    }

    public static final List<Integer> toBuckets(ProgressBucketEntity entity) {
        Intrinsics.checkParameterIsNotNull(entity, "$receiver");
        // An empty bucket string returns an empty list, since splitting it would give a single
        // empty piece that parseInt rejects.
        if (((CharSequence) entity.getBucket()).length() == 0) {
            return CollectionsKt.emptyList();
        }
        CharSequence charSequence = (CharSequence) entity.getBucket();
        // Splits only on a comma followed by one space, so "1, 2, 3" gives "1", "2", "3" and then
        // the integers 1, 2, 3; a piece that is not an integer throws NumberFormatException.
        Iterable<String> parts = new Regex(", ").split(charSequence, 0);
        Collection<Integer> buckets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            buckets.add(Integer.valueOf(Integer.parseInt(part)));
        }
        return (List<Integer>) buckets;
    }
}
