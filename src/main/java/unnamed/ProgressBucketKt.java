/*
 * Converts a language's progress buckets between a stored string form and a list of ints.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProgressBucketKt
{
    public static final ProgressBucketEntity createProgressBucketEntity(Language lang, String bucket)
    {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        // Drops the first and last character, so "[1, 2]" becomes "1, 2". A string shorter than
        // two characters throws StringIndexOutOfBoundsException.
        String substring = bucket.substring(1, bucket.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return new ProgressBucketEntity(lang, substring);
    }

    public static final List<Integer> toBuckets(ProgressBucketEntity $this$toBuckets)
    {
        Intrinsics.checkNotNullParameter($this$toBuckets, "$this$toBuckets");
        // An empty string returns CollectionsKt.h() without calling the regex or parsing anything.
        if (($this$toBuckets.getBucket().length() == 0 ? 1 : 0) != 0) {
            return CollectionsKt.h();
        }
        Iterable iterable = new Regex(", ").d($this$toBuckets.getBucket(), 0);
        Collection destination$iv$iv = new ArrayList(CollectionsKt2.collectionSizeOrDefault(iterable, 10));
        // Each string produced by Regex(", ").d is parsed with Integer.parseInt, so any
        // non-integer piece throws NumberFormatException.
        for (Object item$iv$iv : iterable) {
            String it = (String) item$iv$iv;
            destination$iv$iv.add(Integer.parseInt(it));
        }
        return (List) destination$iv$iv;
    }
}
