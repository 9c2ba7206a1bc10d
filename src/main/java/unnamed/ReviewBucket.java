/*
 * Defines the review bucket types, each holding a colour, a title string and an empty-state
 * background as resource IDs. Each of the three nested subclasses exposes a shared instance
 * through INSTANCE, and the getters return the values stored here.
 */
package unnamed;

import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReviewBucket extends ReviewBucketBase {

    public final int color;

    public final int emptyPattern;

    public final int title;


    @Override
    public int getColor() {
        return this.color;
    }

    /**
     * The marker argument is ignored; this overload only forwards the three resource IDs.
     */
    public ReviewBucket(int color, int title, int emptyPattern, DefaultConstructorMarker marker) {
        this(color, title, emptyPattern);
    }

    @Override
    public int getTitle() {
        return this.title;
    }

    @Override
    public int getEmptyPattern() {
        return this.emptyPattern;
    }

    public ReviewBucket(int color, int title, int emptyPattern) {
        // The same IDs are passed to the base class and also kept in this class's own fields.
        super(color, title, emptyPattern);
        this.color = color;
        this.title = title;
        this.emptyPattern = emptyPattern;
    }


    public static final class MediumBucket extends ReviewBucket {
        public static final MediumBucket INSTANCE = new MediumBucket();

        public MediumBucket() {
            // Arguments follow the constructor order: colour, title string, then the drawable used
            // as the empty pattern.
            super(R.color.pelbeza_gold_lively, R.string.grammar_buckets_medium_topics_title, R.drawable.background_review_bucket_medium, null);
        }
    }

    public static final class StrongBucket extends ReviewBucket {
        public static final StrongBucket INSTANCE = new StrongBucket();

        public StrongBucket() {
            super(R.color.pelbeza_green, R.string.grammar_buckets_strong_topics_title, R.drawable.background_review_bucket_strong, null);
        }
    }

    public static final class WeakBucket extends ReviewBucket {
        public static final WeakBucket INSTANCE = new WeakBucket();

        public WeakBucket() {
            super(R.color.pelbeza_red, R.string.grammar_buckets_weak_topics_title, R.drawable.background_review_bucket_weak, null);
        }
    }
}
