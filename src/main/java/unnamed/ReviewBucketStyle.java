/*
 * Supplies the vocabulary review's three bucket styles (weak, medium and strong) as subclasses
 * that fix the colour, words title and background drawable passed to ReviewBucketBase.
 */
package unnamed;

import com.pelbeza.android.R;

/**
 * The buckets of the vocabulary review: the same strengths as ReviewBucket, titled for words.
 */
public abstract class ReviewBucketStyle extends ReviewBucketBase {

    public ReviewBucketStyle(int color, int title, int emptyPattern) {
        super(color, title, emptyPattern);
    }

    /**
     * The private constructor plus the static INSTANCE make each style one shared object, so
     * styles can be compared by identity.
     */
    public static final class WeakBucketStyle extends ReviewBucketStyle {
        public static final WeakBucketStyle INSTANCE = new WeakBucketStyle();

        private WeakBucketStyle() {
            // The third argument, shown while the bucket is empty, is a per-strength background
            // drawable.
            super(R.color.pelbeza_red, R.string.vocab_buckets_weak_words_title, R.drawable.background_review_bucket_weak);
        }
    }

    public static final class MediumBucketStyle extends ReviewBucketStyle {
        public static final MediumBucketStyle INSTANCE = new MediumBucketStyle();

        private MediumBucketStyle() {
            super(R.color.pelbeza_gold_lively, R.string.vocab_buckets_medium_words_title, R.drawable.background_review_bucket_medium);
        }
    }

    public static final class StrongBucketStyle extends ReviewBucketStyle {
        public static final StrongBucketStyle INSTANCE = new StrongBucketStyle();

        private StrongBucketStyle() {
            super(R.color.pelbeza_green, R.string.vocab_buckets_strong_words_title, R.drawable.background_review_bucket_strong);
        }
    }
}
